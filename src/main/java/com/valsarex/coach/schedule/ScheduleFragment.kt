/*
 * Hosts a week view: a ViewPager of day pages fed by ScheduleViewModel.weekDays, with buttons that
 * shift the week or open calendar and settings screens. Selection flows both ways. Swiping a page
 * writes selectDate and yearMonth into the view model, while new weekDays, a position update, a
 * calendar result or a SwitchDateEvent move the pager back to the selected day. The EventBus
 * subscription lasts from initViews until onDestroyView.
 */
package com.valsarex.coach.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseFragment
import com.valsarex.coach.binding.ScheduleCalendarBinding
import com.valsarex.coach.common.SwitchDateEvent
import com.valsarex.coach.takeorder.TakeOrderSettingActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class ScheduleFragment : BaseFragment<ScheduleCalendarBinding, ScheduleViewModel>() {

    lateinit var pageAdapter: SchedulePagerAdapter

    /**
     * Handed to every day page; sets the enabled flag for all pages, which the adapter re-applies
     * to each page on the following notify.
     */
    private val dateChangeListener: (Boolean) -> Unit = {
        pageAdapter.enabled = it
        pageAdapter.notifyDataSetChanged()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        // Must run before the adapter is built, since the next line requires weekDays to already
        // hold a value.
        mViewModel.selectToday()

        pageAdapter = SchedulePagerAdapter(childFragmentManager, mViewModel.weekDays.value!!, dateChangeListener)
        mBinding.viewPager.adapter = pageAdapter
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                val ymd = mViewModel.weekDays.value!![position].ymd
                mViewModel.selectDate.value = ymd
                // "yyyy-MM-dd" -> "yyyyMM"
                mViewModel.yearMonth.value = ymd.substringBeforeLast("-").replace("-", "") + ""
            }
        })

        mBinding.weekText.setOnClickListener {
            val date = mViewModel.selectDate.value!!.split("-")
            // Request code 1 is the one onActivityResult checks for the picked date.
            activity?.startActivityForResult<CalendarActivity>(1)
        }

        mBinding.yearText.setOnClickListener {
            // MONTH is the middle segment of selectDate, that is the MM of yyyy-MM-dd.
            context?.startActivity<CalendarScheduleActivity>(
                    CalendarScheduleActivity.WEEK_DAYS to mViewModel.weekDays.value, "MONTH" to mViewModel.selectDate.value?.substringAfter("-")?.substringBefore("-") + ""
            )
        }

        mBinding.previousImage.setOnClickListener { mViewModel.shiftWeek(false) }
        mBinding.nextImage.setOnClickListener { mViewModel.shiftWeek(true) }

        mBinding.monthText.setOnClickListener { context?.startActivity<TakeOrderSettingActivity>() }

        mViewModel.weekDays.observe(viewLifecycleOwner, Observer { weekDays ->
            weekDays?.let {
                pageAdapter.dates = it
                pageAdapter.notifyDataSetChanged()
                // indexOf gives -1 when the selected date is not in the new week, and ViewPager
                // clamps that to the first page.
                mBinding.viewPager.setCurrentItem(weekDays.map { it.ymd }.indexOf(mViewModel.selectDate.value), true)
            }
        })

        mViewModel.position.observe(viewLifecycleOwner, Observer { position ->
            position?.let { mBinding.viewPager.setCurrentItem(position, true) }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            data?.let {
                // Throws if the result carries no SELECTED_DATE extra.
                val calendarDay: CalendarDay = data.getParcelableExtra<CalendarDay>("SELECTED_DATE")!!
                mViewModel.selectDate(calendarDay.year, calendarDay.month, calendarDay.day)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchDate(switchDateEvent: SwitchDateEvent) {
        val calendar = Calendar.getInstance()
        // parse throws ParseException when the event's text does not match the pattern; the time
        // part must be present but only year, month and day are used.
        calendar.time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(switchDateEvent.date)
        // Calendar.MONTH is zero-based, so adding 1 passes month 1 to 12.
        mViewModel.selectDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
    }

    override fun getViewModel(): ScheduleViewModel = ViewModelProvider(this)[ScheduleViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_schedule

    // Paired with the register in initViews, which runs for each new view.
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun newInstance(): ScheduleFragment {
            val fragment = ScheduleFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
