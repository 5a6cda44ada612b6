/*
 * Hosts a fragment that copies a schedule from its arguments into its view model and can render
 * its scroll view to a bitmap. newInstance stores the bean under the "schedule" key that initViews
 * reads back, so both must keep the same key.
 */
package com.valsarex.coach.schedule

import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseFragment
import com.valsarex.coach.binding.ScheduleSignRecordBinding
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.utils.createScrollBitmap

class ScheduleSignRecordFragment : BaseFragment<ScheduleSignRecordBinding, ScheduleSignRecordViewModel>() {

    fun captureScrollView(): Bitmap = createScrollBitmap(mBinding.scrollView)

    override fun getViewModel() = ViewModelProvider(this)[ScheduleSignRecordViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_schedule_sign_record

    override fun initViews(savedInstanceState: Bundle?) {
        // A null bean, or a fragment created without newInstance and so without arguments, leaves
        // the schedule value null.
        mViewModel.schedule.value = arguments?.getParcelable("schedule")
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(bean: ScheduleBean?): ScheduleSignRecordFragment {
            val scheduleSettingFragment = ScheduleSignRecordFragment()
            val bundle = Bundle()
            bundle.putParcelable("schedule", bean)
            scheduleSettingFragment.arguments = bundle
            return scheduleSettingFragment
        }

    }
}
