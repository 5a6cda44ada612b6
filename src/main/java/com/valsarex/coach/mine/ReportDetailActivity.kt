/*
 * Shows one report record passed in through the launching intent. navigate packs a
 * ReportRecordBean under RECORD_DETAIL, and initViews reads it back into ReportDetailViewModel
 * before binding. Tapping a photo wraps every photo URL as a remote ImageBean and opens the
 * preview at the tapped index.
 */
package com.valsarex.coach.mine

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.ActivityReportDetailBinding
import com.valsarex.coach.model.ImageBean
import com.valsarex.coach.model.ImageType
import com.valsarex.coach.model.ReportRecordBean
import com.valsarex.coach.photopreview.PhotoActivity
import org.jetbrains.anko.startActivity

class ReportDetailActivity : BaseActivity<ActivityReportDetailBinding, ReportDetailViewModel>() {

    override fun initViews(savedInstanceState: Bundle?) {
        mViewModel.record.value = intent.getParcelableExtra(RECORD_DETAIL)
        val toolbar = mBinding.toolbar
        initToolBar(toolbar)
        // Opens the photo preview at the tapped photo
        mBinding.setOnItemClick { position ->
            val list = mViewModel.record.value!!.photos.map {
                ImageBean(ImageType.REMOTE, it)
            }
            PhotoActivity.navigate(this, list, position)
        }
        // Forces the binding to apply the record and the click handler now rather than on the next
        // frame.
        mBinding.executePendingBindings()
    }

    override fun getViewModel(): ReportDetailViewModel =
        ViewModelProvider(this)[ReportDetailViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.activity_report_detail

    companion object {
        const val RECORD_DETAIL = "recordDetail"

        @JvmStatic
        fun navigate(activity: Activity, record: ReportRecordBean) {
            activity.startActivity<ReportDetailActivity>(
                RECORD_DETAIL to record
            )
        }

    }
}
