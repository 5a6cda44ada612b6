/*
 * Carries an AuthStatus value as an immutable event payload.
 */
package com.valsarex.coach.common

import com.valsarex.coach.model.AuthStatus

data class AuthStatusEvent(val authStatus: AuthStatus)
