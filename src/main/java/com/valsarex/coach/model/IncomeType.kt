package com.valsarex.coach.model

/**
 * 收入类型
 */
data class IncomeType(val type:String, val name:String)
