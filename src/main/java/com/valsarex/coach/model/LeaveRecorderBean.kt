/*
 * Holds one class record with its times, fee, store and usage, and derives display text from it: a
 * time slot, a tag label shown for every usage except free, and an apply-time label taken from the
 * date part of created_at.
 */
package com.valsarex.coach.model

/**
 * For times of the form year-month-day hh:mm, timeSlot yields month-day, four spaces, then start
 * time-end time.
 */
data class LeaveRecorderBean(
    /*课程结束时间*/
    val class_end_time: String,
    /*课程开始时间*/
    val class_start_time: String,
    /*id*/
    val id: Int,
    /*课时费*/
    val income: String,
    /*课程名称*/
    val name: String,
    /*上课地点*/
    val place: Int,
    /*是否已经结算*/
    val recorded: Boolean,
    /*状态*/
    val status: String,
    /*店铺*/
    val store: Store,
    /*课程类型：boutique、tuition、free*/
    val usage: String,
    val created_at: String
){
    /*显示时间槽*/
    val timeSlot get() = "${class_start_time.substringAfter("-").substringBefore(" ")}    ${class_start_time.substringAfter(" ")}-${class_end_time.substringAfter(" ")}"

    /*tag文字*/
    val tvTag get() = when(usage){
        "boutique"->"PT-Pro"
        "tuition"->"GX-Pro"
        else ->""
    }

    /*是否显示tag*/
    val showTag get() = usage != "free"

    /*申请时间*/
    val applyTime get() = "申请时间：${created_at.substringBefore(" ")}"
}
