// Stand-in for NetEase NIM SDK's MsgService: no IM server; the custom notifications sent are kept in order.
package com.netease.nimlib.sdk.msg

import com.netease.nimlib.sdk.msg.model.CustomNotification

class MsgService {
    val sent = mutableListOf<CustomNotification>()

    fun sendCustomNotification(notification: CustomNotification) {
        sent += notification
    }
}
