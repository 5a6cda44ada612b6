/*
 * Exposes a schedule and the sign-in records of whichever schedule is current. Each time schedule
 * changes, switchMap swaps its source to a repository stream keyed by the schedule id as a string.
 */
package com.valsarex.coach.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.model.SignRecordBean

class ScheduleSignRecordViewModel : BaseViewModel() {

    private val scheduleLiveData by lazy { MutableLiveData<ScheduleBean>() }

    val schedule: MutableLiveData<ScheduleBean>
        get() = scheduleLiveData

    /**
     * A null schedule maps to a LiveData that never gets a value, so observers receive nothing.
     */
    private val signRecordsLiveData by lazy {
        schedule.switchMap {
            if (it == null) MutableLiveData<List<SignRecordBean>>()
            else ScheduleRepository.observeSignRecords(it.id.toString())
        }
    }

    val signRecords: LiveData<List<SignRecordBean>>
        get() = signRecordsLiveData

}
