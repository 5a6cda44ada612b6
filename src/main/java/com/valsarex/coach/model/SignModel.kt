/*
 * Describes a place to sign in at, with defaults of empty text, the SCHEDULE type and zero
 * coordinates; @Parcelize generates its parcel code.
 */
package com.valsarex.coach.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SignModel(
    val id: String = "",
    val name: String = "",
    val time: String = "",
    val store: String? = "",
    val location: String = "",
    val type: SignType = SignType.SCHEDULE,
    val coordinates: Coordinates = Coordinates(0.0, 0.0)
): Parcelable
