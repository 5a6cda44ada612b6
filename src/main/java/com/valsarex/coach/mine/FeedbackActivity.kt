/*
 * Feedback screen that shows picked images in a four-column grid and sends removals and additions
 * to FeedbackViewModel. Tapping the add cell asks for storage read permission, then opens the
 * Matisse image picker for the slots that are left. The picked URIs come back through
 * onActivityResult and go into selectUris. Each change to that LiveData replaces the adapter's
 * list and redraws the grid. Once submitResult holds a value, the screen closes.
 */
package com.valsarex.coach.mine

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.valsarex.coach.R
import com.valsarex.coach.databinding.ImageGridAdapter
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.FeedbackBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

class FeedbackActivity: BaseActivity<FeedbackBinding, FeedbackViewModel>() {
    private val photoPickListener: OnItemClickListener = object : OnItemClickListener {
        // The permission subscription is not kept, which is why the unused-result lint check is
        // turned off here.
        @SuppressLint("CheckResult")
        override fun onItemClick(position: Int) {
            RxPermissions(this@FeedbackActivity).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe {
                if (it) {
                    Matisse.from(this@FeedbackActivity)
                        .choose(MimeType.ofImage())
                        .apply {
                            countable(true)
                            // Remaining slots are spanCount minus what is already picked; for
                            // example, with 4 slots and 1 image chosen, up to 3 more can be
                            // picked.
                            maxSelectable(mViewModel.spanCount - mViewModel.selectUris.value!!.size)
                            restrictOrientation(-1)
                            thumbnailScale(0.85f)
                            imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
                            // The request code sent here is the one onActivityResult checks before
                            // it reads the picked images.
                            forResult(ADD_PHOTO_CODE)
                        }
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("需要读取sd卡的权限才能使用相册")
                }
            }
        }
    }
    /**
     * Removing an image only changes the view model; the grid updates through the selectUris
     * observer.
     */
    private val photoRemoveListener: OnTabSelectedListener = object : OnTabSelectedListener {
        override fun onTabSelected(position: Int) {
            mViewModel.removeUri(position)
        }
    }
    /**
     * Lazy, so mViewModel exists before the adapter is built. The adapter starts with the current
     * list and gets later lists through setItems.
     */
    private val adapter: ImageGridAdapter by lazy {
        ImageGridAdapter(mViewModel.selectUris.value!!, mViewModel.spanCount,
            R.layout.item_leave_photo, R.layout.item_camera,
            photoPickListener, photoRemoveListener)
    }
    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar, true)
        // The column count here is written separately from spanCount; both are 4.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        mBinding.recyclerView.adapter = adapter
        // Each new list replaces the adapter contents and redraws the whole grid.
        mViewModel.selectUris.observe(this, Observer {
            if (it != null) {
                adapter.setItems(it)
                adapter.notifyDataSetChanged()
            }
        })
        // Any non-null value closes the screen; the view model only ever posts true.
        mViewModel.submitResult.observe(this, Observer {
            if (it != null) {
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored, so the selection stays unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == ADD_PHOTO_CODE && data != null) {
            val uris = Matisse.obtainResult(data)
            mViewModel.addUris(uris)
        }
    }

    override fun getViewModel(): FeedbackViewModel {
        return ViewModelProvider(this)[FeedbackViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.activity_feedback

    companion object {
        /**
         * Any value works, as long as it is the same in forResult and onActivityResult.
         */
        const val ADD_PHOTO_CODE = 32
    }
}
