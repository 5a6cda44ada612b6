/*
 * Holds a week of dates around a chosen day, plus the selected item index. loadToday or shiftWeek
 * rebuilds the week and stores the anchor day as "yyyy-MM-dd" text. shiftWeek parses that text
 * back, so it needs an earlier loadToday, because initData sets nothing. WeekDayHelper builds the
 * list of days.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.WeekDay
import com.valsarex.coach.utils.WeekDayHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LeaveViewModel : BaseViewModel() {
    val selectedIndex by lazy { MutableLiveData<Int>() } // 当前选中日期
    val weekDays by lazy { MutableLiveData<List<WeekDay>>() } // 当前显示日期
    val dateLayoutId = R.layout.item_date
    val selectDate by lazy { MutableLiveData<String>() } // 当前显示日期格式化
    val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            // 点击后更新选中状态
            selectedIndex.value = position
        }
    }

    override fun initData() {
    }

    // 切换上下周
    fun shiftWeek(isNext: Boolean) {
        val calendar = Calendar.getInstance()
        selectDate.value!!.split("-").apply {
            // The middle part is the one-based month, which becomes zero-based here. The time of
            // day stays at the current time.
            calendar[this[0].toInt(), this[1].toInt() - 1] = this[2].toInt()
        }
        // Moving exactly seven days keeps the same weekday in the previous or next week.
        calendar.add(Calendar.DATE, if (isNext) 7 else -7)

        updateDates(calendar)
    }

    // 回到当前日期
    fun loadToday() {
        val calendar = Calendar.getInstance()
        updateDates(calendar)
    }

    // 更新日期
    private fun updateDates(calendar: Calendar) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        selectDate.value = sdf.format(calendar.time)
        // selectedIndex is not reset here, so the old position stays selected after the week
        // changes.
        weekDays.value = WeekDayHelper.getWeekDays(calendar)
    }
}
