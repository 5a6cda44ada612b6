/*
 * Holds a points amount and expiry, formatting the amount for display.
 */
package com.valsarex.coach.model

data class PointsBean(
    val amount: Int,
    val expired_at: String
) {
    fun getPointsText(): String {
        return "当前积分$amount"
    }
}
