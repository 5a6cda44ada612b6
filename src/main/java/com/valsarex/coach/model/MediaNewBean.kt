/*
 * Holds one media item as a Parcelable. writeToParcel writes the ten fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Booleans travel as the ints 1 or 0.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

data class MediaNewBean(
        val id: String,
        val name: String,
        val cover: String,
        val path: String,
        val duration: Int,
        val source: String,
        val selected: Boolean = false,
        val playing: Boolean = false,
        val progress: Float = 0f,
        val state: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: reordering or adding a field without matching
     * createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(name)
            writeString(cover)
            writeString(path)
            writeInt(duration)
            writeString(source)
            writeInt(if (selected) 1 else 0)
            writeInt(if (playing) 1 else 0)
            writeFloat(progress)
            writeInt(state)
        }
    }

    companion object CREATOR : Parcelable.Creator<MediaNewBean> {
        override fun createFromParcel(parcel: Parcel): MediaNewBean {
            return parcel.run {
                // Each readString is forced non-null, so a parcel holding a null string throws
                // here.
                MediaNewBean(
                    id = readString()!!,
                        name = readString()!!,
                        cover = readString()!!,
                        path = readString()!!,
                        duration = readInt(),
                        source = readString()!!,
                        selected = readInt() != 0,
                        playing = readInt() != 0,
                        progress = readFloat(),
                        state = readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<MediaNewBean?> {
            return arrayOfNulls(size)
        }
    }
}
