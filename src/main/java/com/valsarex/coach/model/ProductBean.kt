/*
 * Groups a list of Home entries into one immutable value.
 */
package com.valsarex.coach.model

data class ProductBean(val home: List<Home>)
