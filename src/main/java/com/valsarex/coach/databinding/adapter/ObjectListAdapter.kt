/*
 * Plain list adapter that inflates one layout for every row. It binds each element with its
 * position and three shared tag values. The setters replace the items and tags without notifying,
 * so callers such as setChipAdapter must call notifyDataSetChanged afterwards.
 */
package com.valsarex.coach.databinding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Tags left at their default are bound as null.
 */
class ObjectListAdapter(private var items: List<*>,
                        private val layoutId: Int,
                        private var tag1: Any? = null,
                        private var tag2: Any? = null,
                        private var tag3: Any? = null) : RecyclerView.Adapter<BindingViewHolder>() {

    fun setItems(items: List<*>) {
        this.items = items
    }

    fun setTag1(tag: Any?) {
        this.tag1 = tag
    }

    fun setTag2(tag: Any?) {
        this.tag2 = tag
    }

    fun setTag3(tag: Any?) {
        this.tag3 = tag
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(items[position], tag1, tag2, tag3, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        return BindingViewHolder(binding)
    }
}
