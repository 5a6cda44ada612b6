/*
 * A generic holder that pushes an item, its position and three extra tags into any layout through
 * fixed numeric binding variable ids.
 */
package com.valsarex.coach.databinding.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    // binding variable ids: 33 position, 26 item, 8 / 3 / 2 the three tags
    fun bind(item: Any?, tag1: Any?, tag2: Any?, tag3: Any?, position: Int) {
        binding.setVariable(33, position)
        binding.setVariable(26, item)
        binding.setVariable(8, tag1)
        binding.setVariable(3, tag2)
        binding.setVariable(2, tag3)
        // Applies the values at once, so a recycled view never shows the previous row's data.
        binding.executePendingBindings()
    }
}
