/*
 * Holds a member's id with an optional avatar and name, and hand-writes its Parcel form so the
 * CREATOR companion can restore it.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

data class AppointedMember(val avatar: String? = null, val id: Int, val name: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointedMember> {
        override fun createFromParcel(parcel: Parcel): AppointedMember {
            // Reads mirror writeToParcel exactly (avatar, id, name); reordering either side would
            // misread every field, while null strings survive the round trip.
            return AppointedMember(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AppointedMember?> {
            return arrayOfNulls(size)
        }
    }
}
