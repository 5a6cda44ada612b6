/*
 * Groups the variant list in item with the list of spec names in name.
 */
package com.valsarex.coach.model

data class GoodsSpec(val item: List<GoodsSku>, val name: List<String>)
