package com.valsarex.coach.wxapi

/**
 * Result of a WeChat Pay request, handed back by WXPayEntryActivity.
 */
interface PayResultCallback {
    fun onPaySuccess()
    fun onPayFailure()
}
