package com.valsarex.coach.model

/**
 * 培训预约状态, compared against AppointmentBean.status
 */
enum class AppointmentState(val state: String) {
    PENDING("pending"), //待支付
    PAID("paid"), //待参加
    CLOSED("closed"), //已关闭
    JOINED("joined"), //已参加
    LATE("late"), //迟到
    ABSENT("absent"), //缺席
    REFUNDING("refunding"), //退款中
    REFUNDED("refunded") //已退款
}
