/*
 * Renders a Products item as a horizontal nested list: each product becomes a ProductViewBinder
 * tile and one extra tile at the end uses MoreGoodsViewBinder. Product tiles open their detail
 * screen themselves, so only the trailing tile reaches the outer listener, which receives this
 * row's adapter position minus one.
 */
package com.valsarex.coach.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.ItemProductsBinding
import com.valsarex.coach.model.Product
import com.valsarex.coach.model.Products
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class ProductsViewBinder constructor(val listener: OnItemClickListener)
    : ItemViewBinder<Products, ProductsViewBinder.ProductsViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProductsViewHolder {
        val binding = ItemProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductsViewHolder(binding)
    }

    /**
     * The outer holder.getAdapterPosition() is reduced by one before reaching the listener, e.g. 3 becomes 2. The
     * inner click position is ignored.
     */
    override fun onBindViewHolder(holder: ProductsViewHolder, item: Products) {
        holder.bind(item.product, object: OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Read when the tile is tapped, so it reflects the row's current place in the
                // outer list.
                listener.onItemClick(holder.getAdapterPosition() - 1)
            }
        })
    }


    class ProductsViewHolder(private val binding: ItemProductsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(products: List<Product>, listener: OnItemClickListener) {
            // A new adapter and layout manager are made on every bind, so the nested list never
            // keeps state from the item that last used this holder.
            val userAdapter = MultiTypeAdapter()
            userAdapter.register(Product::class.java, ProductViewBinder())
            userAdapter.register(String::class.java, MoreGoodsViewBinder(listener))
            // the trailing empty string is shown as the "more goods" item
            val items = Items()
            // With three products the list holds four entries, the fourth being the more tile.
            items.addAll(products)
            items.add("")
            userAdapter.setItems(items)

            binding.recyclerView.layoutManager = LinearLayoutManager(
                binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = userAdapter
        }
    }
}
