// Stand-in for NetEase AVChat SDK's AVChatType: an audio or a video call.
package com.netease.nimlib.sdk.avchat.constant

enum class AVChatType { AUDIO, VIDEO }
