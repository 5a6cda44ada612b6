/*
 * TypeProduct is a product record whose priceText getter formats the price string for display.
 */
package com.valsarex.coach.model

import java.text.DecimalFormat

data class TypeProduct(

        val brand_name: String,
        val cover: String,
        val floor_price: String,
        val heat: Int,
        val id: Int,
        val market_price: String,
        val name: String,
        val orders_count: Int,
        val price: String,
        val type: String
) {
    val priceText: String
        get() {
            var p = "¥--"
            try {
                p = "¥${DecimalFormat("0.00").format(price.toDouble())}"
            } catch (e: Exception) {
            }

            return p
        }
}
