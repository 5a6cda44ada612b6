/*
 * Carries an order number and a mutable status string, writing both to a Parcel and rebuilding
 * them through the CREATOR companion.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 已预约
 */
data class Appointed (val order_no: String, var status: String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order_no)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Appointed> {
        override fun createFromParcel(parcel: Parcel): Appointed {
            // Reads follow the write order, order number first and then status; a null string read
            // here throws.
            return Appointed(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Appointed?> {
            return arrayOfNulls(size)
        }
    }
}
