/*
 * Binds each GrabBean's inner ScheduleBean into a data-bound list row, together with the row's
 * adapter position and the shared GrabClickListener, so the layout can report clicks along with
 * the row index.
 */
package com.valsarex.coach.takeorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.binding.TakeOrderItemBinding
import com.valsarex.coach.model.GrabBean
import com.valsarex.coach.model.ScheduleBean
import me.drakeet.multitype.ItemViewBinder

class GrabAdapter constructor(private val listener: GrabClickListener) : ItemViewBinder<GrabBean, GrabAdapter.GrabViewHolder>() {
	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GrabViewHolder {
		// The inflater passed in is not used; the row is inflated from the parent's context and
		// left unattached, because RecyclerView adds the row itself.
		return GrabViewHolder(TakeOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
	}

	override fun onBindViewHolder(holder: GrabViewHolder, item: GrabBean) {
		holder.bind(item.grab, holder.adapterPosition, listener)
	}

	class GrabViewHolder(private val binding: TakeOrderItemBinding) : RecyclerView.ViewHolder(binding.root) {
		fun bind(item: ScheduleBean, position: Int, listener: GrabClickListener) {
			// Data binding variable ids
			binding.setVariable(26, item)
			binding.setVariable(33, position)
			binding.setVariable(8, listener)
			// The values are applied at once, so a recycled row does not show its previous item.
			binding.executePendingBindings()
		}
	}
}
