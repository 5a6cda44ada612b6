// Stand-in for NetEase AVChat SDK's AVChatNetworkStats: passed to AVChatStateObserver; nothing is read from it.
package com.netease.nimlib.sdk.avchat.model

class AVChatNetworkStats
