package com.valsarex.coach.schedule

import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.model.SignBean

/**
 * What ScheduleListViewModel asks of its screen (ScheduleListFragment) while signing in.
 */
interface ScheduleListView {
    fun showLoading()
    fun hideLoading()
    fun showFillCountDialog(schedule: ScheduleBean)
    fun openMeeting(schedule: ScheduleBean)
    fun openSignPage(require: Boolean, schedule: ScheduleBean, sign: SignBean?, usage: String?)
}
