/*
 * Response envelope holding a status code, optional messages, an optional payload and an optional
 * time.
 */
package com.valsarex.coach.base

data class BaseData<out T>(
        val code: Int,
        val message: List<String>?,
        val data: T?,
        val time: String?
)
