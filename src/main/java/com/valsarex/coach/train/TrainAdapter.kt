/*
 * Shows paged TrainBean items as list rows. The Paging library supplies pages, the diff callback
 * decides which rows changed, and each view holder binds a cover image, the landmark title and the
 * begin time. Tapping a row opens TrainDetailActivity with that train's id.
 */
package com.valsarex.coach.train

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.R
import com.valsarex.coach.binding.TrainItemBinding
import com.valsarex.coach.databinding.adapter.loadImage
import com.valsarex.coach.model.TrainBean

class TrainAdapter : PagingDataAdapter<TrainBean, TrainAdapter.TrainViewHolder>(diffCallback = object: DiffUtil.ItemCallback<TrainBean>() {
    /**
     * Rows count as the same item when their ids match, so a reloaded train with changed fields is
     * updated in place instead of being removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: TrainBean, newItem: TrainBean): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TrainBean, newItem: TrainBean): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onBindViewHolder(holder: TrainViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainViewHolder {
        val binding = TrainItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrainViewHolder(binding)
    }

    class TrainViewHolder(private val binding: TrainItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * getItem can return null for a position that is not loaded yet; in that case nothing is
         * bound.
         */
        fun bind(train: TrainBean?) {
            train?.let {
                // A new listener is set on every bind, so a recycled holder opens the train it
                // currently shows.
                binding.root.setOnClickListener(ItemClickListener(binding, it))
                binding.cover.loadImage(train.cover, R.drawable.ic_train_placeholder)
                binding.titleText.text = train.landmark
                // INVISIBLE rather than GONE keeps the title's space, so rows keep the same
                // layout.
                binding.titleText.visibility = if (TextUtils.isEmpty(train.landmark)) View.INVISIBLE else View.VISIBLE
                binding.subtitleText.text = train.begin_time
            }
        }

        private class ItemClickListener(private val binding: TrainItemBinding, private val train: TrainBean) : View.OnClickListener {
            override fun onClick(v: View?) {
                TrainDetailActivity.start(binding.root.context, train.id)
            }
        }

    }
}
