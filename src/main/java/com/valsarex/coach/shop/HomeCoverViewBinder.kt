/*
 * Shows a Home item's image as a cover row by handing the image string, the row position and a
 * shared click listener to the layout's binding variables, which the layout uses to draw and
 * report taps.
 */
package com.valsarex.coach.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.ProductCoverItemBinding
import com.valsarex.coach.model.Home
import me.drakeet.multitype.ItemViewBinder

class HomeCoverViewBinder constructor(private val listener: OnItemClickListener)
    : ItemViewBinder<Home, HomeCoverViewBinder.HomeCoverViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HomeCoverViewHolder {
        val binding = ProductCoverItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeCoverViewHolder(binding)
    }

    /**
     * holder.getAdapterPosition() is captured when the row is bound, not when it is clicked.
     */
    override fun onBindViewHolder(holder: HomeCoverViewHolder, item: Home) {
        holder.bind(item.image, holder.getAdapterPosition(), listener)
    }

    class HomeCoverViewHolder(private val binding: ProductCoverItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String, position: Int, listener: OnItemClickListener) {
            // The image string goes into the binding's title variable.
            binding.setTitle(item)
            binding.setPosition(position)
            binding.setListener(listener)
            // Applies the variables at once so a recycled row does not show the previous item's
            // values until the next frame.
            binding.executePendingBindings()
        }
    }
}
