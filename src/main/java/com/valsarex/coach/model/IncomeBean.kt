/*
 * Income overview payload: the income amounts together with the attendance counts.
 */
package com.valsarex.coach.model

data class IncomeBean(val income: Income, val check: Check)
