package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Pick-up (delivery) info of a goods item, passed on to RecommendGoods; the app reads none of its fields.
 */
class Delivery : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Delivery> = object : Parcelable.Creator<Delivery> {
            override fun createFromParcel(parcel: Parcel): Delivery {
                return Delivery()
            }

            override fun newArray(size: Int): Array<Delivery?> {
                return arrayOfNulls(size)
            }
        }
    }
}
