/*
 * Singleton holding a cancel callback that receives the cancelled dialog.
 */
package com.valsarex.coach.mine

import android.content.DialogInterface

object DialogCancelHandler {
    fun handleCancel(dialog: DialogInterface) {
    }
}
