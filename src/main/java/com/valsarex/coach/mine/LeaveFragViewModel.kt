/*
 * Loads the released schedules of kind "leave" for one chosen WeekDay as of the current time, and
 * publishes them in scheduleList while driving refreshStatus. Setting selectedDay to a non-null
 * day starts the load. Each load first disposes the previous subscription, which onStart stored.
 * Item clicks are passed on unchanged to deleteListener.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.model.WeekDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LeaveFragViewModel : BaseViewModel() {


    val scheduleList by lazy { MutableLiveData<List<ScheduleBean>>() }
    val layoutId = R.layout.item_leave
    /**
     * The setter calls loadSchedule before storing the field, so selectedDay still holds the old
     * day while the request starts. Setting null only clears it and loads nothing.
     */
    var selectedDay: WeekDay? = null
        set(value) {
            if (value != null) {
                loadSchedule(value)
            }
            field = value
        }
    var deleteListener: OnPositionChangedListener? = null

    override fun initData() {
    }

    /**
     * Forwards the clicked position, and does nothing while deleteListener is unset.
     */
    val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            deleteListener?.onPositionChanged(position)
        }
    }

    fun loadSchedule(weekDay: WeekDay) {
        // Cancelling the earlier request stops a slow response for the previous day from
        // overwriting scheduleList.
        disposable?.dispose()
        val ymd = weekDay.ymd
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // The current time in "yyyy-MM-dd HH:mm:ss" form, default locale, is sent alongside the
        // day's ymd.
        val format = sdf.format(Calendar.getInstance().time)
        MineRepository.getClassingSchedules(
            ymd,
            "released",
            format,
            "leave", object : HttpObserver<List<ScheduleBean>>() {
                override fun onSuccess(data: List<ScheduleBean>) {
                    refreshStatus.value = false
                    com.blankj.utilcode.util.LogUtils.d(data)
                    scheduleList.value = data
                }

                override fun onFailure(e: DataError) {
                    refreshStatus.value = false
                    dataError.value = e
                }

                override fun onStart(d: io.reactivex.disposables.Disposable) {
                    // Kept so the next loadSchedule can dispose this request.
                    disposable = d
                    refreshStatus.value = true
                }
            }
        )
    }

}
