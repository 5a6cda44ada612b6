package com.valsarex.coach.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.ItemProductBinding
import com.valsarex.coach.model.Product
import me.drakeet.multitype.ItemViewBinder

class ProductViewBinder: ItemViewBinder<Product, ProductViewBinder.ProductViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProductViewHolder {
        val binding = ItemProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    /**
     * holder.g() is captured when the row is bound.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, item: Product) {
        holder.bind(item, holder.g())
    }

    class ProductViewHolder(val binding: ItemProductBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Product, position: Int) {
            binding.product = item
            binding.position = position
            // The click position argument is ignored. The detail screen uses the type and id of
            // the item captured at bind.
            binding.listener = object: OnItemClickListener {
                override fun onItemClick(position: Int) {
                    GoodsDetailActivity.start(binding.root.context,
                        item.type, item.id)
                }
            }
            binding.c()
        }
    }
}
