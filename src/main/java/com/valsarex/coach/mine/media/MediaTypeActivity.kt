/*
 * Lists the media resource types for one course and opens MediaActivity for the one the user
 * picks. The course comes in as an intent extra and is wrapped in a MutableLiveData by a custom
 * factory for MediaTypeViewModel, which loads the resources. On selection, that resource's name
 * and its video, music, image and pre-class lists are forwarded.
 */
package com.valsarex.coach.mine.media

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.MediaTypeBinding
import com.valsarex.coach.model.Item
import org.jetbrains.anko.startActivity

class MediaTypeActivity : BaseActivity<MediaTypeBinding, MediaTypeViewModel>(){

    override fun getLayoutId(): Int = R.layout.activity_media_type

    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar)

        // The position indexes the loaded resources, which must be non-null before a tap.
        mBinding.setOnTypeSelected { position ->
            val resource = mViewModel.resources.value!![position]
            MediaActivity.navigate(this, mViewModel.course.value!!,
                resource.name,
                resource.resource.video,
                resource.resource.music,
                resource.resource.image,
                resource.resource.before)
        }
        mBinding.executePendingBindings()
    }

    override fun getViewModel(): MediaTypeViewModel =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always builds MediaTypeViewModel, so the cast
                // is unchecked.
                return MediaTypeViewModel(MutableLiveData<Item>(intent.getParcelableExtra<Item>(COURSE))) as T
            }
        })[MediaTypeViewModel::class.java]

    companion object {
        const val COURSE = "COURSE"

        @JvmStatic
        fun navigate(activity: Activity, course: Item) {
            activity.startActivity<MediaTypeActivity>(
                COURSE to course)
        }
    }
}
