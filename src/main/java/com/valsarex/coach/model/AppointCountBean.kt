/*
 * Holds a member's avatar, name, count and creation time string.
 */
package com.valsarex.coach.model

data class AppointCountBean(val avatar: String, val name: String, val count: Int, val created_at: String)
