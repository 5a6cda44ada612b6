/*
 * Holds WeChat payment request fields as a Parcelable, and the package field is backticked because
 * package is a Kotlin keyword.
 */
package com.valsarex.coach.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WeChatPay(
        val appid: String,
        val noncestr: String,
        val `package`: String,
        val partnerid: String,
        val prepayid: String,
        val sign: String,
        val timestamp: String
) : Parcelable
