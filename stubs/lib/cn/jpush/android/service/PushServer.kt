// Stand-in for the JPush push server and the SDK's delivery: a notification with its JSON extras arrives (or is
// opened by the user) as the SDK's RECEIVE_MESSAGE broadcast to the app's own receiver.
package cn.jpush.android.service

import android.content.Context
import android.content.Intent

object PushServer {
    const val ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE"
    const val EVENT = "event"
    const val EXTRAS = "extras"
    const val ARRIVED = "arrived"
    const val OPENED = "opened"

    @JvmStatic
    fun deliver(context: Context, extras: String, opened: Boolean = false) {
        context.sendBroadcast(Intent(ACTION).setPackage(context.packageName)
            .putExtra(EVENT, if (opened) OPENED else ARRIVED).putExtra(EXTRAS, extras))
    }
}
