/*
 * Playback state of a mix track: idle, playing or paused.
 */
package com.valsarex.coach.model

enum class MixMusicStatus {
    NONE, PLAYING, PAUSING
}
