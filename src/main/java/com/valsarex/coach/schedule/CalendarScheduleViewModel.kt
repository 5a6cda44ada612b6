/*
 * Holds the week shown by the calendar screen and loads that week's released schedules into
 * schedules. weekDays and month are set by the activity; the title and the request both use the
 * first day's ymd. dayIndexes supplies the grid's 119 cells, 17 rows of daysPerWeek columns. A
 * successful load sets schedules, which the activity observes; a failure goes to dataError.
 */
package com.valsarex.coach.schedule

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.model.RequestType
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.model.ScheduleStatus
import com.valsarex.coach.model.WeekDay
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarScheduleViewModel : BaseViewModel() {
    /**
     * Starts as an empty list so the non-null reads in getTitleText and loadSchedules do not fail
     * before the activity sets it.
     */
    val weekDays: MutableLiveData<List<WeekDay>> by lazy { MutableLiveData<List<WeekDay>>().apply { value = emptyList() } }
    val month: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val dayLayoutId = R.layout.item_day
    val dayIndexes: MutableLiveData<List<Int>> by lazy {
        MutableLiveData<List<Int>>().apply {
            // One entry per grid cell; 119 = 17 rows × 7 columns.
            val data = ArrayList<Int>(119)
            for (i in 0..118) data.add(i)
            value = data
        }
    }
    //每周列数
    val daysPerWeek = 7
    val itemLayoutId: Int = R.layout.item_calendar_schedule
    val schedules: MutableLiveData<List<ScheduleBean>> by lazy { MutableLiveData<List<ScheduleBean>>() }


    override fun initData() {
        loadSchedules()
    }

    /**
     * Builds a title such as "2024年 第1周" from the first day's week number, with weeks counted from
     * Monday.
     */
    fun getTitleText(): String {
        if (weekDays.value!!.isEmpty()) {
            return ""
        }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val parse = format.parse(weekDays.value!![0].ymd)
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.time = parse
        val week = calendar.get(Calendar.WEEK_OF_YEAR)
        // A late-December week counted as week 1 belongs to the next year.
        val year = calendar.get(Calendar.YEAR).let { if (week == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) it + 1 else it }
        return "${year}年 第${week}周"
    }

    /**
     * The week is requested by its first day's date, along with the current time as
     * "yyyy-MM-dd HH:mm". An empty weekDays, as getTitleText allows, loads nothing.
     */
    private fun loadSchedules() {
        if (weekDays.value!!.isEmpty()) return
        ScheduleRepository.getSchedules(weekDays.value!![0].ymd, ScheduleStatus.RELEASED.status, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(System.currentTimeMillis()), RequestType.WEEK.type, object : HttpObserver<List<ScheduleBean>>() {
            override fun onStart(d: Disposable) {}

            override fun onSuccess(data: List<ScheduleBean>) {
                com.blankj.utilcode.util.LogUtils.d(data)
                // Replaces the list observed by the activity, which then clears and redraws all
                // schedule images.
                schedules.value = data
            }

            override fun onFailure(e: DataError) {
                // dataError comes from BaseViewModel.
                dataError.value = e
            }
        })
    }
}
