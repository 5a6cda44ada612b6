package com.valsarex.coach.service

import com.valsarex.coach.model.MediaBean

/**
 * Playback controls that MusicPlayService offers; written from the members it overrides.
 */
interface MusicController {
    fun cycleRepeatMode(): Int
    fun skipToNext(): Boolean
    fun skipToPrevious(): Boolean
    fun play()
    fun pause()
    fun removeFromPlaylist(index: Int)
    fun seekTo(second: Int)
    fun clearPlaylist()
    fun setPlaylist(songs: List<MediaBean>)
    fun playUrl(source: String)
    fun playItemAt(index: Int)
}
