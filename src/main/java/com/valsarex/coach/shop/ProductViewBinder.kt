/*
 * Binds a Product into a row and makes a tap open that product's detail screen, passing the
 * product's type and id to GoodsDetailActivity.
 */
package com.valsarex.coach.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.ProductItemBindingBase
import com.valsarex.coach.model.Product
import me.drakeet.multitype.ItemViewBinder

class ProductViewBinder: ItemViewBinder<Product, ProductViewBinder.ProductViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProductViewHolder {
        val binding = ProductItemBindingBase.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    /**
     * holder.getAdapterPosition() is captured when the row is bound.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, item: Product) {
        holder.bind(item, holder.getAdapterPosition())
    }

    class ProductViewHolder(val binding: ProductItemBindingBase) : RecyclerView.ViewHolder(binding.root) {

        /**
         * position is only handed to the layout; the click path below does not depend on it.
         */
        fun bind(item: Product, position: Int) {
            binding.setProduct(item)
            binding.setPosition(position)
            // A fresh listener is built on each bind so it captures this item. The position
            // argument it receives is ignored.
            binding.setListener(object: OnItemClickListener {
                override fun onItemClick(position: Int) {
                    GoodsDetailActivity.start(binding.root.context,
                        item.type, item.id)
                }
            })
            // Pushes product, position and listener into the views immediately, before the row is
            // laid out.
            binding.executePendingBindings()
        }
    }
}
