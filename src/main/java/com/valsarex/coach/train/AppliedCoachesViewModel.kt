/*
 * Holds the applied-coach list for the screen as observable live data, with the row layout id it
 * is shown with.
 */
package com.valsarex.coach.train

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.model.AppointedMember

class AppliedCoachesViewModel : BaseViewModel() {

    /**
     * Created on first access; it stays empty until the activity sets it from the intent.
     */
    val appliedCoaches by lazy { MutableLiveData<List<AppointedMember>>() }

    val itemLayoutId = R.layout.item_applied_coach

    override fun initData() {

    }
}
