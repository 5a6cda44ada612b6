/*
 * Displays a schedule's photos in a four-column grid and lets the user add images from the camera
 * or the gallery, then submit them through SchedulePhotoViewModel. The view model receives the
 * ScheduleBean from the SCHEDULE extra, and its images LiveData is the one list the adapter shows.
 * That list is fed by remote URLs from photoUrls, by gallery picks and by camera captures arriving
 * in onActivityResult. The first photoUrls value chooses the mode: an empty list opens the editing
 * controls, and otherwise the page is read-only with an edit button. A true uploadResult closes
 * the activity.
 */
package com.valsarex.coach.schedule

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.SchedulePhotoBinding
import com.valsarex.coach.model.ImageBean
import com.valsarex.coach.model.ImageType
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.photopreview.PhotoActivity
import com.valsarex.coach.utils.FileUriHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import java.io.File

class SchedulePhotoActivity : BaseActivity<SchedulePhotoBinding, SchedulePhotoViewModel>() {

    /**
     * Set just before the camera is launched and read back in onActivityResult, so it must hold
     * the file the camera was told to write.
     */
    private var captureUri: Uri? = null

    private val actions: PhotoPickerBottomSheet by lazy {
        PhotoPickerBottomSheet(
                takePhotoListener = {
                    RxPermissions(this)
                            .request(Manifest.permission.CAMERA)
                            .subscribe {
                                if (it) {
                                    // The file name is the current millisecond timestamp in the
                                    // external cache directory, so each capture gets its own file.
                                    captureUri = FileUriHelper.getUri(File(applicationContext.externalCacheDir, "${System.currentTimeMillis()}.webp"), this)
                                    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, captureUri), REQUEST_CODE_TAKE_PHOTO)
                                } else alert { message = "需要打开相机的权限才能拍照"; positiveButton(android.R.string.yes) {} }.show()
                            }
                },
                selectPhotoListener = {
                    RxPermissions(this)
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe {
                                if (it) Matisse.from(this@SchedulePhotoActivity)
                                        .choose(MimeType.ofImage())
                                        .countable(true)
                                        .maxSelectable(4 - mViewModel.images.value!!.size)
                                        .restrictOrientation(-1)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
                                        .forResult(REQUEST_CODE_ADD_PHOTO)
                                else alert { message = "需要读取sd卡的权限才能使用相册"; positiveButton(android.R.string.yes) {} }.show()
                            }
                }
        )
    }

    /**
     * The adapter's callbacks report positions in images, so the view model list stays the single
     * source for clicks and deletes.
     */
    private val adapter: ImageAdapter by lazy {
        ImageAdapter(
                itemClickListener = { i: Int ->
                    val list = ArrayList<ImageBean>()
                    for (imageBean in mViewModel.images.value!!)
                        if (imageBean.type == ImageType.REMOTE)
                            list += imageBean.copy(url = "http://photos.example/${imageBean.url}")
                        else
                            list += imageBean
                    PhotoActivity.navigate(this, list, i)
                },
                deleteClickListener = { i: Int -> mViewModel.removeImage(i) },
                addClickListener = {
                    actions.show(supportFragmentManager, "photo")
                }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, leaving the list untouched.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // plus builds a new list, so observers get a new reference for submitList to diff;
                // if images has no value, null is written.
                REQUEST_CODE_ADD_PHOTO -> mViewModel.images.value = mViewModel.images.value?.plus(Matisse
                        .obtainResult(data)
                        .map { ImageBean(ImageType.LOCAL, uri = it) }
                )
                REQUEST_CODE_TAKE_PHOTO -> mViewModel.images.value = mViewModel.images.value?.plus(ImageBean(ImageType.LOCAL, uri = captureUri))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_schedule_photo

    override fun getViewModel(): SchedulePhotoViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
        // The cast is unchecked, since this factory only ever builds SchedulePhotoViewModel
        // whatever class is asked for.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SchedulePhotoViewModel(MutableLiveData<ScheduleBean?>(intent.getParcelableExtra(SCHEDULE))) as T
    })[SchedulePhotoViewModel::class.java]

    override fun initViews(savedInstanceState: Bundle?) {
        // init toolbar
        initToolBar(mBinding.toolbar)

        // 编辑按钮
        mBinding.btnEdit.setOnClickListener {
            mBinding.inputText.visibility = View.VISIBLE
            mBinding.btnEdit.visibility = View.GONE
            mBinding.uploadText.visibility = View.VISIBLE
            mBinding.checkBox.visibility = View.VISIBLE
            mBinding.btnConfirm.visibility = View.VISIBLE
            // Mirrors the read-only branch below; notifyDataSetChanged is needed because the flag
            // changes whether the add cell is drawn.
            adapter.showAddButton = true
            adapter.notifyDataSetChanged()
        }

        // 确认按钮
        mBinding.btnConfirm.setOnClickListener { mViewModel.submit() }

        // 图片列表
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = MyGridLayoutManager(this, 4)
        // Every new images value, whether from picks, captures, deletes or remote URLs, reaches
        // the grid here.
        mViewModel.images.observe(this, Observer { adapter.submitList(it) })

        // 在加载图片结果上 初始化视图显示
        mViewModel.loading.value = true
        // loading was set true just above, and the first emission clears it even when the value is
        // null.
        mViewModel.photoUrls.observe(this, Observer {
            mViewModel.loading.value = false
            if (it != null) {
                if (it.isEmpty()) {
                    mBinding.inputText.visibility = View.VISIBLE
                    mBinding.uploadText.visibility = View.VISIBLE
                    mBinding.checkBox.visibility = View.VISIBLE
                    mBinding.btnConfirm.visibility = View.VISIBLE
                    mBinding.btnEdit.visibility = View.GONE
                } else {
                    mBinding.inputText.visibility = View.GONE
                    mBinding.uploadText.visibility = View.GONE
                    mBinding.checkBox.visibility = View.GONE
                    mBinding.btnConfirm.visibility = View.GONE
                    mBinding.btnEdit.visibility = View.VISIBLE
                    adapter.showAddButton = false
                    adapter.notifyDataSetChanged()
                }
                // The flag keeps remote URLs from being appended twice when photoUrls emits again
                // or the observer is re-attached to a surviving view model; they go after any
                // images already present.
                if (!mViewModel.remotePhotosAdded) mViewModel.images.value = mViewModel.images.value?.plus(it.map { ImageBean(ImageType.REMOTE, url = it) })
                mViewModel.remotePhotosAdded = true
            }
        })

        // 上传结果
        mViewModel.uploadResult.observe(this, Observer { if (it) finish() })
    }

    companion object {

        const val SCHEDULE = "SCHEDULE"
        /**
         * These two codes tell onActivityResult which source produced the result.
         */
        const val REQUEST_CODE_ADD_PHOTO = 1
        const val REQUEST_CODE_TAKE_PHOTO = 2

        /**
         * JvmStatic lets Java callers use navigate without Companion; if the fragment is detached,
         * activity is null and nothing starts.
         */
        @JvmStatic
        fun navigate(fragment: Fragment, schedule: ScheduleBean) {
            fragment.activity?.startActivity<SchedulePhotoActivity>(
                    SCHEDULE to schedule
            )
        }
    }
}
