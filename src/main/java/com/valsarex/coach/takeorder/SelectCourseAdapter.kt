/*
 * Shows course Items as selectable data-bound rows. On each bind, the item's id is checked against
 * selectCourses, and the result is passed to the layout with the row position and the shared click
 * listener.
 */
package com.valsarex.coach.takeorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.binding.ItemSelectCourseBinding
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.Item
import me.drakeet.multitype.ItemViewBinder

/**
 * selectCourses is read on every bind, so reassigning it changes only rows bound after that. An
 * empty list marks nothing as selected, and repeated ids change nothing.
 */
class SelectCourseAdapter(private val listener: OnItemClickListener, var selectCourses: List<Int>) : ItemViewBinder<Item, SelectCourseAdapter.SelectCourseViewHolder>() {
	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SelectCourseViewHolder {
		return SelectCourseViewHolder(ItemSelectCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
	}

	override fun onBindViewHolder(holder: SelectCourseViewHolder, item: Item) {
		holder.bind(item, holder.adapterPosition, listener, selectCourses.contains(item.id))
	}

	class SelectCourseViewHolder(private val binding: ItemSelectCourseBinding) : RecyclerView.ViewHolder(binding.root) {
		fun bind(info: Item, position: Int, listener: OnItemClickListener, isSelected: Boolean) {
			// Data binding variable ids
			binding.setVariable(26, info)
			binding.setVariable(33, position)
			binding.setVariable(8, listener)
			binding.setVariable(3, isSelected)
			// Pushes the pending values into the views before the row is laid out.
			binding.executePendingBindings()
		}
	}
}
