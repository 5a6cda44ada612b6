/*
 * Base RxJava Observer that turns the stream callbacks into onStart, onSuccess and onFailure
 * hooks. onSubscribe stores the Disposable before calling onStart, and onNext forwards each value
 * to onSuccess. onError first disposes through onComplete, then maps the Throwable to a DataError,
 * shows a toast, and passes the result to onFailure.
 */
package com.valsarex.coach.base

import com.blankj.utilcode.util.ToastUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.net.ConnectException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * @desc : 请求监听器
 */
abstract class HttpObserver<T> : Observer<T> {

    private var disposable: Disposable? = null

    abstract fun onFailure(e: DataError)

    abstract fun onSuccess(data: T)

    open fun onStart(d: Disposable) {

    }

    override fun onNext(t: T & Any) {
        onSuccess(t)
    }

    override fun onComplete() {
        disposable?.dispose()
    }

    override fun onSubscribe(d: Disposable) {
        this.disposable = d
        onStart(d)
    }

    override fun onError(e: Throwable) {
        onComplete()
        onFailure(processError(e))
    }

    /**
     * A DataError passes through with its own message; connection, unknown-host and HTTP errors
     * become NET_ERROR, and anything else becomes UN_KNOW_ERROR.
     */
    private fun processError(e: Throwable): DataError {
        var error: DataError
        if (e is DataError) {
            error = e
            ToastUtils.showShort(e.message)
        } else if (e is ConnectException || e is UnknownHostException || e is HttpException) {
            ToastUtils.showShort("网络异常")
            error = DataError(ApiCode.NET_ERROR.code, "网络异常")
        } else {
            ToastUtils.showShort("未知错误")
            error = DataError(ApiCode.UN_KNOW_ERROR.code, "未知错误")
        }
        return error
    }

}
