package com.valsarex.coach.model

/**
 * 代表报名状态枚举类
 */
enum class RepresentStatus(val status: Int) {
    /**
     * These ints are compared against RepresentBean.status, so changing them changes every button.
     */
    OK(0),// 可以报名
    DONE(1),// 已经报名
    FULL(2),// 名额已满
}
