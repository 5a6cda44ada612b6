/*
 * Pairs a display name with its MediaData resource.
 */
package com.valsarex.coach.model

data class MediaResource(val name: String, val resource: MediaData)
