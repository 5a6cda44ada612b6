/*
 * Shows sales totals for a chosen month, with pull-to-refresh. The total label toggles the month
 * picker panel, the divider closes it, and every change to yearMonth in the ViewModel also closes
 * it. Refreshing reloads the current month through loadSales.
 */
package com.valsarex.coach.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.SalesRecordBinding
import org.jetbrains.anko.startActivity

class SalesRecordActivity : BaseActivity<SalesRecordBinding, SalesRecordViewModel>() {

    override fun initViews(savedInstanceState: Bundle?) {
        val toolbar = mBinding.toolbar
        initToolBar(toolbar)
        mBinding.totalText.setOnClickListener {
            // Toggles between VISIBLE and GONE; INVISIBLE counts as hidden and becomes VISIBLE.
            mBinding.contentLayout.visibility =
                if (mBinding.contentLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        mBinding.divider.setOnClickListener {
            mBinding.contentLayout.visibility = View.GONE
        }
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.loadSales() }
        // Hide the month picker once a month has been chosen
        mViewModel.yearMonth.observe(this, Observer { mBinding.contentLayout.visibility = View.GONE })
    }

    override fun getViewModel(): SalesRecordViewModel =
        ViewModelProvider(this)[SalesRecordViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.activity_sales_record

    companion object {
        @JvmStatic
        fun navigate(fragment: Fragment) {
            // Does nothing when the fragment is not attached to an activity.
            fragment.activity?.startActivity<SalesRecordActivity>()
        }
    }
}
