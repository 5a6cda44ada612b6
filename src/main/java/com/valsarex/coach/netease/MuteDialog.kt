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
class MuteDialog(private val allowAll: Boolean, private val listener: (Boolean) -> Unit): DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val binding = DialogMuteBinding.inflate(LayoutInflater.from(context))
        if (!allowAll) {
            binding.tvAll.visibility = View.INVISIBLE
        }
        binding.messageView.setOnClickListener {
            c()
        }
        // Only this click reports the checkbox state. A click on messageView calls c() without
        // calling the listener.
        binding.titleView.setOnClickListener {
            listener(binding.cbAllow.isChecked)
            c()
        }
        dialog.setContentView(binding.root)
        return dialog
    }
}
