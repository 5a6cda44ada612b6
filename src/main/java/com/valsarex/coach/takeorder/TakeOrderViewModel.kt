/*
 * Holds a selected index, a list of WeekDay entries and a title for the screen. Each is kept in a
 * lazily created LiveData exposed through a getter, and a click on any row writes that row's
 * position into selectedIndex.
 */
package com.valsarex.coach.takeorder

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.WeekDay

class TakeOrderViewModel : BaseViewModel() {
	private val selectedIndexData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
	private val weekDaysData: MutableLiveData<List<WeekDay>> by lazy { MutableLiveData<List<WeekDay>>() }
	val itemLayoutId = R.layout.item_date
	private val titleData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
	val itemClickListener = object : OnItemClickListener {
		override fun onItemClick(position: Int) {
			// This uses setValue, so clicks must arrive on the main thread.
			selectedIndex.value = position
		}
	}

	override fun initData() {
	}

	val selectedIndex: MutableLiveData<Int> get() = selectedIndexData
	val weekDays: MutableLiveData<List<WeekDay>> get() = weekDaysData
	val title: MutableLiveData<String> get() = titleData
}
