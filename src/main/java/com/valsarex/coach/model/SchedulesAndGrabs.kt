/*
 * Pairs a list of scheduled classes with a list of grab entries.
 */
package com.valsarex.coach.model

data class SchedulesAndGrabs(
        val schedules: List<ScheduleBean>,
        val grabs: List<GrabBean>)
