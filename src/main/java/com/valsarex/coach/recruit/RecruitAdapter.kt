/*
 * Shows paged recruitment entries in a RecyclerView and opens an entry's content in
 * WebContentActivity when its row is tapped. The Paging library supplies the items, and the diff
 * callback lets it match rows by id so it redraws only the rows that changed. Each ViewHolder
 * fills one inflated row and attaches a click listener that holds that row's bean.
 */
package com.valsarex.coach.recruit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.binding.RecruitItemBinding
import com.valsarex.coach.home.WebContentActivity
import com.valsarex.coach.model.RecruitBean
import androidx.paging.PagingDataAdapter

/**
 * Rows count as the same item when their ids match. Contents are compared with ==, which calls
 * RecruitBean.equals, so any field it checks can trigger a rebind.
 */
class RecruitAdapter : PagingDataAdapter<RecruitBean, RecruitAdapter.ViewHolder>(object : DiffUtil.ItemCallback<RecruitBean>() {

    override fun areContentsTheSame(oldItem: RecruitBean, newItem: RecruitBean): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: RecruitBean, newItem: RecruitBean): Boolean {
        return oldItem.id == newItem.id
    }

}) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecruitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: RecruitItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The bean is nullable because getItem can return null for a placeholder, and then every
         * field gets null text. Each bind replaces the row's old listener, so a recycled row opens
         * its current item.
         */
        fun bind(bean: RecruitBean?) {
            binding.apply {
                content.text = bean?.name
                label.text = bean?.getMessage()
                status.text = bean?.price
                root.setOnClickListener(ItemClickListener(binding, bean))
            }
        }

        private class ItemClickListener(private val binding: RecruitItemBinding, private val bean: RecruitBean?) : View.OnClickListener {

            override fun onClick(view: View?) {
                val context = binding.root.context
                WebContentActivity.navigate(context, "招聘详情", bean?.content.toString())
            }

        }
    }

}
