package com.valsarex.coach.model

/**
 * Use status for the numeric code, not ordinal, as in VideoStatus.
 */
enum class AudioStatus(val status: Int) {
    AUDIO_ON(1),
    AUDIO_OFF_ALLOW_TURN_ON(2),
    AUDIO_OFF_FORBID_TURN_ON(3)
}
