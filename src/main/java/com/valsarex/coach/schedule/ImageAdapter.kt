/*
 * Shows the submitted images and, when showAddButton is set and fewer than four images are listed,
 * one extra add tile after them. getItemCount, getItemViewType and onBindViewHolder all treat
 * position currentList.size as that tile: it gets view type 1, an AddCameraItemBinding and the add
 * listener. Every other position gets an ItemImageBinding bound from its ImageBean. Click
 * callbacks receive the holder's adapter position, which maps back into the submitted list.
 */
package com.valsarex.coach.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.binding.AddCameraItemBinding
import com.valsarex.coach.binding.ItemImageBinding
import com.valsarex.coach.databinding.adapter.loadImageWithPlaceholder
import com.valsarex.coach.databinding.adapter.loadUriImage
import com.valsarex.coach.model.ImageBean
import com.valsarex.coach.model.ImageType

class ImageAdapter(
        private val itemClickListener: (Int) -> Unit,
        private val deleteClickListener: (Int) -> Unit,
        private val addClickListener: () -> Unit
) : ListAdapter<ImageBean, ImageAdapter.ImageViewHolder>(
        object : DiffUtil.ItemCallback<ImageBean>(){
            /**
             * Both checks use equals, so a bean whose fields change is diffed as a removal plus an
             * insertion rather than an in-place change.
             */
            override fun areItemsTheSame(oldItem: ImageBean, newItem: ImageBean) = oldItem == newItem
            override fun areContentsTheSame(oldItem: ImageBean, newItem: ImageBean) = oldItem == newItem
        }
) {

    // Read on every count and bind; setting it does not refresh the list by itself.
    var showAddButton: Boolean = true

    override fun onBindViewHolder(holder: ImageViewHolder, i: Int) {
        if (i == currentList.size) {
            holder.bindAddButton(addClickListener)
        } else {
            val imageBean = getItem(i)
            holder.bind(imageBean, showAddButton, itemClickListener, deleteClickListener)
        }
    }

    override fun getItemCount(): Int {
        // For example, two images with the flag on give 3 items, the last being the add tile; four
        // images give 4 and no tile.
        return if (showAddButton && super.getItemCount() < 4) super.getItemCount() + 1 else super.getItemCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = if (viewType == 0) ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false) else
            AddCameraItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ImageViewHolder(binding)
    }

    override fun getItemViewType(i: Int): Int {
        return if (i == currentList.size) {
            1
        } else {
            0
        }
    }

    class ImageViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The view named deleteImage holds the picture and reports itemClickListener, while
         * previewImage is shown only when showDelete is true and reports deleteClickListener. Any
         * binding other than ItemImageBinding is left untouched.
         */
        fun bind(imageBean: ImageBean, showDelete: Boolean, itemClickListener: (Int) -> Unit, deleteClickListener: (Int) -> Unit) {
            when (binding) {
                is ItemImageBinding -> {
                    when (imageBean.type) {
                        ImageType.LOCAL -> binding.deleteImage.loadUriImage(imageBean.uri)
                        ImageType.REMOTE -> binding.deleteImage.loadImageWithPlaceholder("http://images.example/${imageBean.url}", 0)
                    }
                    binding.previewImage.visibility = if (showDelete) View.VISIBLE else View.GONE
                    // adapterPosition is read at click time, so the index follows later list
                    // changes; it can be -1 if the item has already been removed.
                    binding.deleteImage.setOnClickListener { itemClickListener(adapterPosition) }
                    binding.previewImage.setOnClickListener { deleteClickListener(adapterPosition) }
                }
            }
        }

        fun bindAddButton(addClickListener: () -> Unit) {
            when (binding) {
                is AddCameraItemBinding -> binding.root.setOnClickListener(AddClickListener(addClickListener))
            }
        }

        private class AddClickListener constructor(private val addClickListener: () -> Unit) : View.OnClickListener {
            override fun onClick(v: View) {
                addClickListener()
            }
        }
    }
}
