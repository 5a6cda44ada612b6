// Stand-in for MaterialCalendarView's DayViewDecorator: picks days and decorates them through a DayViewFacade.
package com.prolificinteractive.materialcalendarview

interface DayViewDecorator {
    fun shouldDecorate(day: CalendarDay?): Boolean

    fun decorate(view: DayViewFacade?)
}
