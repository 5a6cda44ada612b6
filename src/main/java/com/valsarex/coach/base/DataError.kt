/*
 * An API error code and message, carried as a throwable exception.
 */
package com.valsarex.coach.base

data class DataError(
        val code: Int,
        override val message: String,
        val time: String? = null
) : RuntimeException(message)
