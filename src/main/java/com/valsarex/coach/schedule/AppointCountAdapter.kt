/*
 * Shows a list of AppointCountBean rows, each with a round avatar and three text fields. The
 * ListAdapter inflates ItemAppointCountBinding for each row and fills it in
 * AppointCountViewHolder.bind; new lists arrive through submitList.
 */
package com.valsarex.coach.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valsarex.coach.R
import com.valsarex.coach.binding.ItemAppointCountBinding
import com.valsarex.coach.databinding.adapter.loadCircleImage
import com.valsarex.coach.model.AppointCountBean

class AppointCountAdapter : ListAdapter<AppointCountBean, AppointCountAdapter.AppointCountViewHolder>(object : DiffUtil.ItemCallback<AppointCountBean>() {
    /**
     * Both callbacks return false, so DiffUtil treats every row of a new list as a removal plus an
     * insertion and rebinds all of them.
     */
    override fun areContentsTheSame(oldItem: AppointCountBean, newItem: AppointCountBean): Boolean {
        return false
    }

    override fun areItemsTheSame(oldItem: AppointCountBean, newItem: AppointCountBean): Boolean {
        return false
    }

}) {

    override fun onBindViewHolder(holder: AppointCountViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointCountViewHolder {
        val binging = ItemAppointCountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppointCountViewHolder(binging)
    }

    class AppointCountViewHolder(private val binding: ItemAppointCountBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AppointCountBean) {
            binding.run {
                // ic_students_header_default is passed as the second argument alongside the avatar
                // URL.
                ivIcon.loadCircleImage(item.avatar, R.drawable.ic_students_header_default)
                // count lands in tvCountTitle with 人 appended, so 3 shows as "3人"; name and
                // created_at go to the value and unit views.
                tvCountTitle.text = "${item.count}人"
                tvCountValue.text = item.name
                tvCountUnit.text = item.created_at
            }
        }
    }
}
