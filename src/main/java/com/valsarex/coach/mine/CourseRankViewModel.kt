/*
 * Produces the labels for a month picker: the current month as the title, plus a list of the six
 * most recent months ending with the current one. Clicking a list item copies that item's label
 * into the title. loadMonths must run before any click, because the listener reads monthList by
 * index.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.OnItemClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CourseRankViewModel: BaseViewModel() {
    val dateTitle by lazy { MutableLiveData<String>() }
    val city by lazy { MutableLiveData<String>().apply { value = "上海" } }
    val monthList by lazy { MutableLiveData<List<String>>().apply { value = emptyList() } }
    val itemLayoutId = R.layout.item_text
    val itemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            // The position indexes monthList directly, so it must come from a list that loadMonths
            // has already filled.
            dateTitle.value = monthList.value!![position]
        }
    }
    override fun initData() {

    }

    fun loadMonths() {
        val calendar = Calendar.getInstance()
        // The title uses a two-digit month, while the list labels below use Calendar's plain month
        // number, so a picked label can differ in form from the first title.
        dateTitle.value = SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(calendar.time)
        val months = mutableListOf<String>()
        val monthCount = 6
        // Step back so the list ends with the current month
        calendar.add(Calendar.MONTH, -monthCount)
        // Each pass adds a month before reading it, so the first label is five months back and the
        // last is the current month; Calendar carries the year, so stepping back from January
        // lands in the previous year. MONTH is zero-based, hence the +1.
        for (i in 0 until monthCount) {
            calendar.add(Calendar.MONTH, 1)
            months.add("${calendar.get(Calendar.YEAR)}年${calendar.get(Calendar.MONTH) + 1}月")
        }
        monthList.value = months
    }
}
