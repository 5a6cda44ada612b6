// Stand-in for NetEase NIM SDK's LoginInfo: the account and token to sign in with.
package com.netease.nimlib.sdk.auth

class LoginInfo(val account: String, val token: String)
