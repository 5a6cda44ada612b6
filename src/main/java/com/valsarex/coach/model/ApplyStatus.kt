/*
 * Three review states, each holding its lowercase status string.
 */
package com.valsarex.coach.model

/**
 * 审核状态
 */
enum class ApplyStatus(val status: String){

    PENDING("pending"),
    AUDITED("audited"),
    PASSED("passed")
 }
