// Stand-in for NetEase NIM SDK's UserService: no IM server; it keeps the profiles (name, avatar) that the server's events bring.
package com.netease.nimlib.sdk.uinfo

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

class UserService {
    private val profiles = mutableMapOf<String, NimUserInfo>()

    fun getUserInfo(account: String): NimUserInfo? = profiles[account]

    /** The server brings [account]'s profile. */
    fun store(account: String, name: String?, avatar: String?) {
        profiles[account] = Profile(account, name, avatar)
    }

    private class Profile(private val id: String, private val nick: String?, private val icon: String?) : NimUserInfo {
        override fun getAccount(): String = id

        override fun getName(): String? = nick

        override fun getAvatar(): String? = icon
    }
}
