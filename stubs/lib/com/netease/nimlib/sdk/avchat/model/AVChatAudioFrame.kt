// Stand-in for NetEase AVChat SDK's AVChatAudioFrame: passed to AVChatStateObserver; nothing is read from it.
package com.netease.nimlib.sdk.avchat.model

class AVChatAudioFrame
