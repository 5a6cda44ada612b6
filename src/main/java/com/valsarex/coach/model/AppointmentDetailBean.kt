/*
 * Pairs an appointment with its payment, as one detail response returns them.
 */
package com.valsarex.coach.model

data class AppointmentDetailBean(val appointment: AppointmentBean, val payment: Payment)
