package com.valsarex.coach.recruit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.binding.ItemRecruitBinding
import com.valsarex.coach.home.WebContentActivity
import com.valsarex.coach.model.RecruitBean
import app.flow.g0

/**
 * Two beans with the same id count as the same entry in one check, while the other check compares
 * whole beans.
 */
class RecruitAdapter : g0<RecruitBean, RecruitAdapter.ViewHolder>(object : DiffUtil.ItemCallback<RecruitBean>() {

    override fun a(oldItem: RecruitBean, newItem: RecruitBean): Boolean {
        return oldItem == newItem
    }

    override fun b(oldItem: RecruitBean, newItem: RecruitBean): Boolean {
        return oldItem.id == newItem.id
    }

}) {

    override fun b(holder: ViewHolder, position: Int) {
        holder.bind(d(position))
    }

    override fun b(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecruitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ItemRecruitBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The bean may be null; every text view is then cleared to null rather than skipped.
         */
        fun bind(bean: RecruitBean?) {
            binding.apply {
                tvName.text = bean?.name
                tvMessage.text = bean?.message
                tvSalary.text = bean?.price
                // A new listener is set on each bind, so a recycled row opens its current bean and
                // not the one it showed before.
                root.setOnClickListener(ItemClickListener(binding, bean))
            }
        }

        private class ItemClickListener(private val binding: ItemRecruitBinding, private val bean: RecruitBean?) : View.OnClickListener {

            override fun onClick(view: View?) {
                val context = binding.root.context
                // If content is null, toString() passes the text "null" instead of throwing.
                WebContentActivity.start(context, "招聘详情", bean?.content.toString())
            }

        }
    }

}
