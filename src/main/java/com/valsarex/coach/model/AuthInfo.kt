package com.valsarex.coach.model

/**
 * Interview date and place, given once the application is AUDITED.
 */
data class AuthInfo(val date: String, val address: String)
