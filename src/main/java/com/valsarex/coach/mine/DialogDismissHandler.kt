/*
 * Singleton holding a dismiss callback that receives the dismissed dialog.
 */
package com.valsarex.coach.mine

import android.content.DialogInterface

object DialogDismissHandler {
    fun handleDismiss(dialog: DialogInterface) {
    }
}
