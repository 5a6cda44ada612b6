/*
 * Holds a list of Product values under the single field item.
 */
package com.valsarex.coach.model

data class GoodsBean(val item: List<Product>)
