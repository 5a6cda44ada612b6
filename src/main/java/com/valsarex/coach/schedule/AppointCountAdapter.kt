package com.valsarex.coach.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.h_2
import androidx.recyclerview.widget.p
import com.valsarex.coach.R
import com.valsarex.coach.binding.ItemAppointCountBinding
import com.valsarex.coach.databinding.adapter.loadCircleImage
import com.valsarex.coach.model.AppointCountBean

class AppointCountAdapter : p<AppointCountBean, AppointCountAdapter.AppointCountViewHolder>(object : h_2.f_2<AppointCountBean>() {
    override fun a(oldItem: AppointCountBean, newItem: AppointCountBean): Boolean {
        return false
    }

    override fun b(oldItem: AppointCountBean, newItem: AppointCountBean): Boolean {
        return false
    }

}) {

    override fun b(holder: AppointCountViewHolder, position: Int) {
        val item = d(position)
        holder.bind(item)
    }

    override fun b(parent: ViewGroup, viewType: Int): AppointCountViewHolder {
        // Not attached here, because RecyclerView attaches holder views itself.
        val binging = ItemAppointCountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppointCountViewHolder(binging)
    }

    class AppointCountViewHolder(private val binding: ItemAppointCountBinding) : RecyclerView.c0(binding.d()) {
        fun bind(item: AppointCountBean) {
            binding.run {
                // Passes the default student header drawable for the avatar load.
                ivAvatar.loadCircleImage(item.avatar, R.drawable.ic_students_header_default)
                // The count gets a "人" suffix, so 3 shows as "3人".
                tvCount.text = "${item.count}人"
                tvName.text = item.name
                // created_at is shown as received, with no formatting.
                tvTime.text = item.created_at
            }
        }
    }
}
