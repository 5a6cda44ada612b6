/*
 * Holds a tag string with a mutable selected flag.
 */
package com.valsarex.coach.model

data class SelectBean(
        val tag: String,
        var select: Boolean)
