package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A goods category list entry in ShopSysConfigBean; the app reads none of its fields.
 */
class CategoryBean : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryBean> = object : Parcelable.Creator<CategoryBean> {
            override fun createFromParcel(parcel: Parcel): CategoryBean {
                return CategoryBean()
            }

            override fun newArray(size: Int): Array<CategoryBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
