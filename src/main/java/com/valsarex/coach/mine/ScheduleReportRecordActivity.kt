/*
 * Shows the user's schedule report records and opens the detail screen for a tapped record.
 * Pull-to-refresh reruns the view model's initData, which reloads the records LiveData. A row
 * click passes an index that is looked up in that same LiveData list.
 */
package com.valsarex.coach.mine

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.ScheduleReportRecordBinding
import org.jetbrains.anko.startActivity

class ScheduleReportRecordActivity : BaseActivity<ScheduleReportRecordBinding, ScheduleReportRecordViewModel>() {

    companion object {
        /**
         * Starts this screen from a fragment, and does nothing when the fragment is not attached
         * to an activity.
         */
        @JvmStatic fun navigate(fragment: Fragment) {
            fragment.activity?.let {
                it.startActivity<ScheduleReportRecordActivity>()
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val binding = mBinding
        initToolBar(binding.toolbar)

        binding.refreshLayout.setOnRefreshListener { mViewModel.initData() }

        binding.setClickCallback {
            // The callback argument is a position in the currently loaded list, so index 2 opens
            // the third record. The list must already be loaded, because the non-null assertion
            // throws while records is still null.
            val record = mViewModel.records.value!![it]
            ReportDetailActivity.navigate(this, record)
        }
        binding.executePendingBindings()
    }

    override fun getViewModel(): ScheduleReportRecordViewModel {
        return ViewModelProvider(this).get(ScheduleReportRecordViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_schedule_report_record

}
