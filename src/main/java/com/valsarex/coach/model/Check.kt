package com.valsarex.coach.model

/**
 * Attendance counts shown as text on the income overview.
 */
data class Check(val attendedTime: String, val absentTime: String, val lateTime: String, val leaveTime: String)
