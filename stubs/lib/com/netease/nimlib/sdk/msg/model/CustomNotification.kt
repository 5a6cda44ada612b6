// Stand-in for NetEase NIM SDK's CustomNotification: a notification to one session, its content a string.
package com.netease.nimlib.sdk.msg.model

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

class CustomNotification {
    var sessionId: String? = null
    var sessionType: SessionTypeEnum? = null
    var content: String? = null
    var isSendToOnlineUserOnly = true
}
