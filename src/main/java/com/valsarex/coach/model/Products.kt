/*
 * Holds a list of Product entries as one immutable value.
 */
package com.valsarex.coach.model

data class Products(val product: List<Product>)
