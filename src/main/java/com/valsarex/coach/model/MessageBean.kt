/*
 * Carries one message and derives its read flag and display time on demand.
 */
package com.valsarex.coach.model

import com.blankj.utilcode.util.TimeUtils
import com.valsarex.coach.mine.MineRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class MessageBean(
    val id: String,
    val title: String,
    val content: String,
    val summary: String,
    val created_at: String
) {
    /**
     * Recomputed on every access: a message counts as read unless its id is in
     * MineRepository.unreadMessages.
     */
    val read: Boolean
        get() = !MineRepository.unreadMessages.contains(id)

    // Today's messages show only the time, older ones only the date
    val time: String
        get() = try {
            // Any parse failure, such as a created_at not matching this pattern, is caught below
            // and yields an empty string.
            val date: Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(created_at)!!
            if (TimeUtils.isToday(date)) {
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
            } else {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
            }
        } catch (e: Exception) {
            ""
        }
}
