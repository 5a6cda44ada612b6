/*
 * Carries a banner across a Parcel: writeToParcel writes image, link, type and position in that
 * order, and CREATOR reads them back in the same order, so the two must change together.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

/**
 * link holds the goods id as text; type is a BannerType value; position 4 is the shop carousel.
 */
data class BannerBean(
    val image: String,
    val link: String,
    val type: Int,
    val position: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(link)
        parcel.writeInt(type)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerBean> = object : Parcelable.Creator<BannerBean> {
            override fun createFromParcel(parcel: Parcel): BannerBean {
                // The two strings were written from non-null fields, so the !! reads hold;
                // reordering these reads would swap image and link.
                return BannerBean(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<BannerBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
