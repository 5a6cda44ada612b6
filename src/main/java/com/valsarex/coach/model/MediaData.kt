/*
 * Groups lists of video, music, image and before media items together.
 */
package com.valsarex.coach.model

data class MediaData(
    val video: List<MediaBean>,
    val music: List<MediaBean>,
    val image: List<PhotoBean>,
    val before: List<MediaNewBean>
)
