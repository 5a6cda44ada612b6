/*
 * Holds sales items and their total, e.g. 12.5 shows as ¥12.50.
 */
package com.valsarex.coach.model

import java.text.DecimalFormat

data class SalesBean(
    val total: Double,
    val item: List<SalesItem>
) {
    val totalText get() = "¥${DecimalFormat("0.00").format(total)}"
}
