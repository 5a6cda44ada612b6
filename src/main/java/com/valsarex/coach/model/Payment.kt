/*
 * Holds two payment entries, a string for alipay and a WeChatPay, and makes them parcelable.
 * writeToParcel puts the string first and then lets wx write itself inline.
 */
package com.valsarex.coach.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Payment(
    val alipay: String,
    val wx: WeChatPay
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = object : Parcelable.Creator<Payment> {
            override fun createFromParcel(parcel: Parcel): Payment {
                // Reads in write order; wx is rebuilt from the same parcel position its own
                // writeToParcel wrote to, and a null string throws via !!.
                return Payment(
                    parcel.readString()!!,
                    parcelableCreator<WeChatPay>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Payment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alipay)
        wx.writeToParcel(parcel, 0)
    }
}
