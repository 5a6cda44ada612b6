package com.valsarex.coach.netease

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import com.valsarex.coach.binding.DialogMuteBinding

/**
 * When allowAll is false, tvAll is hidden but still takes up its layout space.
 */
class MuteDialog(private val allowAll: Boolean = false, private val listener: (Boolean) -> Unit = {}): DialogFragment() {
    // Re-created by the system (a rotation, a restored process), it has lost its listener, so it closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val binding = DialogMuteBinding.inflate(LayoutInflater.from(context))
        if (!allowAll) {
            binding.confirmView.visibility = View.INVISIBLE
        }
        binding.messageView.setOnClickListener {
            dismiss()
        }
        // Only this click reports the checkbox state. A click on messageView calls dismiss() without
        // calling the listener.
        binding.titleView.setOnClickListener {
            listener(binding.checkBox.isChecked)
            dismiss()
        }
        dialog.setContentView(binding.root)
        return dialog
    }
}
