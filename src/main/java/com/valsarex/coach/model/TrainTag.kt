/*
 * Parcelable tag with id, display name and cover.
 */
package com.valsarex.coach.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrainTag(
        val id :Int,
        val name : String,
        val cover : String) : Parcelable
