/*
 * Carries a course across a Parcel: writeToParcel writes name, address and class_time in order,
 * and CREATOR reads three strings back in that same order.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The class a report record was made for.
 */
data class CourseBean(
    val name: String,
    val address: String,
    val class_time: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(class_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseBean> = object : Parcelable.Creator<CourseBean> {
            override fun createFromParcel(parcel: Parcel): CourseBean {
                // The reads must mirror the write order; the !! relies on the fields being
                // non-null when written, so a parcel holding a null string would throw here.
                return CourseBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CourseBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
