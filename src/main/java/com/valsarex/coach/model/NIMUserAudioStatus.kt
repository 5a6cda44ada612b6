/*
 * Holds one account's audio status code and a timestamp, defaulting to on.
 */
package com.valsarex.coach.model

data class NIMUserAudioStatus(
    val account: String?,
    val status: Int = AudioStatus.AUDIO_ON.status,
    val time: Long = 0
)
