/*
 * Carries a CloudAccountBean value as an immutable event payload.
 */
package com.valsarex.coach.common

import com.valsarex.coach.model.CloudAccountBean

data class CloudAccountEvent(val cloudAccountBean: CloudAccountBean)
