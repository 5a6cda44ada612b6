/*
 * Describes a product whose prices are strings and makes it parcelable. The seven fields are
 * written in declaration order and CREATOR reads them back in that order. floor_price is the only
 * one allowed to be null, and getPriceText turns price into a ¥-prefixed display value.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat

data class Product(
    val cover: String,
    val floor_price: String?,
    val id: Int,
    val market_price: String,
    val name: String,
    val price: String,
    val type: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun getPriceText(): String {
        try {
            // Formats to two decimals, e.g. "12.5" gives "¥12.50"; a non-numeric price throws and
            // falls through.
            return "¥" + DecimalFormat("0.00").format(price.toDouble())
        } catch (e: Exception) {
        }

        // Fallback shown when price cannot be parsed.
        return "¥--"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        parcel.writeString(floor_price)
        parcel.writeInt(id)
        parcel.writeString(market_price)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(type)
    }
}
