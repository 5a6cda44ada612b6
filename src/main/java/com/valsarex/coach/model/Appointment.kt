/*
 * Holds an order number and its status as plain strings.
 */
package com.valsarex.coach.model

data class Appointment(val order_no: String, val status: String)
