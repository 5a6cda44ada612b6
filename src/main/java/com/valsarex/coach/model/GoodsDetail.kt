/*
 * Holds one product's details and builds price strings for display, with two decimals and a ¥
 * prefix.
 */
package com.valsarex.coach.model

import java.text.DecimalFormat

data class GoodsDetail(
        val discount: String,
        val floor_price: String?,
        val id: Int,
        val image: List<String>,
        val introduce: String,
        val is_coupon: Boolean,
        val is_virtual: Boolean,
        val market_price: String,
        val name: String,
        val pick_up: Delivery?,
        val price: String,
        val question: String,
        val recommend_coach: String?,
        val service: String,
        val spec: GoodsSpec,
        val goodsType: String
){
    val priceText: String
        get() {
            return try {
                // A non-blank floor_price takes precedence over price: floor_price "9.9" gives
                // "¥9.90", while a null or blank one falls back to price.
                if (!floor_price.isNullOrBlank()) {
                    "¥${DecimalFormat("0.00").format(floor_price!!.toDouble())}"
                } else "¥${DecimalFormat("0.00").format(price.toDouble())}"
            } catch (e: Exception) {
                "¥--"
            }
        }
    /**
     * Formats market_price the same way, with the same "¥--" fallback.
     */
    val marketPrice: String
        get() {
            return try {
                "¥${DecimalFormat("0.00").format(market_price.toDouble())}"
            } catch (e: Exception) {
                "¥--"
            }
        }
}
