/*
 * Builds one ViewPager page per ImageBean and loads its image by type: LOCAL images load from uri,
 * and REMOTE images load from url with a null placeholder. Any other type leaves the photo view
 * empty. The page's root view also serves as its key object, so destroyItem and isViewFromObject
 * work directly on that view.
 */
package com.valsarex.coach.photopreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.valsarex.coach.binding.ItemPhotoPreviewBinding
import com.valsarex.coach.databinding.adapter.loadImageWithPlaceholder
import com.valsarex.coach.databinding.adapter.loadUriImage
import com.valsarex.coach.model.ImageBean
import com.valsarex.coach.model.ImageType

class PhotoPagerAdapter(private val photos: List<ImageBean>) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun getCount(): Int {
        return photos.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The binding is inflated without a parent; it is attached to the container only after the
        // image load has been started.
        val binding = ItemPhotoPreviewBinding.inflate(LayoutInflater.from(container.context))
        when (photos[position].type) {
            ImageType.LOCAL -> {
                binding.photoView.loadUriImage(photos[position].uri)
            }
            ImageType.REMOTE -> {
                binding.photoView.loadImageWithPlaceholder(photos[position].url, null)
            }
            else -> {
            }
        }
        container.addView(binding.root)
        // ViewPager later passes this same object back to destroyItem and isViewFromObject.
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

}
