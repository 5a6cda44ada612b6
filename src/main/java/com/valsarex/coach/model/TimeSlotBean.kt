/*
 * Pairs a time slot string with flags for whether it has a class and an assignment.
 */
package com.valsarex.coach.model

data class TimeSlotBean(val timeSlot: String, val hasClass: Boolean, val hasAssign: Boolean)
