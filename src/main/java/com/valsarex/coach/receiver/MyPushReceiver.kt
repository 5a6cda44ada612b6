/*
 * Handles JPush notifications, whose extras JSON Gson parses into a PushBean. On arrival, only
 * type 1 messages update the unread store and are posted on EventBus. On open, the app restarts at
 * MainActivity, and type 1 also stacks MessageActivity on top. Any parse or launch failure is
 * caught and printed, so a bad payload is dropped rather than crashing the receiver.
 */
package com.valsarex.coach.receiver

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.google.gson.Gson
import com.valsarex.coach.common.SystemMessageEvent
import com.valsarex.coach.home.MainActivity
import com.valsarex.coach.mine.MessageActivity
import com.valsarex.coach.mine.MineRepository
import com.valsarex.coach.model.PushBean
import org.greenrobot.eventbus.EventBus

class MyPushReceiver : JPushMessageReceiver() {
    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        super.onNotifyMessageArrived(context, message)
        try {
            val pushBean =
                Gson().fromJson(message.notificationExtras, PushBean::class.java)
            if (pushBean.type == 1) {
                // The unread count is updated before the event is posted.
                MineRepository.addUnreadMessage(pushBean.backup)
                EventBus.getDefault().post(SystemMessageEvent(pushBean))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        try {
            val pushBean =
                Gson().fromJson(message.notificationExtras, PushBean::class.java)
            if (pushBean.type != 1) {
                // A receiver's context is not an Activity, so NEW_TASK is needed; CLEAR_TASK wipes
                // the existing task so MainActivity becomes its root.
                val intent = Intent(context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // The last intent in the array ends up on top, so MessageActivity is shown and
                // back leads to MainActivity.
                context.startActivities(arrayOf(intent, Intent(context, MessageActivity::class.java)))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
