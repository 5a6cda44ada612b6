// Stand-in for MaterialCalendarView's CalendarDay: a date; month is 1-based (as in 2.x), the app forwards it to a 1-based selectDate.
package com.prolificinteractive.materialcalendarview

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

data class CalendarDay(val year: Int, val month: Int, val day: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeInt(month)
        dest.writeInt(day)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmStatic
        fun today(): CalendarDay {
            val c = Calendar.getInstance()
            return CalendarDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<CalendarDay> {
            override fun createFromParcel(source: Parcel): CalendarDay = CalendarDay(source.readInt(), source.readInt(), source.readInt())

            override fun newArray(size: Int): Array<CalendarDay?> = arrayOfNulls(size)
        }
    }
}
