package com.valsarex.coach.model

/**
 * 登录Token类
 */
data class TokenBean(val info: User, val token: String)
