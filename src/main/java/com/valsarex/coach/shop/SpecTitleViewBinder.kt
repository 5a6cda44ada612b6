/*
 * Shows a plain String item as a spec section title, writing it into the title binding variable of
 * its own row layout.
 */
package com.valsarex.coach.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.binding.GoodsSpecTitleItemBinding
import me.drakeet.multitype.ItemViewBinder

class SpecTitleViewBinder : ItemViewBinder<String, SpecTitleViewBinder.SpecTitleViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SpecTitleViewHolder {
        // attachToRoot is false so the row gets the RecyclerView's layout params without being
        // added to it.
        val binding = GoodsSpecTitleItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return SpecTitleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SpecTitleViewHolder, item: String) {
        // The item is the title text itself; neither the binder nor the holder keeps any other
        // data.
        holder.setText(item)
    }

    class SpecTitleViewHolder(private val binding: GoodsSpecTitleItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * The title is assigned before binding.executePendingBindings() is called.
         */
        fun setText(text: String) {
            binding.setTitle(text)
            binding.executePendingBindings()
        }
    }
}
