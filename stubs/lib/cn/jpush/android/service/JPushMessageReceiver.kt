// Stand-in for JPush's JPushMessageReceiver: the SDK's broadcast (see PushServer) is handed to the notification callbacks.
package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage

abstract class JPushMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val message = NotificationMessage().apply { notificationExtras = intent.getStringExtra(PushServer.EXTRAS) }
        // Unlike the JPush SDK, whose receiver also reports custom messages, registration and
        // connection, this stub passes only the arrived and opened events on and drops any other.
        when (intent.getStringExtra(PushServer.EVENT)) {
            PushServer.ARRIVED -> onNotifyMessageArrived(context, message)
            PushServer.OPENED -> onNotifyMessageOpened(context, message)
        }
    }

    open fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
    }

    open fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
    }
}
