// Stand-in for MaterialCalendarView's TitleFormatter: makes the month title from the shown month's CalendarDay.
package com.prolificinteractive.materialcalendarview.format

import com.prolificinteractive.materialcalendarview.CalendarDay

interface TitleFormatter {
    fun format(day: CalendarDay): CharSequence
}
