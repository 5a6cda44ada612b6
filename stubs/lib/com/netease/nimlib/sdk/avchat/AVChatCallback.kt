// Stand-in for NetEase AVChat SDK's AVChatCallback: a room request's result.
package com.netease.nimlib.sdk.avchat

interface AVChatCallback<T> {
    fun onSuccess(result: T?)
    fun onFailed(code: Int)
    fun onException(exception: Throwable?)
}
