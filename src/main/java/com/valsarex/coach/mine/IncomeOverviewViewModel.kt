/*
 * Shows one month's income totals and attendance counts, chosen from the last six months.
 * populateMonths sets the selected "yyyy年MM月" string and the month list, then loadIncome splits
 * that string into year and month, asks MineRepository for the month's detail records and turns
 * them into one IncomeBean for incomeLive. A click on a list entry replaces yearMonth and
 * totalLabel and reloads. Each reload first disposes the inherited disposable, so a late reply for
 * the previous month cannot overwrite the new one.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.model.Check
import com.valsarex.coach.model.Income
import com.valsarex.coach.model.IncomeBean
import com.valsarex.coach.model.IncomeDetailBean
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat
import com.valsarex.coach.model.IncomeType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class IncomeOverviewViewModel : BaseViewModel() {

    val incomeTypes = listOf(
        IncomeType("gx","GX课程收入"),
        IncomeType("pt","PT课程收入"),
        IncomeType("free","免费课程收入"),
        IncomeType("other","其他款项")
    )

    val selectedTypes = mutableListOf<IncomeType>()


    /**
     * Always holds "yyyy年MM月" from populateMonths or an entry of monthList; loadIncome and the
     * label code split it at 年 and 月.
     */
    val yearMonth by lazy { MutableLiveData<String>() }
    val totalLabel by lazy { MutableLiveData<String>() }
    val incomeLive by lazy { MutableLiveData<IncomeBean>() }

    val monthList by lazy {
        MutableLiveData<List<String>>().also {
            it.value = emptyList()
        }
    }

    private fun disposeSubscription() {
        disposable?.dispose()
    }

    // Selects the current month and fills the list with the last six months, ending with the current one.
    private fun populateMonths() {
        val calendar: Calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月", Locale.CHINA)
        yearMonth.value = simpleDateFormat.format(calendar.time)
        // The label keeps the zero-padded month, e.g. "03月实际总收入：".
        totalLabel.value = "${yearMonth.value!!.substringAfter("年")}实际总收入："
        val newList: MutableList<String> = mutableListOf<String>()
        calendar.add(Calendar.MONTH, -6)
        // If the current month is 3 of year Y, the calendar first moves back to month 9 of Y-1,
        // then yields "Y-1年10月" through "Y年3月". List entries are not zero-padded.
        for (i in 0..5) {
            calendar.add(Calendar.MONTH, 1)
            val month =
                calendar.get(Calendar.YEAR).toString() + "年" + (calendar.get(Calendar.MONTH) + 1) + "月"
            newList.add(month)
        }
        monthList.value = newList
    }


    override fun initData() {
        populateMonths()
        disposeSubscription()
        loadIncome()
    }

    /** The month's incomes by type (net of deductions) and attendance counts by status. */
    private fun loadIncome() {
        // toInt().toString() drops a leading zero, so "03月" and "3月" both send "3".
        MineRepository.getIncomeDetails(yearMonth.value!!.substringBefore("年"), yearMonth.value!!.substringAfter("年").substringBefore("月").toInt().toString(), object : HttpObserver<List<IncomeDetailBean>>() {
            override fun onStart(d: Disposable) {
                disposable = d
            }

            override fun onSuccess(data: List<IncomeDetailBean>) {
                // With a usage, sums the records of that usage. With null, sums every record whose
                // usage is none of the three named ones. Each record adds its income minus all its
                // deductions, e.g. 100 with deductions 20 and 5 gives 75.
                fun net(usage: String?) = data.filter { usage == null && it.usage !in listOf("tuition", "boutique", "free") || it.usage == usage }
                    .sumByDouble { it.income - it.deduction.sumByDouble { d -> d.amount } }
                fun count(status: String) = "${data.count { it.status == status }}次"
                // The four groups never overlap, so together they cover every record once.
                val total = DecimalFormat("0.00").format(net("tuition") + net("boutique") + net("free") + net(null))
                incomeLive.value = IncomeBean(Income("¥$total", net("tuition"), net("boutique"), net("free"), net(null)),
                    Check(count("signed"), count("absent"), count("late"), count("leave")))
            }

            override fun onFailure(e: DataError) {
                dataError.value = e
            }
        })
    }

    val layoutId: Int = R.layout.item_text

    val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            // position indexes monthList, which needs the six-entry list from populateMonths.
            yearMonth.value = monthList.value!![position]
            totalLabel.value = "${yearMonth.value!!.substringAfter("年")}实际总收入："
            disposeSubscription()
            loadIncome()
        }
    }

}
