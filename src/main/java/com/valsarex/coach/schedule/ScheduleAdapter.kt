/*
 * Binds ScheduleBean rows in a MultiType list. Each row inflates ScheduleItemBinding5 and passes
 * the bean, its adapter position, the action callback and the current selectable flag to
 * data-binding variables. setSelectable only changes the flag that the next bind reads, so rows
 * already shown keep the old value until they are rebound.
 */
package com.valsarex.coach.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.binding.ScheduleItemBinding5
import com.valsarex.coach.model.ScheduleBean
import me.drakeet.multitype.ItemViewBinder

class ScheduleAdapter(private val listener: ScheduleActionCallback, private var selectable: Boolean): ItemViewBinder<ScheduleBean, ScheduleAdapter.ScheduleViewHolder>() {

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ScheduleViewHolder {
        // The inflater argument is not used; a new inflater is taken from parent.context.
        val binding = ScheduleItemBinding5.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScheduleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScheduleViewHolder, item: ScheduleBean) {
        holder.bind(item, holder.adapterPosition, listener, selectable)
    }

    class ScheduleViewHolder(private val binding: ScheduleItemBinding5): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ScheduleBean, position: Int, listener: ScheduleActionCallback, selectable: Boolean) {
            // binding variable ids: 26 item, 33 position, 8 listener, 3 selectable
            binding.apply {
                setVariable(26, item)
                setVariable(33, position)
                setVariable(8, listener)
                setVariable(3, selectable)
                // Applies the variables now rather than on the next frame, so the row's views hold
                // the new values before it is laid out.
                executePendingBindings()
            }
        }
    }
}
