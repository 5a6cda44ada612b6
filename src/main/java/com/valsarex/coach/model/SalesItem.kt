/*
 * Wraps one sales record and derives its display strings for quantity, order number, price, spec
 * and date parts.
 */
package com.valsarex.coach.model

import java.text.DecimalFormat

data class SalesItem(
    val name: String,
    val spec: List<String>,
    val amount: Int,
    val order_no: String,
    val pay_amount: Double,
    val created_at: String
) {
    val amountText get() = "x $amount"
    /**
     * For a created_at like "YYYY-MM-DD hh:mm", date keeps "MM-DD" and time keeps "hh:mm".
     */
    val date get() = created_at.substringAfter("-").substringBefore(" ")
    val orderNoText get() = "订单号：$order_no"
    val priceText get() = "¥${DecimalFormat("0.00").format(pay_amount)}"
    val specText get() = "规格：${spec.joinToString(" ")}"
    val time get() = created_at.substringAfter(" ")
}
