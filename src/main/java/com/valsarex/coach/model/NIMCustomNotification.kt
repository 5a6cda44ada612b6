/*
 * Notification payload whose defaults come from NotificationType, AudioStatus and VideoStatus
 * constants.
 */
package com.valsarex.coach.model

data class NIMCustomNotification(
        val type: String = NotificationType.NOTIFICATION.type,
        val audioStatus: Int = AudioStatus.AUDIO_ON.status,
        val videoStatus: Int = VideoStatus.VIDEO_ON.status)
