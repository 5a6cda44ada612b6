/*
 * Renders String items as title rows in a MultiType list, with one bound variable per row.
 * executePendingBindings applies the title right away, so the text is set before the row is drawn
 * rather than on the next frame.
 */
package com.valsarex.coach.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.binding.CertificationTitleItemBinding

/**
 * MultiType用于视图绑定
 */
class CertificationTitleViewBinder : me.drakeet.multitype.ItemViewBinder<String, CertificationTitleViewBinder.TitleViewHolder>() {
    class TitleViewHolder(private val binding: CertificationTitleItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bindTitle(title: String) {
            // data-binding variable id
            binding.setVariable(26, title)
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: TitleViewHolder, item: String) {
        holder.bindTitle(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TitleViewHolder {
        val binding = CertificationTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TitleViewHolder(binding)
    }
}
