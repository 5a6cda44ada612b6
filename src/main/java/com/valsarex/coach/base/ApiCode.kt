/*
 * Names the integer result codes; BaseActivity sends LOGIN_OUT (-1) to re-login.
 */
package com.valsarex.coach.base

/**
 * 接口错误码
 */
enum class ApiCode (val code:Int) {
    LOGIN_OUT(-1),
    API_ERROR(0),
    SUCCESS(1),
    NET_ERROR(2),
    UN_KNOW_ERROR(3)

}
