// Stand-in for MaterialCalendarView's DayViewFacade: collects the drawable a decorator gives a day cell.
package com.prolificinteractive.materialcalendarview

import android.graphics.drawable.Drawable

class DayViewFacade internal constructor() {
    internal var drawable: Drawable? = null

    fun setBackgroundDrawable(drawable: Drawable) {
        this.drawable = drawable
    }

    fun setSelectionDrawable(drawable: Drawable) {
        this.drawable = drawable
    }
}
