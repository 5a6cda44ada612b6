/*
 * Bottom sheet that lists the play queue, with a play mode bound to the layout and buttons to
 * clear the queue or open MusicOperateActivity. The adapter exists only after onCreateDialog
 * builds it from mediaList and currentMedia; until then the property setters just store their
 * values. Taps on rows go to the MediaPlaybackControl passed at construction, which selects a
 * track, seeks or stops playback.
 */
package com.valsarex.coach.mine.media

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valsarex.coach.R
import com.valsarex.coach.binding.SheetPlayListBinding
import com.valsarex.coach.databinding.adapter.ObjectListAdapter
import com.valsarex.coach.model.MediaBean
import com.valsarex.coach.model.MyMusicList
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.yesButton

class PlayQueueDialog(private val listener: MediaPlaybackControl? = null) : BottomSheetDialogFragment() {
    private var binding: SheetPlayListBinding? = null

    private var adapter: ObjectListAdapter? = null

    /**
     * Setting this marks the row at its index in mediaList and redraws every row. The index is -1
     * when the value is null or not in the list.
     */
    var currentMedia: MediaBean? = null
        set(value) {
            field = value
            adapter?.run {
                setTag2(mediaList.indexOf(value))
                notifyDataSetChanged()
            }
        }

    /**
     * Only assignment runs this setter. The removeAt and clear calls below change the list in
     * place without it.
     */
    var mediaList: MutableList<MediaBean> = mutableListOf()
        set(value) {
            field = value
            adapter?.run {
                setItems(value)
                notifyDataSetChanged()
            }
        }

    /**
     * The observable is created on first use, kept for the fragment's lifetime, and starts in
     * repeat-all mode.
     */
    val playMode by lazy {
        ObservableInt().apply {
            set(Player.REPEAT_MODE_ALL)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    // Re-created by the system (a rotation, a restored process), it has lost its playback control, so it closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val binding = SheetPlayListBinding.inflate(LayoutInflater.from(context))
        binding.run {
            // 15 is the data binding variable id of the play mode
            setVariable(15, playMode)
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvConfirm.setOnClickListener {
                listener?.let { playMode.set(it.getCurrentPosition()) }
            }
            ivSecond.setOnClickListener {
                context?.alert {
                    message = "清空当前播放队列?"
                    yesButton {
                        // The size is read before clear() empties the list, so the removal gets the old item
                        // count.
                        adapter?.run {
                            notifyItemRangeRemoved(0, mediaList.size)
                            mediaList.clear()
                            setItems(mediaList)
                            notifyItemRangeInserted(0, 0)
                        }
                        listener?.stopPlayback()
                        dismiss()
                    }
                    // The no button only closes the alert, so the queue and playback stay
                    // unchanged.
                    noButton { }
                }?.show()
            }
            // Both buttons open MusicOperateActivity with the whole queue and differ only in the
            // second argument: 2 here and 1 below.
            ivFirst.setOnClickListener {
                MusicOperateActivity.navigate(
                    this@PlayQueueDialog,
                    2,
                    MyMusicList("", mediaList),
                    mediaList
                )
            }
            ivThird.setOnClickListener {
                MusicOperateActivity.navigate(
                    this@PlayQueueDialog,
                    1,
                    MyMusicList("", mediaList),
                    mediaList
                )
            }
            adapter = ObjectListAdapter(
                mediaList,
                R.layout.item_play,
                object : MediaItemCallback {
                    // Removing an item shifts later rows up, so the position then passed to seekTo
                    // holds the song that followed. For example, with five songs, removing index 2
                    // moves the former index 3 into it.
                    override fun onItemSelected(position: Int) {
                        LogUtils.d("remove$position")
                        adapter?.run {
                            mediaList.removeAt(position)
                            setItems(mediaList)
                            notifyDataSetChanged()
                        }
                        listener?.seekTo(position)
                    }

                    // A tap passes the row position straight to the listener and does not change
                    // the queue.
                    override fun onItemClick(position: Int) {
                        listener?.selectTrack(position)
                    }
                },
                mediaList.indexOf(currentMedia)
            )
            recyclerView.adapter = adapter
            // The binding is kept in the field so it outlives this method.
            this@PlayQueueDialog.binding = this
        }
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
