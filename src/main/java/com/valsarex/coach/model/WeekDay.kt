/*
 * Holds a Parcelable calendar day, with ymd kept apart from the displayed text.
 */
package com.valsarex.coach.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WeekDay(
        val dayOfWeek: String,
        val day: String,
        val ymd: String
) : Parcelable {

    /**
     * Puts dayOfWeek above day, so "Mon" and "5" give "Mon\n5".
     */
    fun getText() = "$dayOfWeek\n$day"
}
