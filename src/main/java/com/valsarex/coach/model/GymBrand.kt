/*
 * GymBrand is Parcelable without state: writeToParcel writes nothing, and CREATOR hands back a
 * new, empty instance, so no data survives a round trip.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A gym brand in ShopSysConfigBean; the app reads none of its fields.
 */
class GymBrand : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GymBrand> = object : Parcelable.Creator<GymBrand> {
            override fun createFromParcel(parcel: Parcel): GymBrand {
                // Nothing was written, so nothing is read; any field added later needs a write and
                // a matching read.
                return GymBrand()
            }

            override fun newArray(size: Int): Array<GymBrand?> {
                return arrayOfNulls(size)
            }
        }
    }
}
