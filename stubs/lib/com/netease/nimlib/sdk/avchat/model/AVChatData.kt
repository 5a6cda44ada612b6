// Stand-in for NetEase AVChat SDK's AVChatData: the joined room's channel.
package com.netease.nimlib.sdk.avchat.model

class AVChatData(val account: String?, val chatId: Long)
