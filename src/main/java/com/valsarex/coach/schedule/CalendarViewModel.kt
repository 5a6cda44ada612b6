/*
 * View model with nothing to load: initData is empty.
 */
package com.valsarex.coach.schedule

import com.valsarex.coach.base.BaseViewModel

class CalendarViewModel : BaseViewModel() {
    override fun initData() {
    }
}
