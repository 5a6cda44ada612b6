package com.valsarex.coach.takeorder

import androidx.lifecycle.z
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.WeekDay

class TakeOrderViewModel : BaseViewModel() {
	/**
	 * The private holders are created on first access; selectedIndex, weekDays and title below
	 * expose these same instances.
	 */
	private val selectedIndexData: z<Int> by lazy { z<Int>() }
	private val weekDaysData: z<List<WeekDay>> by lazy { z<List<WeekDay>>() }
	val itemLayoutId = R.layout.item_date
	private val titleData: z<String> by lazy { z<String>() }
	val itemClickListener = object : OnItemClickListener {
		override fun onItemClick(position: Int) {
			// The clicked row position is passed on to selectedIndex.
			selectedIndex.b(position)
		}
	}

	override fun initData() {
	}

	val selectedIndex: z<Int> get() = selectedIndexData
	val weekDays: z<List<WeekDay>> get() = weekDaysData
	val title: z<String> get() = titleData
}
