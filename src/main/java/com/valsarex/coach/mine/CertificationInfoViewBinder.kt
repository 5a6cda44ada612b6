/*
 * Binds Item rows for a MultiType list. Each holder inflates the certification info layout and
 * receives the item, its adapter position and a click listener that all rows share.
 */
package com.valsarex.coach.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.CertificationInfoItemBinding
import com.valsarex.coach.model.Item

/**
 * MultiType用于视图绑定
 */
class CertificationInfoViewBinder(private val listener: OnItemClickListener) : me.drakeet.multitype.ItemViewBinder<Item, CertificationInfoViewBinder.InfoViewHolder>() {

    class InfoViewHolder(private val binding: CertificationInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(info: Item, listener: OnItemClickListener) {
            // data-binding variable ids
            binding.setVariable(26, info)
            // getAdapterPosition is read at bind time, so the layout gets the row's position as it
            // was when the row was bound, not a value carried by the Item.
            binding.setVariable(33, getAdapterPosition())
            binding.setVariable(8, listener)
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: InfoViewHolder, item: Item) {
        holder.bind(item, listener)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): InfoViewHolder {
        val binding = CertificationInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoViewHolder(binding)
    }
}
