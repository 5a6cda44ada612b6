/*
 * Lists recommended endorsement entries, each shown as a cover image and a name. Its ListAdapter
 * diffs by id for identity and by full equality for contents. A tap passes the whole RepresentBean
 * to RepresentDetailActivity rather than just its id, so the detail screen starts from the entry
 * already loaded here.
 */
package com.valsarex.coach.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.binding.ItemHomeRepresentBinding
import com.valsarex.coach.databinding.adapter.loadImageOrPdf
import com.valsarex.coach.development.RepresentDetailActivity
import com.valsarex.coach.model.RepresentBean

class RepresentAdapter :
    ListAdapter<RepresentBean, RepresentAdapter.RepresentViewHolder>(object :
        DiffUtil.ItemCallback<RepresentBean>() {
        /**
         * Equal ids with different fields count as a content change, so DiffUtil binds the row
         * again instead of animating a removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: RepresentBean, newItem: RepresentBean) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: RepresentBean, newItem: RepresentBean) =
            oldItem == newItem
    }) {

    override fun onBindViewHolder(holder: RepresentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepresentViewHolder {
        val binding = ItemHomeRepresentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RepresentViewHolder(binding)
    }

    class RepresentViewHolder(private val binding: ItemHomeRepresentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RepresentBean) {
            binding.ivRepresent.loadImageOrPdf(item.cover, null)
            binding.tvRepresent.text = item.name
            binding.root.setOnClickListener { RepresentDetailActivity.start(binding.root.context, item) }
        }
    }
}
