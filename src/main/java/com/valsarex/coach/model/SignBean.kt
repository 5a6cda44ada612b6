/*
 * Holds one sign-in entry, a status code and a time string, and turns both into display text. It
 * is Parcelable by hand, so the parcel constructor must read fields in the same order
 * writeToParcel writes them.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

data class SignBean(
    val status: String,
    val time: String
) : Parcelable {

    /**
     * Keeps only the text after the first space, such as the clock part of a date-time string;
     * with no space, the whole time is kept.
     */
    val showTime: String
        get() = "签到时间：${time.substringAfter(" ")}"

    /**
     * Only LATE and ABSENT get their own labels; SIGNED, JOINED and any unknown status show the
     * normal label.
     */
    val showStatus: String
        get() = if (status == ScheduleStatus.SIGNED.status || status == AppointStatus.JOINED.status) {
            "正常"
        } else if (status == ScheduleStatus.LATE.status) {
            "迟到"
        } else if (status == ScheduleStatus.ABSENT.status) {
            "旷课"
        } else {
            "正常"
        }

    /**
     * Reads status, then time; the !! throws if either was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignBean> {
        override fun createFromParcel(parcel: Parcel): SignBean {
            return SignBean(parcel)
        }

        override fun newArray(size: Int): Array<SignBean?> {
            return arrayOfNulls(size)
        }
    }
}
