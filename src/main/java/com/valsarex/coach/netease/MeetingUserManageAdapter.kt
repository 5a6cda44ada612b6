/*
 * Shows meeting users in a RecyclerView, binding each NimUserExtention into a data-binding row and
 * reporting row clicks to the constructor's listener as an adapter position. Submitted lists are
 * diffed so rows are matched by account and rebound only when the item as a whole differs.
 */
package com.valsarex.coach.netease

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.binding.MeetingUserManageBinding2
import com.valsarex.coach.model.NimUserExtention

class MeetingUserManageAdapter(private val listener: (Int) -> Unit): ListAdapter<NimUserExtention, MeetingUserManageAdapter.MeetingUserViewHolder>(
    object : DiffUtil.ItemCallback<NimUserExtention>() {
        override fun areContentsTheSame(
            oldItem: NimUserExtention,
            newItem: NimUserExtention
        ): Boolean {
            // Compares whole items, so a change in any field that equals() covers makes the row
            // rebind.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: NimUserExtention,
            newItem: NimUserExtention
        ): Boolean {
            // Identity is the account, so an updated user keeps its row and is rebound in place
            // rather than removed and inserted.
            return oldItem.userInfo.account == newItem.userInfo.account
        }
    }
) {

    override fun onBindViewHolder(holder: MeetingUserViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingUserViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = MeetingUserManageBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return MeetingUserViewHolder(binding)
    }

    class MeetingUserViewHolder(private val binding: MeetingUserManageBinding2)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(user: NimUserExtention, listener: (Int) -> Unit) {
            binding.setUserExtension(user)
            // getAdapterPosition() is evaluated at click time, so the listener gets the value for the row's current
            // place rather than the one it had when bound.
            binding.root.setOnClickListener { listener(getAdapterPosition()) }
            // Applies the new user now rather than on the next frame, so a reused row does not
            // briefly show the previous user's data.
            binding.executePendingBindings()
        }
    }
}
