// Stand-in for JPush's NotificationMessage: a received notification; the app reads its JSON extras.
package cn.jpush.android.api

class NotificationMessage {
    @JvmField
    var notificationExtras: String? = null
}
