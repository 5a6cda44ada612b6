/*
 * Shows the income detail screen for one year-month and, optionally, one income type: initViews
 * copies the YEAR_MONTH and INCOME_TYPE intent extras into the view model, then sets up the
 * toolbar.
 */
package com.valsarex.coach.mine

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.IncomeDetailBinding

class IncomeDetailActivity : BaseActivity<IncomeDetailBinding, IncomeDetailViewModel>() {

	override fun initViews(savedInstanceState: Bundle?) {

		// A missing YEAR_MONTH extra is passed on as an empty string rather than null.
		mViewModel.setYearMonth(intent.getStringExtra(YEAR_MONTH) ?: "")
		// Without an INCOME_TYPE extra, setType is skipped and the view model keeps its default
		// type.
		intent.getStringExtra(INCOME_TYPE)?.let {
			mViewModel.setType(it)
		}

		val toolbar = mBinding.toolbar
		initToolBar(toolbar, true)
	}

	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		menuInflater.inflate(R.menu.menu_question, menu)
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {

		}
		return super.onOptionsItemSelected(item)
	}

	companion object {
		/**
		 * These keys must equal the literal strings IncomeOverviewActivity puts into its intents.
		 */
		const val YEAR_MONTH = "YEAR_MONTH"
		const val INCOME_TYPE = "INCOME_TYPE"
	}

	override fun getViewModel(): IncomeDetailViewModel = ViewModelProvider(this).get(IncomeDetailViewModel::class.java)

	override fun getLayoutId(): Int = R.layout.activity_income_detail
}
