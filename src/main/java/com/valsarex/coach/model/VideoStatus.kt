/*
 * Pairs each of the two video states with an integer code.
 */
package com.valsarex.coach.model

/**
 * VIDEO_ON carries 1 and VIDEO_OFF carries 2.
 */
enum class VideoStatus constructor(val status: Int) {
    VIDEO_ON(1),
    VIDEO_OFF(2)
}
