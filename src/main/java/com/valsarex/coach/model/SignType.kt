/*
 * Two kinds of sign-in target, SCHEDULE or TRAIN, used as SignModel.type.
 */
package com.valsarex.coach.model

enum class SignType{
    SCHEDULE,
    TRAIN
}
