// Stand-in for NetEase NIM SDK's RequestCallback and AbortableFuture: a request's result, handed to its callback.
package com.netease.nimlib.sdk

interface RequestCallback<T> {
    fun onSuccess(param: T)
    fun onFailed(code: Int)
    fun onException(exception: Throwable?)
}

/** The stand-in answers at once: the callback gets the result as soon as it is set. */
class AbortableFuture<T>(private val answer: (RequestCallback<T>) -> Unit) {
    fun setCallback(callback: RequestCallback<T>) = answer(callback)
}
