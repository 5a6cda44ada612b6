/*
 * Describes one purchasable variant with its own price, stock and purchase limit, and formats that
 * price for display.
 */
package com.valsarex.coach.model

import java.text.DecimalFormat

data class GoodsSku(
        val code: String,
        val cover: String,
        val limit_amount: Int,
        val market_price: String,
        val name: String,
        val price: String,
        val stock: Int,
        val value: List<String>
){

    val priceText: String
        get() {
            // For example, price "12" becomes "¥12.00", and an unparsable price gives "¥--".
            return try {
                "¥${DecimalFormat("0.00").format(price.toDouble())}"
            } catch (e: Exception) {
                "¥--"
            }
        }
}
