// Stand-in for NetEase NIM SDK's SessionTypeEnum: the kind of a chat session.
package com.netease.nimlib.sdk.msg.constant

enum class SessionTypeEnum { P2P, Team }
