/*
 * Shows mix-music beans in a RecyclerView and passes the adapter position of a tapped row to the
 * listener given in the constructor. ListAdapter diffs each submitted list, matching rows by name
 * plus path and using full equality to decide whether a row needs rebinding.
 */
package com.valsarex.coach.netease

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.binding.LiveMusicMixItemBinding
import com.valsarex.coach.model.MixMusicBean

class MixMusicAdapter(private val listener: (Int) -> Unit) : ListAdapter<MixMusicBean, MixMusicAdapter.MixMusicViewHolder>(object : DiffUtil.ItemCallback<MixMusicBean>() {
    /**
     * Full equality, unlike areItemsTheSame below. Two beans with the same name and path but another differing
     * field pass areItemsTheSame and fail here.
     */
    override fun areContentsTheSame(oldItem: MixMusicBean, newItem: MixMusicBean): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: MixMusicBean, newItem: MixMusicBean): Boolean {
        return oldItem.name == newItem.name && oldItem.path == newItem.path
    }
}) {
    override fun onBindViewHolder(holder: MixMusicViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MixMusicViewHolder = MixMusicViewHolder(LiveMusicMixItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class MixMusicViewHolder(private val binding: LiveMusicMixItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(music: MixMusicBean, listener: (Int) -> Unit) {
            binding.setMusic(music)
            // Applies the bound data now rather than on the next frame, so the row is laid out
            // with the new bean.
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                // The position is read at tap time, so it follows moved rows. It is
                // RecyclerView.NO_POSITION (-1) while the row has no bound position.
                listener(getAdapterPosition())
            }
        }
    }
}
