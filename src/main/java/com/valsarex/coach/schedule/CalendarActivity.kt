/*
 * Lets the user pick one day on a calendar and returns it to the caller as an Activity result. The
 * starting day comes from the CALENDAR_DAY extra and falls back to today. That day is scrolled to,
 * selected and highlighted. Tapping a day highlights it, puts it in the result Intent under
 * SELECTED_DATE and finishes the Activity at once.
 */
package com.valsarex.coach.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.CalendarToolbarBinding
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.format.TitleFormatter

class CalendarActivity : BaseActivity<CalendarToolbarBinding, CalendarViewModel>() {

    private fun returnSelectedDate(day: CalendarDay) {
        val data = Intent()
        // CalendarDay is stored as a Parcelable, so the caller reads it back with
        // getParcelableExtra.
        data.putExtra("SELECTED_DATE", day)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun decorateSelectedDay(day: CalendarDay) {
        mBinding.calendarView.apply {
            // Clearing all decorators first keeps at most one day highlighted, and without it
            // every earlier selection would stay marked.
            removeDecorators()
            // Marks only the given day with the selection background
            addDecorator(object : DayViewDecorator {
                override fun shouldDecorate(date: CalendarDay?): Boolean {
                    return date == day
                }

                override fun decorate(view: DayViewFacade?) {
                    view?.setBackgroundDrawable(ContextCompat.getDrawable(this@CalendarActivity, R.drawable.bg_date_select)!!)
                }
            })
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val selectedDay = intent.getParcelableExtra<CalendarDay>(CALENDAR_DAY)
        initToolBar(mBinding.toolbar, true)
        mBinding.apply {
            calendarView.apply {
                setTitleFormatter(DayTitleFormatter.instance)
                setOnDateChangedListener(object : OnDateSelectedListener {
                    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
                        decorateSelectedDay(date)
                        returnSelectedDate(date)
                    }
                })
                // Each fallback yields today, so an Activity opened without the extra starts on
                // the current month with today selected and highlighted.
                currentDate = selectedDay ?: CalendarDay.today()
                setSelectedDate(selectedDay ?: CalendarDay.today())
                decorateSelectedDay(selectedDay ?: CalendarDay.today())
            }
        }
    }

    override fun getViewModel(): CalendarViewModel {
        return ViewModelProvider(this)[CalendarViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_calendar
    }

    /**
     * A single shared instance formats the title as the day's year, then its month, joined by the
     * literal characters in the template. The numbers appear exactly as CalendarDay reports them.
     */
    private class DayTitleFormatter private constructor() : TitleFormatter {

        override fun format(day: CalendarDay): CharSequence {
            return "${day.year}年${day.month}月"
        }

        companion object {

            val instance = DayTitleFormatter()

        }

    }

    companion object {

        const val CALENDAR_DAY = "CALENDAR_DAY"

    }

}
