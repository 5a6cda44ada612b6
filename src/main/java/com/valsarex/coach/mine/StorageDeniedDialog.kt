/*
 * Sets up an Anko alert builder with a message about storage read and write access and a yes
 * button. The button's nested no-op callback means a press simply closes the dialog.
 */
package com.valsarex.coach.mine

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.yesButton

object StorageDeniedDialog : (AlertBuilder<out DialogInterface>) -> Unit  {

    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.run {
            message = "需要读写sd卡的权限，请到到设置中授权哦～"
            yesButton(DismissAction2)
        }
    }

    object DismissAction2 : (DialogInterface) -> Unit {
        override fun invoke(dialog: DialogInterface) {

        }
    }
}
