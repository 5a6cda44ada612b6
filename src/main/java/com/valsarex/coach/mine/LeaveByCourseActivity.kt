/*
 * Submits leave for the one course passed in the COURSE extra, with optional photos attached. The
 * photo grid's pick cell asks for storage permission and then opens the Matisse picker under
 * ADD_PHOTO_CODE. onActivityResult hands the chosen URIs to the view model, and the selectUris
 * observer pushes every change back into the grid. Submitting needs a confirmation dialog. A true
 * submitSuccess returns RESULT_OK and closes the screen.
 */
package com.valsarex.coach.mine

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.ActivityLeaveByCourseBinding
import com.valsarex.coach.databinding.ImageGridAdapter
import com.valsarex.coach.home.WebUrlActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import org.jetbrains.anko.alert

class LeaveByCourseActivity : BaseActivity<ActivityLeaveByCourseBinding, LeaveByCourseViewModel>(){

    override fun getViewModel() = ViewModelProvider(this).get(LeaveByCourseViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_leave_by_course


    /**
     * Bound to the pick cell of the grid. The position it receives is not used.
     */
    private val photoPickListener = object : OnItemClickListener {
        @SuppressLint("CheckResult")
        override fun onItemClick(position: Int) {
            // The picker opens only after the permission request emits true. A refusal only shows
            // a toast.
            RxPermissions(this@LeaveByCourseActivity)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe { granted ->
                        if (granted) {
                            Matisse.from(this@LeaveByCourseActivity)
                                    .choose(MimeType.ofImage())
                                    .countable(true)
                                    .maxSelectable(mViewModel.maxCount - mViewModel.selectUris.value!!.size)
                                    .restrictOrientation(-1)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
                                    .forResult(ADD_PHOTO_CODE)
                        } else ToastUtils.showShort("需要读取sd卡的权限才能获取图片")
                    }
        }

    }


    /**
     * Reuses OnTabSelectedListener to remove the photo at the tapped grid position.
     */
    private val photoRemoveListener = object : OnTabSelectedListener {
        override fun onTabSelected(position: Int) {
            mViewModel.removePhoto(position)
        }
    }

    /**
     * Built on first access, which is the adapter assignment in initViews. It starts from the
     * selectUris list current at that moment.
     */
    private val photoAdapter  by lazy{
        ImageGridAdapter(mViewModel.selectUris.value!!,mViewModel.maxCount,R.layout.item_leave_photo, R.layout.item_camera , photoPickListener, photoRemoveListener)
    }


    override fun initViews(savedInstanceState: Bundle?) {
        // The course arrives as a Parcelable extra under COURSE, and it is null if the caller
        // omitted it.
        mViewModel.schedule.value = intent.getParcelableExtra(COURSE)
        initToolBar(mBinding.toolbar, true)

        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@LeaveByCourseActivity, 4)
            adapter = photoAdapter
        }

        mBinding.submitButton.setOnClickListener {
            // The dialog warns that after taking leave no course can be accepted in that time
            // slot. Only the positive button submits.
            alert {
                message = "您是否确认请假，若请假当前时间段将无法再次接课"
                positiveButton(android.R.string.yes) {
                    mViewModel.onSubmitClick()
                }
                negativeButton(android.R.string.no) { it.dismiss() }
            }.show()
        }

        mViewModel.selectUris.observe(this, Observer {
            if (it != null) {
                photoAdapter.setItems(it)
                photoAdapter.notifyDataSetChanged()
            }
        })

        mViewModel.submitSuccess.observe(this, Observer {
            // Only true closes the screen, so a false or null value leaves the form open for
            // another try.
            if (it != null && it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
   }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick for this request code with data present adds photos. A cancelled
        // picker changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == ADD_PHOTO_CODE && data != null) {
            mViewModel.addPhotos(Matisse.obtainResult(data))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_leave_rule,menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId){
     R.id.menu_leave_rule -> {
         // Opens the leave rules page in WebUrlActivity with the title "请假规则".
         WebUrlActivity.navigate(this,"请假规则","http://fitness.example/guidelines/leave.html")
         true
     }
     else -> super.onOptionsItemSelected(item)

 }

    companion object {
        const val COURSE = "COURSE"

        /**
         * Request code that ties the Matisse result in onActivityResult to this screen's photo
         * picker.
         */
        const val ADD_PHOTO_CODE = 192
    }
}
