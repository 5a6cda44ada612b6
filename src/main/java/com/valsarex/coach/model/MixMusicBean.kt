package com.valsarex.coach.model

/**
 * Status defaults to NONE, so new beans start neither playing nor pausing.
 */
data class MixMusicBean(
        val name: String,
        val path: String,
        val status: MixMusicStatus = MixMusicStatus.NONE
)
