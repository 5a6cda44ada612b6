// Stand-in for NetEase NIM SDK's UserInfo: a user's account, name and avatar.
package com.netease.nimlib.sdk.uinfo.model

interface UserInfo {
    fun getAccount(): String?

    fun getName(): String?

    fun getAvatar(): String?
}
