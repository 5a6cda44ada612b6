// Stand-in for NetEase NIM SDK's NimUserInfo: a NIM user's info, kept in parcels as a Serializable.
package com.netease.nimlib.sdk.uinfo.model

import java.io.Serializable

interface NimUserInfo : UserInfo, Serializable {
    // Kotlin reads the account as a property (userInfo.account), as it would on the SDK's Java interface.
    @Suppress("INAPPLICABLE_JVM_NAME")
    val account: String?
        @JvmName("account") get() = getAccount()
}
