/*
 * Keeps the type and year-month filter for an income-detail query and fetches the matching list.
 * loadIncome reads both fields when it builds the request, so values set after that call only take
 * effect on the next load. Results go to incomeLiveData and failures to dataError.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.model.IncomeDetailBean

class IncomeDetailViewModel : BaseViewModel() {

	/**
	 * Used whenever the caller never sets a type.
	 */
	private var type: String = "all"

	fun setType(newType: String) {
		type = newType
	}

	private var yearMonth: String = ""

	fun setYearMonth(newYearMonth: String) {
		yearMonth = newYearMonth
	}

	override fun initData() {
		loadIncome()
	}

	/**
	 * If "年" or "月" is missing, substringBefore and substringAfter return the whole string, so
	 * both year and month can end up as the full input.
	 */
	private fun loadIncome() {
		// year is the text before "年", month the text between "年" and "月"
		MineRepository.getIncomeDetailsByType(type, yearMonth.substringBefore("年"), yearMonth.substringAfter("年").substringBefore("月"), object : HttpObserver<List<IncomeDetailBean>>() {
			override fun onSuccess(data: List<IncomeDetailBean>) {
				com.blankj.utilcode.util.LogUtils.d(data)
				// Replaces the whole list each time, so observers always receive the complete
				// latest result.
				incomeLiveData.value = data
			}

			override fun onFailure(e: DataError) {
				dataError.value = e
			}

			override fun onStart(d: io.reactivex.disposables.Disposable) {
			}

		})
	}

	private val itemLayoutId = R.layout.item_income_detail

	fun getItemLayoutId() = itemLayoutId

	private val incomeLiveData = MutableLiveData<List<IncomeDetailBean>>()

	fun getIncomeLiveData() = incomeLiveData
}
