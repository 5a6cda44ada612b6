/*
 * Carries a PushBean push message as an immutable event payload.
 */
package com.valsarex.coach.common

import com.valsarex.coach.model.PushBean

data class SystemMessageEvent(val push: PushBean)
