/*
 * Response envelope holding a status code, an optional message and an optional payload.
 */
package com.valsarex.coach.base

data class BaseDeviceBean<T>(
        val code: Int,
        val msg: String?,
        val data: T?
)
