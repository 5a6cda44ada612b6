/*
 * Shows a swipeable preview of a list of images that opens at a chosen position. Callers go
 * through navigate, which packs the images and the start position into intent extras, and
 * initViews reads them back. Tapping ivPhoto closes the screen. The view model's index follows the
 * selected page, and its photos list has one entry per image.
 */
package com.valsarex.coach.photopreview

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.PhotoPreviewBinding
import com.valsarex.coach.model.ImageBean
import com.valsarex.coach.model.ImageType
import org.jetbrains.anko.startActivity

class PhotoActivity : BaseActivity<PhotoPreviewBinding, PhotoViewModel>() {
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.ivPhoto.setOnClickListener { finish() }
        val viewPager = mBinding.viewPager
        // If the PHOTOS extra is missing, the pager gets an empty list and the view model's photos
        // is never set.
        viewPager.adapter =
            PhotoPagerAdapter(intent.getParcelableArrayListExtra<ImageBean>(PHOTOS)?.also { photos ->
                // one placeholder entry per photo
                mViewModel.photos.value = photos.map { Any() }
            } ?: emptyList())
        // The position falls back to 0 when the extra is absent. It is stored before the listener
        // below is added, so the first value comes from the extra and not from onPageSelected.
        val index = intent.getIntExtra(INDEX, 0)
        mViewModel.index.value = index
        viewPager.currentItem = index
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each swipe writes the new page to the view model; for example, swiping from page 2
            // to page 3 sets index to 3.
            override fun onPageSelected(position: Int) {
                mViewModel.index.value = position
            }
        })
    }

    override fun initImmersionBar() {
    }

    override fun getViewModel(): PhotoViewModel {
        return ViewModelProvider(this).get(PhotoViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_photo
    }

    companion object {
        const val PHOTOS = "photos"
        const val INDEX = "index"

        @JvmStatic
        fun navigate(activity: Activity, photos: List<ImageBean>, pos: Int) {
            activity.startActivity<PhotoActivity>(PHOTOS to photos, INDEX to pos)
        }

        @JvmStatic
        fun navigate(fragment: Fragment, photos: List<String>, pos: Int) {
            // Plain strings are wrapped as REMOTE images. If the fragment has no activity, nothing
            // is started.
            fragment.activity?.startActivity<PhotoActivity>(PHOTOS to photos.map { ImageBean(ImageType.REMOTE, it) }, INDEX to pos)
        }
    }
}
