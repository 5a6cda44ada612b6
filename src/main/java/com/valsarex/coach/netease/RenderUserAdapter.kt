/*
 * Lists call participants in rows that each hold a video renderer, attaching either the local
 * video or that participant's remote video to the row through AVChatManager. Two account values
 * set from outside pick which row is treated as local and which row gets the muted flag. Rows are
 * diffed by account, and clicks report the row's adapter position.
 */
package com.valsarex.coach.netease

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.binding.RenderItemBinding
import com.valsarex.coach.model.NimUserExtention
import com.netease.nimlib.sdk.avchat.AVChatManager

class RenderUserAdapter(private val listener: (Int) -> Unit)
    :ListAdapter<NimUserExtention, RenderUserAdapter.RenderUserViewHolder>(
        object : DiffUtil.ItemCallback<NimUserExtention>() {
            override fun areContentsTheSame(
                oldItem: NimUserExtention,
                newItem: NimUserExtention
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: NimUserExtention,
                newItem: NimUserExtention
            ): Boolean {
                return oldItem.userInfo.account == newItem.userInfo.account
            }
        }
    ) {

    // Setting these does not notify the adapter, so a change shows only on rows bound afterwards.
    private var selectedAccount = ""
    private var activeAccount = ""

    fun setActiveAccount(acount: String) {
        activeAccount = acount
    }

    fun setSelectedAccount(acount: String) {
        selectedAccount = acount
    }

    override fun onBindViewHolder(holder: RenderUserViewHolder, position: Int) {
        // A row is local when its account equals selectedAccount and muted when it equals
        // activeAccount; one account can match both.
        val isLocal = getItem(position).userInfo.account == selectedAccount
        val isMuted = getItem(position).userInfo.account == activeAccount
        holder.bind(isLocal, isMuted, getItem(position), listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RenderUserViewHolder {
        val binding = RenderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RenderUserViewHolder(binding)
    }

    class RenderUserViewHolder(private val binding: RenderItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(isLocal: Boolean, muted: Boolean, user: NimUserExtention, listener: (Int) -> Unit) {
            val manager = AVChatManager.getInstance()
            try {
                if (isLocal) {
                    // Each bind passes null first and then this row's renderer, so the row just
                    // bound is the last renderer given for that stream.
                    manager.setupLocalVideoRender(null, false, 2)
                    manager.setupLocalVideoRender(binding.renderer, false, 2)
                } else {
                    // Remote video is looked up by the row's account, so the renderer follows the
                    // user even when the row view is recycled.
                    manager.setupRemoteVideoRender(user.userInfo.account, null, false, 2)
                    manager.setupRemoteVideoRender(user.userInfo.account, binding.renderer, false, 2)
                }
            } catch (e: RuntimeException) {
                // a failed render setup is ignored
            }

            // Runs even when render setup threw, so the user data and the click handler are still
            // bound.
            binding.setUser(user)
            binding.setMuted(muted)
            binding.executePendingBindings()
            // The position is read at click time, so it matches the row's place then, not when it
            // was bound.
            binding.root.setOnClickListener { listener(getAdapterPosition()) }
        }
    }
}
