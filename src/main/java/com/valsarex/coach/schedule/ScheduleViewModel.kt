/*
 * Tracks the selected day for a week-based date strip. selectToday, selectDate and shiftWeek each
 * build a Calendar and pass it to updateDate, which writes the selected date as yyyy-MM-dd, a
 * year-month title and the week's days from WeekDayHelper. shiftWeek parses the stored date back,
 * so one of the other two must run first. The tab position is separate state, written by the item
 * click listener.
 */
package com.valsarex.coach.schedule

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.WeekDay
import com.valsarex.coach.utils.WeekDayHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ScheduleViewModel : BaseViewModel() {
    val layoutResId = R.layout.item_date

    private val positionLiveData by lazy { MutableLiveData<Int>() }

    val position: MutableLiveData<Int>
        get() = positionLiveData

    private val titleLiveData by lazy { MutableLiveData<String>() }

    val title: MutableLiveData<String>
        get() = titleLiveData

    private val weekDaysLiveData by lazy { MutableLiveData<List<WeekDay>>() }

    val weekDays: MutableLiveData<List<WeekDay>>
        get() = weekDaysLiveData

    private val selectDateLiveData by lazy { MutableLiveData<String>() }

    val selectDate: MutableLiveData<String>
        get() = selectDateLiveData

    // "yyyyMM" of the day the pager shows; written by ScheduleFragment
    val yearMonth: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    fun resetToToday() {
        selectToday()
    }

    fun selectToday() {
        val calendar = Calendar.getInstance()
        updateDate(calendar)
    }

    /**
     * month is 1-based while Calendar months start at 0, so month 3 becomes index 2.
     */
    fun selectDate(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, day)
        updateDate(calendar)
    }

    /**
     * Throws if no date has been selected yet. Calendar.add carries across the end of a month, so
     * a 28th moved forward 7 days lands in the next month.
     */
    fun shiftWeek(forward: Boolean) {
        val calendar = Calendar.getInstance()
        val date = selectDate.value!!.split("-")
        calendar.set(date[0].toInt(), date[1].toInt() - 1, date[2].toInt())
        calendar.add(Calendar.DATE, if (forward) 7 else -7)
        updateDate(calendar)
    }

    override fun initData() {
    }

    /**
     * All three values change only when the formatted date differs, so selecting the same day
     * again posts nothing and observers don't rebuild the week.
     */
    private fun updateDate(calendar: Calendar) {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
        if (selectDate.value != date) {
            selectDate.value = date
            title.value = SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(calendar.time)
            weekDays.value = WeekDayHelper.getWeekDays(calendar)
        }
    }

    val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(pos: Int) {
            position.value=pos
        }
    }

}
