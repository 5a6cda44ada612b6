/*
 * Holds the state for a monthly leave-record screen: three month options, the selected month and
 * the records loaded for that month. initData must run first, because it fills the month before
 * loadRecords reads it. Each load parses the year and month out of the selected label and asks
 * MineRepository for that month's records. The HttpObserver callbacks update refreshStatus,
 * records or dataError. Choosing a month in the list sets the selection and starts a new load,
 * which replaces any request still running.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.LeaveRecorderBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LeaveRecordViewModel : BaseViewModel() {
    val selectedMonth by lazy { MutableLiveData<String>() }    // 当前选中月份
    val monthOptions by lazy { MutableLiveData<List<String>>().apply { value = emptyList() } } // 月份选项列表
    val records by lazy { MutableLiveData<List<LeaveRecorderBean>>() } // 请假记录
    val itemLayoutId = R.layout.item_leave_record
    val textLayoutId = R.layout.item_text
    val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            // The position indexes monthOptions, so the click list must be bound to those same
            // options.
            selectedMonth.value = monthOptions.value!![position]
            // 加载数据
            loadRecords()
        }
    }

    private fun initMonths() {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
        selectedMonth.value = sdf.format(calendar.time)

        val months = mutableListOf<String>()
        // Stepping back two months and adding one before each append gives the previous, current
        // and next month, and Calendar.add carries the year over.
        calendar.add(Calendar.MONTH, -2)
        for (i in 0 until 3) {
            calendar.add(Calendar.MONTH, 1)
            // Calendar.MONTH counts from zero, so one is added for the label.
            months.add("${calendar[Calendar.YEAR]}年${calendar[Calendar.MONTH]+1}月")
        }
        monthOptions.value = months
    }

    fun loadRecords() {
        // This cancels the previous request, which onStart stored, so a late reply from an older
        // month cannot overwrite records.
        disposable?.dispose()
        MineRepository.getLeaveRecords(
            selectedMonth.value!!.substringBefore("年"),
            selectedMonth.value!!.substringAfter("年").substringBefore("月"),
            object : HttpObserver<List<LeaveRecorderBean>>() {
                // The stored disposable is the one the next loadRecords call cancels.
                override fun onStart(d: io.reactivex.disposables.Disposable) {
                    disposable = d
                    refreshStatus.value = true
                }

                override fun onSuccess(data: List<LeaveRecorderBean>) {
                    com.blankj.utilcode.util.LogUtils.d(data)
                    refreshStatus.value = false
                    records.value = data
                }

                override fun onFailure(e: DataError) {
                    refreshStatus.value = false
                    dataError.value = e
                }
            })
    }

    override fun initData() {
        initMonths() // 生成月份选项
        loadRecords() // 加载数据
    }
}
