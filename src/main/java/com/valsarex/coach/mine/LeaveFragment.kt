/*
 * Lists one weekday's schedule for leave requests. The WeekDay arrives in the arguments and is
 * stored in the ViewModel, where it drives loadSchedule on pull-to-refresh and after a leave
 * screen returns. While its view exists, the fragment is registered with the ViewModel as a
 * position listener and opens LeaveByCourseActivity for the tapped entry.
 */
package com.valsarex.coach.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseFragment
import com.valsarex.coach.binding.FragmentLeaveBinding
import com.valsarex.coach.model.WeekDay
import org.jetbrains.anko.startActivityForResult

class LeaveFragment : BaseFragment<FragmentLeaveBinding, LeaveFragViewModel>(), OnPositionChangedListener {
    override fun onPositionChanged(position: Int) {
        activity?.run {
            // position indexes scheduleList, so it must come from the list that is currently
            // loaded.
            val schedule = mViewModel.scheduleList.value!![position]
            // Request code 80 must match the check in onActivityResult.
            startActivityForResult<LeaveByCourseActivity>(80, "COURSE" to schedule)
        }
    }

    companion object {
        fun newInstance(weekDay: WeekDay): LeaveFragment {
            val fragment = LeaveFragment()
            val bundle = Bundle()
            bundle.putParcelable("WEEK_DAY", weekDay)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModel(): LeaveFragViewModel {
        return ViewModelProvider(this).get(LeaveFragViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_leave
    }

    fun setWeekDay(weekDay: WeekDay) {
        val bundle = Bundle()
        bundle.putParcelable("WEEK_DAY", weekDay)
        arguments = bundle
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mViewModel.deleteListener = this
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.selectedDay?.run { mViewModel.loadSchedule(this) }
        }
        arguments?.run {
            mViewModel.selectedDay = getParcelable("WEEK_DAY")
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from this fragment's own request reloads the day's schedule.
        if (resultCode == Activity.RESULT_OK && requestCode == 80) {
            mViewModel.selectedDay?.run { mViewModel.loadSchedule(this) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ViewModel outlives the view, so dropping this reference stops it from calling into a
        // fragment that has no view.
        mViewModel.deleteListener = null
    }
}
