/*
 * Wraps a user-info object with audio and video status codes so it can be passed in an Android
 * Parcel. writeToParcel writes the user info as a Serializable and then the two ints. CREATOR
 * reads them back in that same order, so the two methods must change together.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

data class NimUserExtention(
    val userInfo: NimUserInfo,
    val audioStatus: Int = AudioStatus.AUDIO_ON.status,
    val videoStatus: Int = VideoStatus.VIDEO_ON.status
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<NimUserExtention> {
            override fun createFromParcel(parcel: Parcel): NimUserExtention {
                return NimUserExtention(
                    parcel.readSerializable() as NimUserInfo,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<NimUserExtention?> {
                return arrayOfNulls(size)
            }
        }
    }

    val muteAudio: Boolean
        get() {
            // Any code other than AUDIO_ON counts as muted.
            return audioStatus != AudioStatus.AUDIO_ON.status
        }

    val muteVideo: Boolean
        get() {
            // Unlike muteAudio, only VIDEO_OFF counts as muted, so any other code reads as
            // unmuted.
            return videoStatus == VideoStatus.VIDEO_OFF.status
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(userInfo)
        parcel.writeInt(audioStatus)
        parcel.writeInt(videoStatus)
    }
}
