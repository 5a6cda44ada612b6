/*
 * Named playlist of MediaBean items, parcelled as its name, then an item count, then each item in
 * turn.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

data class MyMusicList(
        val name: String,
        var musicList: List<MediaBean>
) : Parcelable {

    /**
     * Builds a count label from the list size, e.g. three items give "3首".
     */
    val showCount: String get() = "${musicList.size}首"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        val size = musicList.size
        // The count is written before the items so createFromParcel knows how many MediaBean
        // records follow; an empty list writes just 0.
        dest.writeInt(size)
        for (bean in musicList) {
            bean.writeToParcel(dest, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyMusicList> {
        override fun createFromParcel(source: Parcel): MyMusicList {
            val name = source.readString()!!
            val size = source.readInt()
            // Presized to the stored count, then filled in write order.
            val musicList = ArrayList<MediaBean>(size)
            for (i in 0 until size) {
                musicList.add(MediaBean.CREATOR.createFromParcel(source))
            }
            return MyMusicList(
                    name = name,
                    musicList = musicList
            )
        }

        override fun newArray(size: Int): Array<MyMusicList?> {
            return arrayOfNulls(size)
        }
    }
}
