/*
 * Holds the report record that ReportDetailActivity reads from its intent for the layout to bind.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.model.ReportRecordBean

class ReportDetailViewModel : BaseViewModel() {
    val record: MutableLiveData<ReportRecordBean> by lazy { MutableLiveData<ReportRecordBean>() }
}
