package com.valsarex.coach.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A shop home section; only style "list" is shown, with its item products.
 */
@Parcelize
data class Home(
    val id: Int,
    val style: String,
    val title: String,
    val image: String,
    val introduce: String,
    val item: List<Product>
) : Parcelable
