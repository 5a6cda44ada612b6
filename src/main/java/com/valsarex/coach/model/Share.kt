/*
 * Share carries four strings describing shared content and travels between Android components
 * through a Parcel: writeToParcel writes title, content, cover and url in that order, and Creator
 * reads them back in the same order.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

data class Share(
    val title: String,
    val content: String,
    val cover: String,
    val url: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            writeString(content)
            writeString(cover)
            writeString(url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Share> {
        override fun createFromParcel(parcel: Parcel): Share {
            // Reads must follow the write order; each readString result is forced non-null, so a
            // parcel that is missing a field throws.
            return parcel.run { Share(readString()!!, readString()!!, readString()!!, readString()!!) }
        }

        override fun newArray(size: Int): Array<Share?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Share> = Creator()
    }

    fun getShareUrl() = if (this.url.startsWith("http")) {
        this.url
    } else {
        "http://open.share.example/${this.url}"
    }
}
