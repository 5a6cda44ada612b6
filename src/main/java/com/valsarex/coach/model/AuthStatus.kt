package com.valsarex.coach.model

/**
 * 认证状态, compared against User.auth_status
 */
enum class AuthStatus(val status: String) {
    READY("ready"), //未认证
    PENDING("pending"), //资料审核中
    AUDITED("audited"), //待面试
    REJECTED("rejected"), //资料未通过
    UN_PASSED("unpassed"), //面试未通过
    PASSED("passed") //已认证
}
