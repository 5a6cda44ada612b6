/*
 * Callback with no arguments, invoked when something is dismissed.
 */
package com.valsarex.coach.base

/**
 * @Description 消失的监听
 */
interface OnDismissListener {
    fun onDismiss()
}
