package com.valsarex.coach.model

/**
 * Status defaults to NONE, so new beans start neither playing nor pausing; the server leaves it out (null).
 */
data class MixMusicBean(
        val name: String,
        val path: String,
        val status: MixMusicStatus? = MixMusicStatus.NONE
)
