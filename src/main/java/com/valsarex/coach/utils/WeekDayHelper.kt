/*
 * Builds the seven WeekDay entries (short weekday name, day of month, yyyy-MM-dd date) for the
 * week holding a calendar's date.
 */
package com.valsarex.coach.utils

import android.os.Build
import com.valsarex.coach.model.WeekDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object WeekDayHelper {

    fun getWeekDays(calendar: Calendar): List<WeekDay> {


        val weekDaysDataList = mutableListOf<WeekDay>()

        //星期一是一周的开始
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            calendar.firstDayOfWeek = Calendar.MONDAY
        }

        //获取每天的时间
        for (i in 0..6) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                calendar.set(Calendar.DAY_OF_WEEK, i + 2)
            } else {
                calendar.set(Calendar.DAY_OF_WEEK, i + 1)
            }
            val weekDay =
                calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())?:""
            val day = SimpleDateFormat("dd", Locale.getDefault()).format(calendar.time)
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
            val weekDaysData = WeekDay(weekDay, day, date)
            weekDaysDataList.add(weekDaysData)
        }

        return  weekDaysDataList
    }

}
