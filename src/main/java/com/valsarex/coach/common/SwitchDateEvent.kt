package com.valsarex.coach.common

/**
 * 切换日期事件
 */
data class SwitchDateEvent(val date: String)
