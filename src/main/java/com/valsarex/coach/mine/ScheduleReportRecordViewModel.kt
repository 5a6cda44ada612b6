/*
 * Fetches report records from MineRepository and publishes them through the records LiveData. It
 * raises refreshStatus when the request starts and clears it when the request completes, which
 * drives the activity's refresh indicator. initData is the only entry point, and pull-to-refresh
 * calls it again for each reload.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.model.ReportRecordBean
import io.reactivex.disposables.Disposable

class ScheduleReportRecordViewModel: BaseViewModel() {

    val records: MutableLiveData<List<ReportRecordBean>> by lazy { MutableLiveData<List<ReportRecordBean>>() }

    private fun loadRecords() {
        MineRepository.getReportRecords(object : HttpObserver<List<ReportRecordBean>>() {

            override fun onSuccess(data: List<ReportRecordBean>) {
                records.value = data
            }

            override fun onComplete() {
                super.onComplete()
                refreshStatus.value = false
            }

            // Failures go to dataError and leave the previously loaded records untouched.
            override fun onFailure(e: DataError) {
                dataError.value = e
            }

            override fun onStart(d: Disposable) {
                refreshStatus.value = true
            }
        })
    }

    override fun initData() {
        loadRecords()
    }

}
