/*
 * Wraps a single GoodsDetail under the field product, adding one level of nesting.
 */
package com.valsarex.coach.model

data class GoodsDetailBean(val product: GoodsDetail)
