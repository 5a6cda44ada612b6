/*
 * Shows media entries as rows with a name, a cover, a status icon and a progress bar, and reports
 * the position of a tapped row to the callback given at construction. ListAdapter diffs each
 * submitted list against the previous one. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder hands the item and the callback to the holder, which sets every view from the
 * item's fields.
 */
package com.valsarex.coach.mine.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.R
import com.valsarex.coach.binding.CoverProgressBindingBase
import com.valsarex.coach.databinding.adapter.loadImageOrPdf
import com.valsarex.coach.model.MediaNewBean

class MediaNewAdapter(private val listener: (Int) -> Unit) :
    ListAdapter<MediaNewBean, MediaNewAdapter.MediaViewHolder>(
        object : DiffUtil.ItemCallback<MediaNewBean>() {
            /**
             * Items are compared with equals, so a change in any field, such as progress or
             * playing, makes DiffUtil rebind the row.
             */
            override fun areContentsTheSame(oldItem: MediaNewBean, newItem: MediaNewBean): Boolean {
                return oldItem == newItem
            }

            /**
             * Rows count as the same entry when their ids match, so an entry that changed is
             * updated in place rather than removed and inserted again.
             */
            override fun areItemsTheSame(oldItem: MediaNewBean, newItem: MediaNewBean): Boolean {
                return oldItem.id == newItem.id
            }
        }
    ) {

    class MediaViewHolder(private val binding: CoverProgressBindingBase) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MediaNewBean, listener: (Int) -> Unit) {
            binding.run {
                tvName.run {
                    text = item.name
                    // The name is drawn in the accent colour for a selected item and in the main
                    // text colour otherwise.
                    setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            if (item.selected) R.color.colorAccent else R.color.colorMainText
                        )
                    )
                }
                ivCover.loadImageOrPdf(
                    item.cover,
                    R.drawable.ic_music
                )
                // Resource 0 leaves the icon empty. For example, state 3 with playing true shows
                // the pause icon, and state 0 shows no icon.
                ivStatus.setImageResource(
                    when (item.state) {
                        -1 -> R.drawable.ic_download1
                        0 -> 0
                        3 -> {
                            if (item.playing)
                                R.drawable.ic_pause1
                            else
                                R.drawable.ic_play1
                        }
                        4 -> R.drawable.ic_download1
                        else -> 0
                    }
                )
                progressBar.progress = item.progress
                // The bar shows only for states other than -1, 3 and 4. So state 0 with progress
                // 40 shows no icon next to a bar at 40.
                progressBar.visibility = if (item.state == -1 || item.state == 3 || item.state == 4)
                    View.GONE else View.VISIBLE
                root.setOnClickListener {
                    // The position is read when the click happens, not when the row is bound, so
                    // it follows later moves of the row.
                    listener(this@MediaViewHolder.getAdapterPosition())
                }
            }
        }

    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        return MediaViewHolder(
            CoverProgressBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
