/*
 * Bottom sheet with play and delete actions for one song, which is bound to the layout through
 * data binding. The play and delete buttons pass the song to the listener and then close the
 * sheet. The close button only closes it.
 */
package com.valsarex.coach.mine.media

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valsarex.coach.R
import com.valsarex.coach.binding.DialogMediaOptionsBase
import com.valsarex.coach.model.MediaBean

class MusicOperateSheet(
    private val mediaBean: MediaBean? = null,
    private val listener: MediaActionListener? = null,
    private val deletable: Boolean = true
) :
    BottomSheetDialogFragment() {

    override fun show(manager: FragmentManager, tag: String?) {
        // The show is skipped when the fragment is already added, so a repeated call does not add
        // it a second time.
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    // Re-created by the system (a rotation, a restored process), it has lost its song and listener, so it closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val binding = DialogMediaOptionsBase.inflate(LayoutInflater.from(context))
            .apply {
                // 14 is the data binding variable id of the media bean
                setVariable(14, mediaBean)
                executePendingBindings()
                // When the song is not deletable, the delete button gets a different icon and the
                // download label gets new text.
                if (!deletable) {
                    ivDelete.setImageResource(R.drawable.ic_garbage_big)
                    tvDownload.text = "删除歌曲"
                }
                ivPlay.setOnClickListener {
                    // The song goes to the listener as given, even when it is null. With no
                    // listener, a tap only closes the sheet.
                    listener?.onMediaPlay(mediaBean)
                    dismiss()
                }
                ivDelete.setOnClickListener {
                    listener?.onMediaDelete(mediaBean)
                    dismiss()
                }
                ivClose.setOnClickListener {
                    dismiss()
                }
            }
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
