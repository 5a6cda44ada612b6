/*
 * Draws a clickable tile for a String item. The string's content is never read, and the only data
 * given to the layout is the listener passed in at construction.
 */
package com.valsarex.coach.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.ItemClickBase
import me.drakeet.multitype.ItemViewBinder

class MoreGoodsViewBinder constructor(private val listener: OnItemClickListener)
    : ItemViewBinder<String, MoreGoodsViewBinder.MoreGoodsViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MoreGoodsViewHolder {
        val binding = ItemClickBase.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoreGoodsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MoreGoodsViewHolder, item: String) {
        holder.bind(listener)
    }

    class MoreGoodsViewHolder(private val binding: ItemClickBase) : RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: OnItemClickListener) {
            // Every row this binder creates shares the same listener instance.
            binding.setListener(listener)
        }
    }
}
