package com.valsarex.coach.model

/**
 * 推送
 */
data class PushBean(
        val type: Int,
        val backup: String)
