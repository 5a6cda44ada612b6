/*
 * Grid adapter that stretches rows to fill the RecyclerView's height. Each cell gets the parent
 * height divided by the number of rows, ceil(items / spanCount). onCreateViewHolder remembers the
 * parent so that onBindViewHolder can recompute heights after setItems changes the count. One
 * shared tag is bound to every cell.
 */
package com.valsarex.coach.databinding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class HeightDivideAdapter(private var items: List<*>,
                        private val layoutId: Int,
                        private var tag: Any?,
                        private val spanCount: Int) : RecyclerView.Adapter<BindingViewHolder>() {


    fun setItems(items: List<*>) {
        this.items = items
    }

    /**
     * Like setItems, this needs a notify call before cells pick up the new value.
     */
    fun setTag(tag: Any?) {
        this.tag = tag
    }

    /**
     * Stays null until the first onCreateViewHolder; binding before that keeps the holder's
     * existing height.
     */
    private var parent: ViewGroup? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Example: 7 items with spanCount 3 give ceil(2.33) = 3 rows, so in a 900px parent each
        // cell is 300px tall.
        val row = Math.ceil(items.size / spanCount.toDouble()).toInt()
        parent?.let { holder.itemView.layoutParams.height = it.height / row }
        holder.bind(items[position], tag, null, null, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        this.parent = parent
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        // each row gets an equal share of the parent's height
        val row = Math.ceil(items.size / spanCount.toDouble()).toInt()
        binding.root.layoutParams.height = parent.height / row
        return BindingViewHolder(binding)
    }
}
