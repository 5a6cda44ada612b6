/*
 * Wraps one ScheduleBean under the single field grab, adding one level of nesting.
 */
package com.valsarex.coach.model

data class GrabBean(val grab: ScheduleBean)
