/*
 * Lists recommended recruitment entries and binds each entry's name, message and price text into
 * one row. Its ListAdapter diffs lists by id and by full equality. Tapping a row opens
 * WebContentActivity with a fixed title and the entry's content.
 */
package com.valsarex.coach.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.binding.RecruitItemBinding
import com.valsarex.coach.model.RecruitBean

class RecruitAdapter :
    ListAdapter<RecruitBean, RecruitAdapter.RecruitViewHolder>(object :
        DiffUtil.ItemCallback<RecruitBean>() {
        override fun areItemsTheSame(oldItem: RecruitBean, newItem: RecruitBean) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: RecruitBean, newItem: RecruitBean) =
            oldItem == newItem


    }) {

    override fun onBindViewHolder(holder: RecruitViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecruitViewHolder {
        val binding = RecruitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecruitViewHolder(binding)
    }

    class RecruitViewHolder(private val binding: RecruitItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecruitBean) {
            binding.content.text = item.name
            binding.label.text = item.getMessage()
            // The price field fills the status view, and its text is shown exactly as the model
            // holds it.
            binding.status.text = item.price

            binding.root.setOnClickListener {
                // The item is captured at bind time, so a recycled holder opens whichever entry it
                // now shows.
                WebContentActivity.navigate(binding.root.context, "招聘详情", item.content)
            }
        }
    }
}
