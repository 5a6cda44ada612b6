package com.valsarex.coach.model

/**
 * total is shown as text; gx, pt, free and other are the pie chart amounts.
 */
data class Income(val total: String, val gx: Double, val pt: Double, val free: Double, val other: Double)
