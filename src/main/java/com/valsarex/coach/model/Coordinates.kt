/*
 * Carries a latitude and longitude pair through Android Parcels, writing lat and then lon, and
 * reading them back in that same order.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

data class Coordinates(
    val lat: Double,
    val lon: Double
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
    }

    class Creator : Parcelable.Creator<Coordinates> {
        override fun createFromParcel(parcel: Parcel): Coordinates {
            // Kotlin evaluates arguments left to right, so the first double read becomes lat,
            // which matches the write order.
            return Coordinates(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coordinates> = Creator()
    }
}
