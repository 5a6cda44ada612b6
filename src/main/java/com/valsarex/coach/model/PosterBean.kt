/*
 * Holds class statistics and formats four of them as display strings with unit suffixes, e.g.
 * class_count 12 gives "12节".
 */
package com.valsarex.coach.model

data class PosterBean(
    val class_count: Int,
    val class_hours: Int,
    val class_members: Int,
    val class_days: Int,
    val class_certified_amount: Int
) {
    fun getClassCount(): String {
        return "${class_count}节"
    }

    fun getStudentsCount(): String {
        return "${class_members}人"
    }

    fun getClassTime(): String {
        return "${class_hours}小时"
    }

    fun getCoachTime(): String {
        return "${class_days}天"
    }
}
