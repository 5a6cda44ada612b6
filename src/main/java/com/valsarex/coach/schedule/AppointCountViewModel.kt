/*
 * Loads the counts for the given id once, when items first gets an active observer, and emits the
 * list, which may be null.
 */
package com.valsarex.coach.schedule

import androidx.lifecycle.liveData
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.model.AppointCountBean

class AppointCountViewModel(id: String) : BaseViewModel() {

    val items = liveData<List<AppointCountBean>?> {
        emit(ScheduleRepository.loadAppointCounts(id))
    }

}
