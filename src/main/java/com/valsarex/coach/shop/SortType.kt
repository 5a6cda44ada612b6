package com.valsarex.coach.shop

/**
 * Sort of a category's product list; type is the wire value of the `sort` query.
 */
enum class SortType(val type: String) {
    HeatDesc("heat_desc"),
    OrderCountDesc("orders_count_desc"),
    FloorPriceAsc("floor_price_asc"),
    FloorPriceDesc("floor_price_desc")
}
