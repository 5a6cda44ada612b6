/*
 * Response envelope whose status field holds the code that transform checks.
 */
package com.valsarex.coach.base

data class ShopBaseData<T>(
    val status: Int,
    val message: String?,
    val data: T?
)
