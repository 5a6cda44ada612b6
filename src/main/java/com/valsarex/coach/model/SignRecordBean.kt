/*
 * Holds the result of one sign-in attempt, with its schedule, time, status and position, plus
 * getters that build display labels from them.
 */
package com.valsarex.coach.model

data class SignRecordBean(
    val id: Int?,
    val success: Boolean,
    val failReason: String?,
    val scheduleId: String,
    val signTime: String,
    val status: String?,
    val lat: Double,
    val lon: Double
) {
    val successText: String
        get() = if (success) "签到成功" else "签到失败"

    /**
     * Prints longitude before latitude.
     */
    val location: String
        get() = "地理位置：$lon,$lat"

    /**
     * Keeps the text after the first space of signTime, or all of it if there is no space.
     */
    val showTime: String
        get() = "签到时间：${signTime.substringAfter(" ")}"

    /**
     * A null or unknown status falls through to the normal label, like SIGNED and JOINED.
     */
    val showStatus: String
        get() = if (status == ScheduleStatus.SIGNED.status || status == AppointStatus.JOINED.status) {
            "正常"
        } else if (status == ScheduleStatus.LATE.status) {
            "迟到"
        } else if (status == ScheduleStatus.ABSENT.status) {
            "旷课"
        } else {
            "正常"
        }

    val showFailReason: String
        get() = "失败原因：$failReason"
}
