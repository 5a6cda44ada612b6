// Stand-in for JPush's JPushMessageReceiver: no push server delivers here; subclasses get the notification callbacks.
package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage

abstract class JPushMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }

    open fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
    }

    open fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
    }
}
