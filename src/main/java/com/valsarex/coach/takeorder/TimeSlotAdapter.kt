/*
 * Shows each TimeSlotBean in a data-bound row. The layout receives the slot, its adapter position
 * and the shared click listener, so a tap can report which slot index was chosen.
 */
package com.valsarex.coach.takeorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.binding.TimeBucketBinding
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.TimeSlotBean
import me.drakeet.multitype.ItemViewBinder

class TimeSlotAdapter(private val listener: OnItemClickListener) : ItemViewBinder<TimeSlotBean, TimeSlotAdapter.TimeSlotViewHolder>() {
	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TimeSlotViewHolder {
		// The inflater passed in is not used; the binding is inflated from the parent's context
		// and left unattached, because RecyclerView adds the row itself.
		return TimeSlotViewHolder(TimeBucketBinding.inflate(LayoutInflater.from(parent.context), parent, false))
	}

	override fun onBindViewHolder(holder: TimeSlotViewHolder, item: TimeSlotBean) {
		holder.bind(item, holder.adapterPosition, listener)
	}

	class TimeSlotViewHolder(private val binding: TimeBucketBinding) : RecyclerView.ViewHolder(binding.root) {
		fun bind(item: TimeSlotBean, position: Int, listener: OnItemClickListener) {
			// Data binding variable ids
			binding.setVariable(26, item)
			binding.setVariable(33, position)
			binding.setVariable(8, listener)
			binding.executePendingBindings()
		}
	}
}
