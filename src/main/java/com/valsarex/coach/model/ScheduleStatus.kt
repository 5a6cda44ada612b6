package com.valsarex.coach.model

/**
 * These strings are compared against ScheduleBean.status. Any other value shows no text.
 */
enum class ScheduleStatus(val status: String) {
    ASSIGNING("assigning"), //未开放签到
    RELEASED("released"), //待签到
    SIGNED("signed"), //正常
    LATE("late"), //迟到
    ABSENT("absent"), //旷课
    SUSPENDED("suspended") //停课
}
