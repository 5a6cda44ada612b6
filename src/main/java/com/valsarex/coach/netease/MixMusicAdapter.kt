package com.valsarex.coach.netease

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.binding.ItemLiveMusicMixBinding
import com.valsarex.coach.model.MixMusicBean

class MixMusicAdapter(private val listener: (Int) -> Unit) : ListAdapter<MixMusicBean, MixMusicAdapter.MixMusicViewHolder>(object : DiffUtil.ItemCallback<MixMusicBean>() {
    /**
     * Full equality, unlike b below. Two beans with the same name and path but another differing
     * field pass b and fail here.
     */
    override fun a(oldItem: MixMusicBean, newItem: MixMusicBean): Boolean {
        return oldItem == newItem
    }

    override fun b(oldItem: MixMusicBean, newItem: MixMusicBean): Boolean {
        return oldItem.name == newItem.name && oldItem.path == newItem.path
    }
}) {
    override fun onBindViewHolder(holder: MixMusicViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MixMusicViewHolder = MixMusicViewHolder(ItemLiveMusicMixBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class MixMusicViewHolder(private val binding: ItemLiveMusicMixBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(music: MixMusicBean, listener: (Int) -> Unit) {
            binding.music = music
            binding.c()
            // The handler is replaced on every bind, so a recycled row never keeps a click handler
            // from its earlier item.
            binding.root.setOnClickListener {
                listener(g())
            }
        }
    }
}
