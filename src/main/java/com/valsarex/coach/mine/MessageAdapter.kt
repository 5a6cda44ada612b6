package com.valsarex.coach.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.R
import com.valsarex.coach.binding.ItemMessageBinding
import com.valsarex.coach.home.WebContentActivity
import com.valsarex.coach.model.MessageBean

/**
 * Rows are matched by id and redrawn only when equals reports a change.
 */
class MessageAdapter : ListAdapter<MessageBean, MessageAdapter.MessageViewHolder>(
    object : DiffUtil.ItemCallback<MessageBean>() {
        override fun areItemsTheSame(oldItem: MessageBean, newItem: MessageBean): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MessageBean, newItem: MessageBean): Boolean =
            oldItem == newItem
    }) {

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // The callback re-notifies the position captured at bind time, so the row is bound again
        // after a click.
        holder.bind(getItem(position)) {
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding = ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageViewHolder(binding)
    }


    class MessageViewHolder(private val binding: ItemMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MessageBean, listener: () -> Unit) {
            // Opens the message first, then clears its unread mark, then asks the adapter to
            // rebind the row.
            binding.root.setOnClickListener {
                WebContentActivity.navigate(binding.root.context, item.title, item.content)
                MineRepository.removeUnreadMessage(item.id)
                listener()
            }
            binding.tvMessageContent.text = item.summary
            binding.tvMessageTime.text = item.time
            binding.tvMessageTitle.text = item.title
            // The icon reflects only the read flag of the bound item.
            binding.ivMessageIcon.setImageResource(if (item.read) {
                R.drawable.ic_message_read
            } else {
                R.drawable.ic_message_unread
            })
        }
    }
}
