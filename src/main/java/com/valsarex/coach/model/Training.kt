/*
 * Training is a parcelable record of one training session; its getters build display strings from
 * the raw time, place and organizer fields. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order, because a Parcel is read back in sequence.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

data class Training(
        val id: Int,
        val title: String,
        val sub_title: String,
        val begin_time: String,
        val cover: String,
        val end_time: String,
        val landmark: String,
        val organizer: String?,
        val address: String,
        val coordinates: Coordinates,
) : Parcelable {
    val landOrg: String
        get() = "$landmark—$organizer"

    val time: String
        get() = "培训时间：$begin_time~$end_time"
    val minuteSlot: String
        get() = "$begin_time ~ $end_time"
    /**
     * Each time keeps only the text after its first space, so "day 09:00" and "day 17:00" give
     * "09:00-17:00". A time with no space is used whole.
     */
    val timeSlot: String
        get() = "${begin_time.substringAfter(" ")}-${end_time.substringAfter(" ")}"
    val beginTime: String
        get() = begin_time.substringAfter(" ")
    /**
     * If begin_time has no space, the whole string is returned.
     */
    val beginDate: String
        get() = begin_time.substringBefore(" ")
    val showAddress: String
        get() = "地址：$address"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(sub_title)
        parcel.writeString(begin_time)
        parcel.writeString(cover)
        parcel.writeString(end_time)
        parcel.writeString(landmark)
        parcel.writeString(organizer)
        parcel.writeString(address)
        // Coordinates is written last, inline in this parcel, so createFromParcel must read it
        // last.
        coordinates.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Training> {
        /**
         * Reads values in the same order writeToParcel wrote them. Every string except organizer
         * is asserted non-null, so a null in one of those fields throws here.
         */
        override fun createFromParcel(parcel: Parcel): Training {
            return Training(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    Coordinates.CREATOR.createFromParcel(parcel) as Coordinates)
        }

        override fun newArray(size: Int): Array<Training?> {
            return arrayOfNulls(size)
        }
    }
}
