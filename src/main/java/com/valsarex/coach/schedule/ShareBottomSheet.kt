package com.valsarex.coach.schedule

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valsarex.coach.binding.SheetShareBinding
import com.valsarex.coach.model.Share
import com.valsarex.coach.utils.shareToWeChat

/**
 * 更多分享的View
 */
class ShareBottomSheet(private val share: Share? = null) : BottomSheetDialogFragment() {

    // Ignore repeated show calls while the sheet is already added
    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded) super.show(manager, tag)
    }

    // Re-created by the system (a rotation, a restored process), it has lost its share, so it closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val binding = SheetShareBinding.inflate(LayoutInflater.from(context))
        // The cancel text shares with mode 0 and the title text with mode 1. If the fragment is
        // detached, context is null, so sharing is skipped but dismiss still runs.
        binding.cancelText.setOnClickListener {
            context?.let {
                shareToWeChat(it, share!!, 0)
            }
            dismiss()
        }
        binding.titleText.setOnClickListener {
            context?.let {
                shareToWeChat(it, share!!, 1)
            }
            dismiss()
        }
        // The binding is inflated without a parent and becomes the dialog's whole content.
        dialog.setContentView(binding.root)
        return dialog
    }
}
