/*
 * Message kinds, each carrying its string type value.
 */
package com.valsarex.coach.model

/**
 * Des:消息类型
 */
enum class NotificationType(val type: String) {
    CONTROL("control"),
    NOTIFICATION("notification")
}
