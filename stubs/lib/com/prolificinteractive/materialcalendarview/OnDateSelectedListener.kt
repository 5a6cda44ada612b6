// Stand-in for MaterialCalendarView's OnDateSelectedListener: told when a day cell is tapped.
package com.prolificinteractive.materialcalendarview

interface OnDateSelectedListener {
    fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean)
}
