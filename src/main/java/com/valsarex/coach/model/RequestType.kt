/*
 * Pairs each request period constant with its lowercase string code.
 */
package com.valsarex.coach.model

/**
 * 请求类型枚举类
 */
enum class RequestType(val type: String) {
    DAY("day"),
    WEEK("week"),
}
