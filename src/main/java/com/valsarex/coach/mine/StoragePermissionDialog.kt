/*
 * Fills an Anko alert builder with a storage-permission message and a yes button; its nested
 * callback does nothing, so pressing it just closes the dialog.
 */
package com.valsarex.coach.mine

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.yesButton

object StoragePermissionDialog : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.run {
            message = "请到设置中打开存储权限"
            yesButton(DismissAction)
        }
    }

    object DismissAction : (DialogInterface) -> Unit {
        override fun invoke(dialog: DialogInterface) {

        }
    }
}
