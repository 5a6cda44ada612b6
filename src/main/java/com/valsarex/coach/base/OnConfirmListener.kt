/*
 * Single-method callback with no arguments, for a confirm action.
 */
package com.valsarex.coach.base

/**
 *description ：确定监听
 */

interface OnConfirmListener {

    fun onConfirm()
}
