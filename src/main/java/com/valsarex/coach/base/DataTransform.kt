/*
 * Unwraps three response envelope shapes into their payload using the shared ApiCode values:
 * success returns the data field (which may be null), an API error shows the server message as a
 * toast and throws it, a logged-out code posts a Constants event on the default EventBus and
 * throws, and any other code throws.
 */
package com.valsarex.coach.base

import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.common.Constants

/**
 * 转换数据
 * @param data BaseData<T>
 * @return T?
 */

fun <T> transform(data: BaseData<T>): T? {
    val code = data.code
    if (code == ApiCode.SUCCESS.code) {
        return data.data
    } else if (code == ApiCode.API_ERROR.code) {
        // This envelope carries message as a list, so its entries are joined with commas; a null
        // list passes null to both the toast and the Throwable.
        ToastUtils.showShort(data.message?.joinToString(","))
        throw Throwable(data.message?.joinToString(","))
    } else if (code == ApiCode.LOGIN_OUT.code) {
        org.greenrobot.eventbus.EventBus.getDefault().post(Constants())
        throw Throwable("未登录")
    }
    throw Throwable("未知错误")
}

fun <T> transform(data: BaseDeviceBean<T>): T? {
    val code = data.code
    if (code == ApiCode.SUCCESS.code) {
        return data.data
    } else if (code == ApiCode.API_ERROR.code) {
        ToastUtils.showShort(data.msg)
        throw Throwable(data.msg)
    } else if (code == ApiCode.LOGIN_OUT.code) {
        org.greenrobot.eventbus.EventBus.getDefault().post(Constants())
        throw Throwable("未登录")
    }
    throw Throwable("未知错误")
}

fun <T> transform(data:ShopBaseData<T>):T?{
    val code = data.status
    if (code == ApiCode.SUCCESS.code){
        return data.data
    }else if (code == ApiCode.API_ERROR.code){
        ToastUtils.showShort(data.message)
        throw Throwable(data.message)
    }else if (code == ApiCode.LOGIN_OUT.code){
        org.greenrobot.eventbus.EventBus.getDefault().post(Constants())
        throw Throwable("未登录")
    }
    throw Throwable("未知错误")
}
