/*
 * Carries a category with its cover, name and list of Child entries, and makes it Parcelable by
 * hand. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order:
 * id, child count, each child, cover, name.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

data class MarketPart(
    val category_id: Int,
    val children: List<Child>,
    val cover: String,
    val name: String
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(category_id)
        // The size prefix tells createFromParcel how many Child records to read back before cover
        // and name.
        dest.writeInt(children.size)
        children.forEach { i -> i.writeToParcel(dest, 0) }
        dest.writeString(cover)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MarketPart> {
        override fun createFromParcel(parcel: Parcel): MarketPart {
            val category_id = parcel.readInt()
            val listSize = parcel.readInt()
            val childrenList = ArrayList<Child>(listSize)
            repeat(listSize) {
                childrenList.add(Child.CREATOR.createFromParcel(parcel) as Child)
            }
            val cover = parcel.readString()!!
            val name = parcel.readString()!!
            return MarketPart(category_id, childrenList, cover, name)
        }

        override fun newArray(size: Int): Array<MarketPart?> {
            return arrayOfNulls(size)
        }
    }
}
