/*
 * Campaign is Parcelable without state: nothing is written, and CREATOR returns a new, empty
 * instance, so no data survives a round trip.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A shop campaign in ShopSysConfigBean; the app reads none of its fields.
 */
class Campaign : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Campaign> = object : Parcelable.Creator<Campaign> {
            override fun createFromParcel(parcel: Parcel): Campaign {
                // Nothing was written, so nothing is read; any field added later must be written
                // and read in both places.
                return Campaign()
            }

            override fun newArray(size: Int): Array<Campaign?> {
                return arrayOfNulls(size)
            }
        }
    }
}
