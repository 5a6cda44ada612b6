/*
 * Sets up the leave-record screen: a toolbar with back navigation, a cover panel that can be
 * toggled or hidden, and pull-to-refresh that reloads records through the view model. It also
 * closes the panel whenever the view model publishes a selected month.
 */
package com.valsarex.coach.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.LeaveRecordBinding

class LeaveRecordActivity : BaseActivity<LeaveRecordBinding, LeaveRecordViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_leave_record
    }

    override fun getViewModel(): LeaveRecordViewModel = ViewModelProvider(this)[LeaveRecordViewModel::class.java]

    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar, true)
        mBinding.run {
            coverToggle.setOnClickListener {
                // Flips between GONE and VISIBLE only; any other state counts as not GONE and
                // becomes GONE.
                llCover.visibility = if (llCover.visibility == View.GONE) View.VISIBLE else View.GONE
            }
            coverHide.setOnClickListener {
                llCover.visibility = View.GONE
            }
            swipeRefresh.setOnRefreshListener {
                mViewModel.loadRecords()
            }
            // Any non-null month closes the panel, so picking a month also dismisses it. The
            // observer follows the activity's lifecycle.
            mViewModel.selectedMonth.observe(this@LeaveRecordActivity, Observer<String> {
                if (it != null) {
                    mBinding.llCover.visibility = View.GONE
                }
            })
        }
    }
}
