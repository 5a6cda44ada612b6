package com.valsarex.coach.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.binding.ItemScheduleBinding
import com.valsarex.coach.model.ScheduleBean
import me.drakeet.multitype.c

class ScheduleAdapter(private val listener: ScheduleActionCallback, private var selectable: Boolean): c<ScheduleBean, ScheduleAdapter.ScheduleViewHolder>() {

    /**
     * Only affects rows bound after the change. Rows already shown keep the old value until
     * rebound.
     */
    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    override fun a(inflater: LayoutInflater, parent: ViewGroup): ScheduleViewHolder {
        val binding = ItemScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScheduleViewHolder(binding)
    }

    override fun a(holder: ScheduleViewHolder, item: ScheduleBean) {
        holder.bind(item, holder.k(), listener, selectable)
    }

    class ScheduleViewHolder(private val binding: ItemScheduleBinding): RecyclerView.c0(binding.d()) {

        fun bind(item: ScheduleBean, position: Int, listener: ScheduleActionCallback, selectable: Boolean) {
            // binding variable ids: 26 item, 33 position, 8 listener, 3 selectable
            binding.apply {
                a(26, item)
                a(33, position)
                a(8, listener)
                a(3, selectable)
                c()
            }
        }
    }
}
