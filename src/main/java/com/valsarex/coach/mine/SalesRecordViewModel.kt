/*
 * Builds a three-month picker and loads sales for the selected month. initMonths formats months as
 * year年month月 strings and selects the first one, and loadSales parses that string back into a year
 * and a month for MineRepository.getSales. Choosing a month through monthClickListener updates
 * yearMonth and totalText, then reloads. refreshStatus brackets each request, and failures go to
 * dataError. initData must run initMonths before loadSales, because loadSales reads yearMonth with
 * !!.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.SalesBean
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Locale

class SalesRecordViewModel : BaseViewModel() {
    val monthList: MutableLiveData<List<String>> by lazy { MutableLiveData<List<String>>() }

    val yearMonth: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val totalText: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    // Current month followed by the two months before it
    private fun initMonths() {
        val calendar = Calendar.getInstance(Locale.getDefault())
        val list = mutableListOf<String>()
        // Calendar.MONTH is zero-based, hence the +1; in January of year Y the list becomes Y年1月,
        // (Y-1)年12月, (Y-1)年11月, because add rolls the year back.
        list.add("${calendar[Calendar.YEAR]}年${calendar[Calendar.MONTH] + 1}月")
        for (i in 0 until 2) {
            calendar.add(Calendar.MONTH, -1)
            list.add("${calendar[Calendar.YEAR]}年${calendar[Calendar.MONTH] + 1}月")
        }
        monthList.value = list
        yearMonth.value = list[0]
        totalText.value = "${list[0].substringAfter("年")}实际总销售"
    }

    val monthClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            // position indexes monthList directly, so it must be 0 to 2.
            yearMonth.value = monthList.value!![position]
            totalText.value = "${yearMonth.value!!.substringAfter("年")}实际总销售："
            loadSales()
        }
    }

    val sales: MutableLiveData<SalesBean> by lazy { MutableLiveData<SalesBean>() }

    fun loadSales() {
        // For Y年3月 this gives year Y and month 3, with no zero padding.
        val year = yearMonth.value!!.substringBefore("年")
        val month = yearMonth.value!!.substringAfter("年").substringBefore("月")
        MineRepository.getSales(year, month, object : HttpObserver<SalesBean>() {
            override fun onSuccess(data: SalesBean) {
                refreshStatus.value = false
                sales.value = data
            }

            override fun onFailure(e: DataError) {
                refreshStatus.value = false
                dataError.value = e
            }

            override fun onStart(d: Disposable) {
                refreshStatus.value = true
            }

        })
    }

    override fun initData() {
        initMonths()
        loadSales()
    }
}
