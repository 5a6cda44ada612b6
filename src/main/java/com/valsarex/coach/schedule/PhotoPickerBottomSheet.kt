/*
 * Shows a bottom sheet with two choices, take a photo or pick one, and runs the matching
 * constructor callback before closing itself. Both callbacks default to doing nothing, so a sheet
 * built without them just closes on either tap.
 */
package com.valsarex.coach.schedule

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valsarex.coach.binding.PhotoPickBindingBase

/**
 * 选择照片BottomSheet
 */
class PhotoPickerBottomSheet(
    private val takePhotoListener: () -> Unit = {},
    private val selectPhotoListener: () -> Unit = {}
) : BottomSheetDialogFragment() {
    // Re-created by the system (a rotation, a restored process), it has lost its listeners, so it closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The layout is inflated with no parent and then set as the dialog's content, so its root
        // carries no parent layout params.
        val binding = PhotoPickBindingBase.inflate(LayoutInflater.from(context))
        binding.selectPhotoText.setOnClickListener {
            selectPhotoListener()
            dismiss()
        }
        binding.takePhotoText.setOnClickListener {
            takePhotoListener()
            dismiss()
        }
        dialog.setContentView(binding.root)
        return dialog
    }
}
