/*
 * Lists recommended training sessions with cover, title and start time. Its ListAdapter's diff
 * callback matches sessions by id and compares their contents by equality. A tap opens
 * TrainDetailActivity and passes only the session id.
 */
package com.valsarex.coach.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.binding.HomeTrainItemBinding
import com.valsarex.coach.databinding.adapter.loadImageOrPdf
import com.valsarex.coach.model.TrainBean
import com.valsarex.coach.train.TrainDetailActivity

class TrainAdapter :
    ListAdapter<TrainBean, TrainAdapter.TrainViewHolder>(object : DiffUtil.ItemCallback<TrainBean>() {
        override fun areItemsTheSame(oldItem: TrainBean, newItem: TrainBean) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TrainBean, newItem: TrainBean) = oldItem == newItem
    }) {

    override fun onBindViewHolder(holder: TrainViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainViewHolder {
        val binding = HomeTrainItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrainViewHolder(binding)
    }

    class TrainViewHolder(private val binding: HomeTrainItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TrainBean) {
            binding.icon.loadImageOrPdf(item.cover, null)
            binding.nameText.text = item.title
            // begin_time is shown as the model holds it, with no formatting here.
            binding.timeText.text = item.begin_time
            // The listener is replaced on every bind, so a recycled holder always opens the
            // session it currently shows.
            binding.root.setOnClickListener { TrainDetailActivity.start(binding.root.context, item.id) }
        }
    }
}
