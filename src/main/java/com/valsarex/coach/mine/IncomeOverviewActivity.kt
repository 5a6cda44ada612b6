/*
 * Shows one month's income as a ring-shaped pie chart and opens the detail screen from it.
 * initViews wires the click handlers, configures the chart once and observes two view-model
 * streams. Each income update rebuilds the slices through renderIncome, and a non-null year-month
 * hides the header cover. renderIncome refills selectedTypes in the same order it adds slices, so
 * ChartSelectionListener can map a tapped slice index back to its income type.
 */
package com.valsarex.coach.mine

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.ViewPortHandler
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.IncomeOverviewBinding
import com.valsarex.coach.model.Income
import java.text.DecimalFormat

class IncomeOverviewActivity : BaseActivity<IncomeOverviewBinding, IncomeOverviewViewModel>() {
	private val chartSelectionListener = ChartSelectionListener()

	private fun setupPieChart() {
		val pieChart = mBinding.pieChart

		// configure pie chart
		pieChart.description.isEnabled = false
		// Extra padding around the chart in left, top, right, bottom order.
		pieChart.setExtraOffsets(5f, 10f, 5f, 5f)

		pieChart.dragDecelerationFrictionCoef = 0.95f

		pieChart.isDrawHoleEnabled = true
		pieChart.setHoleColor(Color.TRANSPARENT)
		pieChart.setTransparentCircleColor(Color.TRANSPARENT)
		// The hole and the transparent circle share one radius and are both transparent, so no
		// tinted band shows between them and the background shows through the centre.
		pieChart.holeRadius = 58f
		pieChart.transparentCircleRadius = 58f
		pieChart.setDrawCenterText(false)

		pieChart.rotationAngle = 0f
		// enable rotation of the chart by touch
		pieChart.isRotationEnabled = true
		// Tap highlighting must stay enabled, or onValueSelected never fires and slices cannot
		// open the detail screen.
		pieChart.isHighlightPerTapEnabled = true

		// add a selection listener
		pieChart.setOnChartValueSelectedListener(chartSelectionListener)

		// Slices grow in over 1400 ms each time the chart is set up.
		pieChart.animateY(1400, Easing.EaseInOutQuad)

		val l = pieChart.legend
		l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
		l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
		l.orientation = Legend.LegendOrientation.VERTICAL
		l.setTextColor(Color.parseColor("#646464"))
		l.setDrawInside(false)
		l.xEntrySpace = 7f
		l.yEntrySpace = 0f
		l.yOffset = 0f

		// entry label styling
		pieChart.setEntryLabelColor(Color.parseColor("#646464"))
		pieChart.setEntryLabelTextSize(12f)
	}

	override fun initViews(savedInstanceState: Bundle?) {
		val toolbar = mBinding.toolbar
		toolbar.title = ""
		initToolBar(toolbar, true)

		mBinding.contentLayout.setOnClickListener {
			// No INCOME_TYPE extra is sent, so the detail screen queries with its default type for
			// the whole month.
			org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
				this,
				IncomeDetailActivity::class.java,
				arrayOf<Pair<String, Any?>>("YEAR_MONTH" to mViewModel.yearMonth.value)
			)
		}

		// Tapping the title toggles the cover; tapping the divider only hides it.
		mBinding.titleText.setOnClickListener(ToggleCoverClickListener(mBinding))
		mBinding.divider.setOnClickListener(HideCoverClickListener(mBinding))

		setupPieChart()

		mViewModel.incomeLive.observe(this, Observer {
			it?.let {
				renderIncome(it.income)
			}
		})
		// hide the cover once a year-month value is set
		mViewModel.yearMonth.observe(this, Observer {
			it?.let {
				mBinding.headerLayout.visibility = View.GONE
			}
		})
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.menu_question -> {
			}
			else -> return super.onOptionsItemSelected(item)
		}
		// menu_question is reported as handled; all other items are passed to super.
		return true
	}

	override fun getViewModel(): IncomeOverviewViewModel = ViewModelProvider(this).get(IncomeOverviewViewModel::class.java)

	private fun renderIncome(income: Income) {
		// Cleared first so indices always match the slices being built. For example, if gx is 0
		// and pt is not, slice 0 is pt and selectedTypes[0] is incomeTypes[1].
		mViewModel.selectedTypes.clear()
		val values: ArrayList<PieEntry> = ArrayList()
		val entryColors = ArrayList<Int>()
		// Zero amounts get no slice, and the colour is added in the same branch, so the colours
		// stay aligned with the entries.
		if (income.gx != 0.0) {
			mViewModel.selectedTypes.add(mViewModel.incomeTypes[0])
			values.add(
				PieEntry(
					income.gx
						.toFloat(), mViewModel.incomeTypes[0].name, null
				)
			)
			entryColors.add(Color.parseColor("#C0191F"))
		}
		if (income.pt != 0.0) {
			mViewModel.selectedTypes.add(mViewModel.incomeTypes[1])
			values.add(
				PieEntry(
					income.pt
						.toFloat(), mViewModel.incomeTypes[1].name, null
				)
			)
			entryColors.add(Color.parseColor("#F29D66"))
		}
		if (income.free != 0.0) {
			mViewModel.selectedTypes.add(mViewModel.incomeTypes[2])
			values.add(
				PieEntry(
					income.free
						.toFloat(), mViewModel.incomeTypes[2].name, null
				)
			)
			entryColors.add(Color.parseColor("#EA6260"))
		}
		if (income.other != 0.0) {
			mViewModel.selectedTypes.add(mViewModel.incomeTypes[3])
			values.add(
				PieEntry(
					income.other
						.toFloat(), mViewModel.incomeTypes[3].name, null
				)
			)
			entryColors.add(Color.parseColor("#FCE29C"))
		}

		val dataSet = PieDataSet(values, null)
		dataSet.colors = entryColors
		dataSet.setDrawIcons(true)
		dataSet.sliceSpace = 3f
		dataSet.iconsOffset = MPPointF(0f, 40f)
		dataSet.selectionShift = 5f
		// The later assignment wins, so a highlighted slice is not pushed outward.
		dataSet.selectionShift = 0f
		val pieData = PieData(dataSet)

		pieData.setValueTextSize(14f)
		pieData.setValueTextColor(Color.parseColor("#3c3c3c"))

		pieData.setValueFormatter(TwoDecimalFormatter)

		val pieChart = mBinding.pieChart
		pieChart.setData(pieData)

		// undo all highlights
		pieChart.highlightValues(null)

		// Forces a redraw with the new data.
		pieChart.invalidate()
	}

	override fun getLayoutId(): Int = R.layout.activity_income_overview

	private inner class ChartSelectionListener : OnChartValueSelectedListener {
		override fun onNothingSelected() {
		}

		/**
		 * For a pie chart, h.x is the index of the tapped entry, which selectedTypes mirrors.
		 */
		override fun onValueSelected(e: Entry?, h: Highlight) {
			org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
				this@IncomeOverviewActivity,
				IncomeDetailActivity::class.java,
				arrayOf<Pair<String, Any?>>(
					"YEAR_MONTH" to mViewModel.yearMonth.value,
					"INCOME_TYPE" to mViewModel.selectedTypes[h.x.toInt()].type
				)
			)
		}
	}

	private class ToggleCoverClickListener(val binding: IncomeOverviewBinding) : View.OnClickListener {
		override fun onClick(v: View) {
			binding.headerLayout.visibility = if (binding.headerLayout.visibility == View.GONE) View.VISIBLE else View.GONE
		}
	}

	private class HideCoverClickListener(val binding: IncomeOverviewBinding) : View.OnClickListener {
		override fun onClick(v: View) {
			binding.headerLayout.visibility = View.GONE
		}
	}

	private object TwoDecimalFormatter : IValueFormatter {
		override fun getFormattedValue(
			value: Float,
			entry: Entry?,
			dataSetIndex: Int,
			viewPortHandler: ViewPortHandler?
		): String {
			// Always shows two decimals, for example 1234.5 becomes "1234.50"; the separator
			// follows the default locale.
			return DecimalFormat("0.00").format(value)
		}
	}
}
