/*
 * Dialog callback whose invoke does nothing with the given dialog.
 */
package com.valsarex.coach.mine

import android.content.DialogInterface

object NoOpDialogAction2 : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {

    }

}
