package com.valsarex.coach.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A LOCAL image has a uri, a REMOTE one a url.
 */
@Parcelize
data class ImageBean(
    val type: ImageType,
    val url: String? = null,
    val uri: Uri? = null
) : Parcelable
