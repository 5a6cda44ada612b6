// Stand-in for NetEase NIM SDK's AuthService: signs in without an IM server; an account and a token are needed
// (code 302, as for a wrong account or token, otherwise).
package com.netease.nimlib.sdk.auth

import com.netease.nimlib.sdk.AbortableFuture

class AuthService {
    var account: String? = null
        private set

    fun login(info: LoginInfo): AbortableFuture<LoginInfo> = AbortableFuture { callback ->
        if (info.account.isEmpty() || info.account == "null" || info.token.isEmpty()) {
            callback.onFailed(302)
        } else {
            account = info.account
            callback.onSuccess(info)
        }
    }

    fun logout() {
        account = null
    }
}
