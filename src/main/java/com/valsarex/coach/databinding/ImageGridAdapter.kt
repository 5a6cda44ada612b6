/*
 * Shows a grid of image URIs followed by one trailing "add" cell while fewer than maxCount images
 * are present. getItemCount, getItemViewType and onBindViewHolder all treat position data.size as
 * the add cell, so the three must stay in agreement. Image cells receive the delete listener and
 * the add cell receives the add listener. Values reach the layouts through fixed numeric binding
 * variable ids.
 */
package com.valsarex.coach.databinding

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.mine.OnTabSelectedListener

class ImageGridAdapter(
        private var data: List<Uri>,
        private val maxCount: Int,
        private val itemLayoutId: Int,
        private val addLayoutId: Int,
        private val addListener: OnItemClickListener,
        private val deleteListener: OnTabSelectedListener) : RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder>() {

    companion object ImageGridCompanion {
        const val TYPE_ITEM = 1
        const val TYPE_ADD = 2
    }

    /**
     * Only swaps the list reference, so the caller must notify the adapter afterwards for the grid
     * to redraw.
     */
    fun setItems(items: List<Uri>) {
        this.data = items
    }

    /**
     * Example: with maxCount 9 and 4 images there are 5 cells (4 images plus add); with 9 images
     * there are 9 cells and the add cell disappears.
     */
    override fun getItemCount(): Int = if (data.size < maxCount) data.size + 1 else data.size

    override fun onBindViewHolder(holder: ImageViewHolder, pos: Int) {
        // Position data.size exists only while the list is under maxCount, so this branch is
        // always the add cell.
        if (pos == data.size) {
            holder.bindAddButton(addListener)
        } else {
            holder.bindItem(data[pos], pos, deleteListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), itemLayoutId, parent, false)
        val addBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), addLayoutId, parent, false)
        // Any view type other than TYPE_ITEM gets the add layout.
        return if (viewType == TYPE_ITEM) {
            ImageViewHolder(binding)
        } else {
            ImageViewHolder(addBinding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (data.size == position) TYPE_ADD else TYPE_ITEM
    }

    class ImageViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        // binding variable ids: 26 item, 33 position, 8 listener
        fun bindItem(item: Uri, position: Int, listener: OnTabSelectedListener) {
            binding.setVariable(26, item)
            binding.setVariable(33, position)
            binding.setVariable(8, listener)
            binding.executePendingBindings()
        }

        /**
         * The add layout receives only the listener under id 8, with no item or position.
         */
        fun bindAddButton(listener: OnItemClickListener) {
            binding.setVariable(8, listener)
            binding.executePendingBindings()
        }
    }
}
