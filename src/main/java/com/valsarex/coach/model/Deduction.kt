package com.valsarex.coach.model

/**
 * One deduction from IncomeDetailBean.income.
 */
data class Deduction(val amount: Double)
