/*
 * Shows recommended products as image grid cells, ranks the first three with medals and opens a
 * product's detail page on tap. ListAdapter diffs each submitted list with the callback below. The
 * medal depends on the row's position, not on the product, so the adapter binds every row again
 * after each list change.
 */
package com.valsarex.coach.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.R
import com.valsarex.coach.binding.ItemImageGridBase
import com.valsarex.coach.databinding.adapter.loadImageOrPdf
import com.valsarex.coach.model.Product
import com.valsarex.coach.shop.GoodsDetailActivity

class ProductAdapter :
    ListAdapter<Product, ProductAdapter.ProductViewHolder>(object :
        DiffUtil.ItemCallback<Product>() {
        /**
         * Rows are matched by id, so a product with the same id but changed fields is updated in
         * place rather than removed and re-added; contents are compared with the model's equals.
         */
        override fun areItemsTheSame(oldItem: Product, newItem: Product) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Product, newItem: Product) = oldItem == newItem

    }) {

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // A moved or shifted row keeps its holder unbound, so every row is bound again for its medal.
    override fun onCurrentListChanged(previousList: MutableList<Product>, currentList: MutableList<Product>) =
        notifyItemRangeChanged(0, currentList.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemImageGridBase.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    class ProductViewHolder(private val binding: ItemImageGridBase) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Product) {
            binding.ivImage.loadImageOrPdf(item.cover, null)

            // Medal icon for the first three positions
            binding.ivSelected.setImageResource(
                when (adapterPosition) {
                    0 -> R.drawable.ic_gold
                    1 -> R.drawable.ic_silver
                    2 -> R.drawable.ic_copper
                    else -> 0
                }
            )

            binding.tvName.text = item.name
            binding.tvPrice.text = item.getPriceText()
            binding.root.setOnClickListener {
                // The type and id are captured at bind time, so a click opens the product this row
                // currently shows.
                GoodsDetailActivity.start(binding.root.context, item.type, item.id)
            }
        }
    }
}
