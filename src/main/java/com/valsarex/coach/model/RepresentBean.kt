/*
 * Holds one sign-up entry that Android can pass between components as a Parcelable. Its status
 * code is compared against RepresentStatus values to derive the button colour, whether it can be
 * clicked, and its label.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable
import com.valsarex.coach.R

data class RepresentBean(
    val cover: String,
    val id: Int,
    val name: String,
    var status: Int
) : Parcelable {

    /**
     * Field order must match the read order in createFromParcel, since a swapped write would
     * misassign values when the parcel is read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cover)
        writeInt(id)
        writeString(name)
        writeInt(status)
    }

    override fun describeContents() = 0

    val btnBg get() = if (status == RepresentStatus.OK.status) R.color.colorAccent else R.color.colorGrayEnd

    val btnClickable get() = status == RepresentStatus.OK.status

    val btnText
        get() = when {
            status == RepresentStatus.OK.status -> "立即报名"
            status == RepresentStatus.DONE.status -> "已报名"
            // Any status outside the three known codes gives an empty label.
            status == RepresentStatus.FULL.status -> "报名人数已满"
            else -> ""
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.valsarex.coach.model.RepresentBean> = object : Parcelable.Creator<com.valsarex.coach.model.RepresentBean> {
            // Reads in write order; the !! throws if a string in the parcel is null.
            override fun createFromParcel(source: Parcel): com.valsarex.coach.model.RepresentBean = RepresentBean(
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt()
            )
            override fun newArray(size: Int): Array<com.valsarex.coach.model.RepresentBean?> = arrayOfNulls(size)
        }
    }
}
