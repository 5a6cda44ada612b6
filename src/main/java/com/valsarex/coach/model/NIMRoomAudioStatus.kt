/*
 * Pairs one room-level audio status with the list of member statuses.
 */
package com.valsarex.coach.model

data class NIMRoomAudioStatus(
    val room: NIMUserAudioStatus?,
    val member: List<NIMUserAudioStatus>
)
