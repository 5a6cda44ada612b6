/*
 * Lists spec strings as RecyclerView rows through a data-bound item layout. The adapter holds the
 * specs, one selected name, an optional list of selectable specs and a click listener. Each is set
 * by a plain setter that does not notify the adapter, so a caller must request a rebind after
 * changing them. onBindViewHolder passes these values for each row to SpecViewHolder, which pushes
 * them into the binding.
 */
package com.valsarex.coach.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.GoodsSpecItemBinding

class SpecAdapter : RecyclerView.Adapter<SpecAdapter.SpecViewHolder>() {

    private var specs: List<String> = emptyList()

    private var selectedSpec: String? = null

    private var clickListener: OnItemClickListener? = null

    private var selectedSpecs: List<String>? = null

    fun setClickListener(onItemClickListener: OnItemClickListener?) {
        clickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return specs.size
    }

    fun setSelectedSpec(spec: String?) {
        selectedSpec = spec
    }

    fun setSelectedSpecs(specs: List<String>?) {
        selectedSpecs = specs
    }

    fun setSpecs(specs: List<String>) {
        this.specs = specs
    }

    override fun onBindViewHolder(holder: SpecViewHolder, position: Int) {
        val subtitle: String = specs[position]

        val itemClickListener: OnItemClickListener? = clickListener

        val name: String? = selectedSpec

        // A null list marks every spec as selected; otherwise only listed specs count. With
        // ["Red"] and specs ["Red","Blue"], Red gets true and Blue gets false.
        val selected: Boolean = if (selectedSpecs == null) true else selectedSpecs!!.contains(specs[position])

        holder.bind(subtitle, position, itemClickListener, name, selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)

        val binding: GoodsSpecItemBinding = GoodsSpecItemBinding.inflate(inflater, parent, false)

        return SpecViewHolder(binding)
    }

    class SpecViewHolder(private val binding: GoodsSpecItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(spec: String, position: Int, itemClickListener: OnItemClickListener?, name: String?,
                 selected: Boolean) {
            binding.setSubtitle(spec)

            binding.setItemClickListener(itemClickListener)

            binding.setPosition(position)

            binding.setName(name)

            binding.setSelected(selected)

            // Applies the values at once rather than on the next frame, so a recycled row is drawn
            // with its new spec instead of the old one.
            binding.executePendingBindings()
        }

    }

}
