/*
 * Carries one nullable Int status; a missing value stays null.
 */
package com.valsarex.coach.model

data class CloudAccountStatus(val status: Int?)
