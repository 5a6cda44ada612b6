/*
 * Lets the user start, pause and resume one background track mixed into the AVChat call, and set
 * its mixing volume. The track list is held in a LiveData; a row click goes to volumeListener,
 * which calls AVChatManager and then posts a new copy of the list with updated statuses, and the
 * observer hands that copy to the adapter. The volume is kept from 0 to 100 in volume and applied
 * to both playback and send mixing volume, scaled to 0 to 1.
 */
package com.valsarex.coach.netease

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.valsarex.coach.binding.DialogMusicMixBinding
import com.valsarex.coach.model.MixMusicBean
import com.valsarex.coach.model.MixMusicStatus
import com.netease.nimlib.sdk.avchat.AVChatManager

@SuppressLint("SetTextI18n")
class MusicMixDialog(private val musics: MutableLiveData<List<MixMusicBean>> = MutableLiveData()): DialogFragment() {
    /**
     * Receives the clicked row's position and chooses the action from that track's current status.
     */
    private val volumeListener: (Int) -> Unit by lazy {
        {
            // Requires musics to hold a list; a click with no value throws.
            val bean = musics.value!![it]
            // A new list instance is needed: ListAdapter ignores a submitted list that is the same
            // instance it already holds, so editing the old list in place would not redraw.
            val list = arrayListOf(*musics.value!!.toTypedArray())
            val manager = AVChatManager.getInstance()
            when (bean.status) {
                MixMusicStatus.PLAYING -> {
                    manager.pauseAudioMixing()
                    list[it] = bean.copy(status = MixMusicStatus.PAUSING)
                    musics.value = list
                }

                MixMusicStatus.PAUSING -> {
                    manager.resumeAudioMixing()
                    list[it] = bean.copy(status = MixMusicStatus.PLAYING)
                    musics.value = list
                }

                // Stops any current mix so only one track plays, then marks the clicked row
                // PLAYING and all others NONE, e.g. three rows with row 0 playing and row 1
                // clicked become NONE, PLAYING, NONE.
                MixMusicStatus.NONE, null -> {
                    manager.stopAudioMixing()
                    // The track starts at the dialog's current volume, e.g. 50 becomes 0.5f.
                    manager.startAudioMixing(bean.path, true, false, Int.MAX_VALUE, volume / 100f)
                    (0 until list.size).forEach { num ->
                        list[num] = musics.value!![num].copy(
                            status = if (num == it) MixMusicStatus.PLAYING else MixMusicStatus.NONE
                        )
                    }
                    musics.value = list
                }

                else -> musics.value = list
            }
        }
    }

    private val adapter by lazy { MixMusicAdapter(volumeListener) }

    /**
     * Stays from 0 to 100: the step buttons check their bounds and the presets set 10, 20, 40, 60
     * or 80.
     */
    private var volume = 50

    private fun applyVolume(value: Int) {
        val avChatManager = AVChatManager.getInstance()
        // 40 becomes 0.4f, and the same value goes to what is heard locally and what is sent.
        val realValue = value / 100f
        avChatManager.setAudioMixingPlaybackVolume(realValue)
        avChatManager.setAudioMixingSendVolume(realValue)
    }

    // Re-created by the system (a rotation, a restored process), it has lost its music list, so it closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val binding = DialogMusicMixBinding.inflate(LayoutInflater.from(context))
        // The label shows the held value; the SDK gets it only through applyVolume or when a track
        // starts.
        binding.tvTip.text = "音量：$volume"
        binding.ivClose.setOnClickListener {
            // Pre-increment updates volume before it is shown and applied, so the label and the
            // SDK get the same new value.
            if (volume + 1 <= 100) {
                binding.tvTip.text = "音量：${++volume}"
                applyVolume(volume)
            }
        }
        binding.ivCover.setOnClickListener {
            if (volume - 1 >= 0) {
                binding.tvTip.text = "音量：${--volume}"
                applyVolume(volume)
            }
        }
        // Sets a fixed level instead of stepping.
        binding.tvTitle.setOnClickListener {
            volume = 10
            binding.tvTip.text = "音量：${volume}"
            applyVolume(volume)
        }
        binding.tvArtist.setOnClickListener {
            volume = 20
            binding.tvTip.text = "音量：${volume}"
            applyVolume(volume)
        }

        binding.tvDuration.setOnClickListener {
            volume = 40
            binding.tvTip.text = "音量：${volume}"
            applyVolume(volume)
        }
        binding.tvMode.setOnClickListener {
            volume = 60
            binding.tvTip.text = "音量：${volume}"
            applyVolume(volume)
        }
        binding.tvVolume.setOnClickListener {
            volume = 80
            binding.tvTip.text = "音量：${volume}"
            applyVolume(volume)
        }

        // Only closes; volume and track changes were already applied when made.
        binding.btnSave.setOnClickListener { dismiss() }

        binding.rvMusicList.adapter = adapter
        binding.rvMusicList.layoutManager = LinearLayoutManager(context)

        // Each list that volumeListener posts comes back here, so the row statuses update after
        // every click.
        musics.observe(this) {
            adapter.submitList(it)
        }

        dialog.setContentView(binding.root)
        return dialog
    }
}
