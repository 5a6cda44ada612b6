/*
 * Describes a playable media item with playback and download state, and turns that state into
 * display text. The state code drives downloaded, downloadText and showDownloadProgress, while
 * progress and duration are treated as seconds and formatted as mm:ss. Equality and hashing use
 * only id, and the Parcel constructor reads fields in the order writeToParcel writes them.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

data class MediaBean(
    val id: String,
    val name: String,
    val author: String?,
    val cover: String,
    val path: String,
    val source: String,
    var duration: Int = 0,
    var progress: Int = 0,
    var state: Int = 2,//0:WAITING,1:PAUSE,2:LOADING,3:FINISHED,4:FAILED,5:REMOVING,7:RESTART
    var downloadProgress: Int = 0
) : Parcelable {

    val downloaded get() = state == 3

    /**
     * Example: progress 125 gives 02:05, and minutes are not capped, so 6000 gives 100:00.
     */
    val playTime get() = "%02d:%02d".format(progress / 60, progress % 60)

    val showDuration get() = "%02d:%02d".format(duration / 60, duration % 60)

    val downloadText
        get() = when (state) {
            0 -> "等待中"
            1 -> "已暂停"
            2 -> "下载中"
            3 -> "已完成"
            4 -> "下载失败"
            5 -> "正在移除"
            7 -> "重新开始"
            else -> ""
        }

    /**
     * Waiting, paused and failed show a word, and every other state, finished included, shows the
     * percentage, so 40 gives 40%.
     */
    val showDownloadProgress
        get() = when (state) {
            0 -> "等待中"
            1 -> "已暂停"
            4 -> "下载失败"
            else -> "${downloadProgress}%"
        }

    /**
     * Two items with the same id are equal even when their download state differs, so sets and
     * maps hold them as one.
     */
    override fun equals(other: Any?): Boolean {
        return other is MediaBean && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(author)
        dest.writeString(cover)
        dest.writeString(path)
        dest.writeString(source)
        dest.writeInt(duration)
        dest.writeInt(progress)
        dest.writeInt(state)
        dest.writeInt(downloadProgress)
    }

    /**
     * Only author may be null, and the other strings are forced non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    companion object CREATOR : Parcelable.Creator<MediaBean> {
        override fun createFromParcel(parcel: Parcel): MediaBean {
            return MediaBean(parcel)
        }

        override fun newArray(size: Int): Array<MediaBean?> {
            return arrayOfNulls(size)
        }
    }
}
