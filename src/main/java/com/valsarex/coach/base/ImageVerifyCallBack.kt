/*
 * Callback that receives the text entered once code input is finished.
 */
package com.valsarex.coach.base

/**
 *description:输入完验证码回调接口
 */


interface ImageVerifyCallBack {

    fun onInputFinish(input: String)
}
