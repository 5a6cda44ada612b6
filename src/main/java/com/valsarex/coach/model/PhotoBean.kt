/*
 * Holds a named file path and makes it parcelable, writing name then path.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

data class PhotoBean(
    val name: String,
    val path: String
) : Parcelable {
    val isPdf: Boolean get() {
        // Case-sensitive suffix test, so "a.PDF" gives false.
        return path.endsWith(".pdf")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoBean> = object : Parcelable.Creator<PhotoBean> {
            override fun createFromParcel(parcel: Parcel): PhotoBean {
                // Reads name then path, matching writeToParcel; a null string in the parcel throws
                // here via !!.
                return PhotoBean(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PhotoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
