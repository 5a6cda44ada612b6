/*
 * TypeProducts wraps the product list of a TypeProduct response.
 */
package com.valsarex.coach.model

data class TypeProducts(
    val product: List<TypeProduct>
)
