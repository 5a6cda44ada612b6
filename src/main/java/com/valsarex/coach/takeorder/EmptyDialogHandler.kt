package com.valsarex.coach.takeorder

import android.content.DialogInterface

/**
 * Dialog callback that does nothing.
 *
 */
internal object EmptyDialogHandler : (DialogInterface) -> Unit {
	/**
	 * Calling the object as a function goes through handleDialog, so both do nothing.
	 */
	override fun invoke(dialog: DialogInterface) = handleDialog(dialog)

	/**
	 * Does nothing with the dialog.
	 * @param dialog parameter is ignored.
	 */
	fun handleDialog(dialog: DialogInterface) {

	}
}
