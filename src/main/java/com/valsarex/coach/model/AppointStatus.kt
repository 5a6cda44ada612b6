/*
 * Five appointment states, each holding its lowercase status string value.
 */
package com.valsarex.coach.model

/**
 * 预约状态
 */
enum class AppointStatus(val status: String) {
    PENDING("pending"),
    PAID("paid"),
    JOINED("joined"),
    LATE("late"),
    ABSENT("absent")
}
