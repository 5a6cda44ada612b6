/*
 * Pairs an appointment with its payment in one immutable value.
 */
package com.valsarex.coach.model

data class AddAppointmentBean(val appointment: Appointment, val payment: Payment)
