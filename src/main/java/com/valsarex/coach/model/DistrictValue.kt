/*
 * DistrictValue writes nothing to a Parcel and is rebuilt as a new, empty instance.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An entry of Landmark.district_values; the app reads none of its fields.
 */
class DistrictValue : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object itself is named CREATOR and implements Parcelable.Creator, so it serves
     * as the static CREATOR field Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<DistrictValue> {
        override fun createFromParcel(parcel: Parcel): DistrictValue {
            return DistrictValue()
        }

        override fun newArray(size: Int): Array<DistrictValue?> {
            return arrayOfNulls(size)
        }
    }
}
