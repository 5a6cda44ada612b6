/*
 * Lets the user pick one city and returns it to the caller as a String extra under SELECT_CITY
 * with RESULT_OK. The city can come from the confirm text or from a tapped list position.
 */
package com.valsarex.coach.takeorder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.SelectCityBinding

class SelectCityActivity : BaseActivity<SelectCityBinding, SelectCityViewModel>() {
    companion object {
        const val SELECT_CITY = "SELECT_CITY"
        const val ADD_COUNTRY = "ADD_COUNTRY"
    }

    @SuppressLint("CheckResult")
    override fun initViews(savedInstanceState: Bundle?) {
        // ADD_COUNTRY defaults to false, so callers that pass no extras, as GrabActivity does, get
        // single selection.
        mViewModel.multiSelect = intent.getBooleanExtra(ADD_COUNTRY, false)
        mBinding.run {
            initToolBar(toolbar, true)
            cityText.setOnClickListener {
                val selectedCity = mViewModel.selectedCity.value
                // A null or blank selection does nothing, so the screen stays open.
                if (!selectedCity.isNullOrBlank()) {
                    Intent().apply { putExtra(SELECT_CITY, selectedCity) }.also {
                        setResult(Activity.RESULT_OK, it)
                        finish()
                    }
                }
            }
            mViewModel.clickedPosition.observe(this@SelectCityActivity) {
                if (it != null) {
                    // The !! assumes the city list has loaded whenever a position is clicked.
                    Intent().apply { putExtra(SELECT_CITY, mViewModel.cities.value!![it]) }.also {
                        setResult(Activity.RESULT_OK, it)
                        finish()
                    }
                }
            }
        }
    }

    override fun getViewModel(): SelectCityViewModel = ViewModelProvider(this).get(SelectCityViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_select_city
}
