/*
 * Shows photo strings as list items followed by one add tile, and drops the add tile once ten
 * photos are present. Item count, view type and binding all depend on photos.size: the slot at
 * index photos.size is the add tile, and every lower index is a photo bound through the shared
 * holder.
 */
package com.valsarex.coach.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.ItemAddPhotoBinding
import com.valsarex.coach.binding.CertificatePhotoItemBinding

class CertificatePhotoAdapter(data: List<String>, private val addListener: OnItemClickListener, private val deleteListener: OnTabSelectedListener) : RecyclerView.Adapter<CertificatePhotoAdapter.PhotoViewHolder>() {
    /**
     * Reassigning this list does not notify the adapter by itself.
     */
    var photos = data

    override fun getItemCount(): Int {
        // With 3 photos this returns 4, and the last item is the add tile; with 10 photos it
        // returns 10, so no add tile appears.
        return if (photos.size >= 10) photos.size else photos.size + 1
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        if (position == photos.size) {
            holder.bindAddButton(addListener)
        } else {
            holder.bind(photos[position], position, deleteListener)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val photoBinding = CertificatePhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val addBinding = ItemAddPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return if (viewType == 1) PhotoViewHolder(photoBinding) else PhotoViewHolder(addBinding)
    }

    override fun getItemViewType(position: Int): Int {
        return if (photos.size == position) 2 else 1
    }

    /**
     * Typed to ViewDataBinding so that one holder class serves both the photo layout and the add
     * layout.
     */
    class PhotoViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String, position: Int, listener: OnTabSelectedListener) {
            // data-binding variable ids
            binding.setVariable(26, item)
            binding.setVariable(33, position)
            binding.setVariable(8, listener)
            binding.executePendingBindings()
        }

        fun bindAddButton(listener: OnItemClickListener) {
            binding.setVariable(8, listener)
            binding.executePendingBindings()
        }
    }
}
