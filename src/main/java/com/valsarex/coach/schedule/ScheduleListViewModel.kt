/*
 * Keeps one day's coach schedule as a flat list of hour headers, schedules and open grab orders,
 * and runs sign-in, attendance entry and grab accept or reject against the repositories. Picking a
 * day through setCurrentWeekDay fetches that day's schedules and grabs, and buildTimeSlots turns
 * the response into the list held in listLiveData. Every successful action reloads the current
 * day, so the list is refreshed from the server rather than edited in place. The attached
 * ScheduleListView receives dialogs and page openings, and each call to it is skipped while no
 * view is set.
 */
package com.valsarex.coach.schedule

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.base.ApiCode
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.location.LocationHelper
import com.valsarex.coach.model.GrabBean
import com.valsarex.coach.model.RequestType
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.model.ScheduleStatus
import com.valsarex.coach.model.SchedulesAndGrabs
import com.valsarex.coach.model.SignBean
import com.valsarex.coach.model.SignRecordBean
import com.valsarex.coach.model.TimeSlotBean
import com.valsarex.coach.model.User
import com.valsarex.coach.model.WeekDay
import com.valsarex.coach.takeorder.TakeOrderRepository
import com.valsarex.coach.utils.UserSession
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import me.drakeet.multitype.Items

class ScheduleListViewModel : BaseViewModel() {

    /**
     * The user is read from UserSession on the first getUser call and cached, so later session
     * changes are not seen here.
     */
    private val userLazy = lazy { UserSession.instance.user }
    /**
     * Starts as an empty Items, so the non-null assertions in acceptGrab and rejectGrab hold even
     * before any load.
     */
    val listLiveData by lazy {
        MutableLiveData<Items>().apply {
            value = Items()
        }
    }
    private var view: ScheduleListView? = null
    private var currentWeekDay: WeekDay? = null
    /**
     * Seventeen one-hour buckets from 06 to 22; a schedule or grab whose start hour falls outside
     * them is never shown.
     */
    private val timeSlots = listOf("06:00-06:59", "07:00-07:59", "08:00-08:59",
        "09:00-09:59", "10:00-10:59", "11:00-11:59", "12:00-12:59",
        "13:00-13:59", "14:00-14:59", "15:00-15:59", "16:00-16:59",
        "17:00-17:59", "18:00-18:59", "19:00-19:59", "20:00-20:59",
        "21:00-21:59", "22:00-22:59")

    override fun initData() {

    }

    /**
     * Reloads only for a non-null day that differs from the stored one, so setting the same day
     * twice makes one request, and null clears the day without loading.
     */
    fun setCurrentWeekDay(weekDay: WeekDay?) {
        if (weekDay != null && weekDay != currentWeekDay) {
            loadDaySchedules(weekDay)
        }
        currentWeekDay = weekDay
    }

    private var expanded = true

    fun isExpanded(): Boolean {
        return expanded
    }

    fun getView(): ScheduleListView? {
        return view
    }

    fun getCurrentWeekDay(): WeekDay? {
        return currentWeekDay
    }

    fun setView(view: ScheduleListView?) {
        this.view = view
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    /**
     * An empty schedule list sends the given schedule straight to signIn; otherwise the fill-count
     * dialog opens for the first returned schedule only.
     */
    fun fetchSchedule(schedule: ScheduleBean) {
        ScheduleRepository.loadSchedules(object : HttpObserver<List<ScheduleBean>>() {
            override fun onSuccess(data: List<ScheduleBean>) {
                if (data.isEmpty()) {
                    signIn(schedule)
                } else {
                    view?.showFillCountDialog(data[0])
                }
            }

            override fun onFailure(e: DataError) {
                dataError.value = e
            }

        })
    }

    /**
     * Unlike setExpanded, this also copies the new state into ScheduleRepository.showCoursePrice.
     */
    fun toggleExpanded() {
        expanded = !expanded
        ScheduleRepository.showCoursePrice = expanded
    }

    /**
     * The position must index the current listLiveData contents, which buildTimeSlots lays out;
     * rows that are not a GrabBean are ignored without a request.
     */
    fun rejectGrab(position: Int) {
        val data = listLiveData.value!![position]
        if (data is GrabBean) {
            TakeOrderRepository.fetchTimeSlots(data.grab.id, object : HttpObserver<Any>() {
                override fun onStart(d: Disposable) {
                    loading.value = true
                }

                override fun onFailure(e: DataError) {
                    loading.value = false
                    dataError.value = e
                }

                override fun onSuccess(data: Any) {
                    loading.value = false
                    ToastUtils.showShort("已拒绝")
                    currentWeekDay?.let {
                        loadDaySchedules(it)
                    }
                }

            })
        }
    }

    fun loadDaySchedules(weekDay: WeekDay) {
        // Disposing the previous request first means only the latest day's response reaches
        // buildTimeSlots and refreshStatus.
        disposable?.dispose()
        // The current time is sent in yyyy-MM-dd HH:mm form in the device's default locale.
        ScheduleRepository.loadSchedulesAndGrabs(weekDay.ymd, ScheduleStatus.RELEASED.status,
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(System.currentTimeMillis()),
            RequestType.DAY.type, object : HttpObserver<SchedulesAndGrabs>() {
                override fun onStart(d: Disposable) {
                    refreshStatus.value = true
                    disposable = d
                }

                override fun onSuccess(data: SchedulesAndGrabs) {
                    refreshStatus.value = false
                    buildTimeSlots(data)
                }

                override fun onFailure(e: DataError) {
                    refreshStatus.value = false
                    dataError.value = e
                }

            })
    }

    fun signIn(schedule: ScheduleBean) {
        // Online classes skip the location check; offline ones need a successful location fix,
        // otherwise only a toast is shown.
        if (schedule.online || LocationHelper.isLocSuccess) {
            ScheduleRepository.sign(schedule.id.toString(), LocationHelper.longitude,
                LocationHelper.latitude, null, object : HttpObserver<SignBean>() {
                    override fun onStart(d: Disposable) {
                        view?.showLoading()
                    }

                    override fun onFailure(e: DataError) {
                        view?.hideLoading()
                        // Only offline sign-in failures open the sign page, and a record is saved
                        // only when the error code equals API_ERROR; dataError is set in every
                        // case.
                        if (!schedule.online) {
                            //签到失败通知
                            view?.openSignPage(false, schedule, null, e.message)
                            if (e.code == ApiCode.API_ERROR.code) {
                                //保存签到记录
                                launchSignRecord(false, null, e.message, schedule.id.toString(), e.time)
                            }
                        }

                        dataError.value = e
                    }

                    override fun onSuccess(data: SignBean) {
                        // The day reloads before the branch, so the list refreshes whether a sign
                        // page or a meeting is opened next.
                        currentWeekDay?.let {
                            loadDaySchedules(it)
                        }
                        view?.hideLoading()
                        if (!schedule.online) {
                            view?.openSignPage(true, schedule, data, null)
                            launchSignRecord(true, data.status, null, schedule.id.toString(), data.time)
                        } else {
                            if (!schedule.isOver()) {
                                //签到成功通知
                                view?.openMeeting(schedule)
                            }
                        }
                    }
                })
        } else {
            ToastUtils.showShort("没有获取到您的位置信息，请门店协助签到")
        }
    }

    fun recordAttendance(data: ScheduleBean, realPeople: Int) {
        // Goes through the same sign call as signIn, but with null coordinates and the attendee
        // count in place of the null.
        ScheduleRepository.sign(data.id.toString(), null, null,
            realPeople, object : HttpObserver<SignBean>() {
                override fun onStart(d: Disposable) {
                    loading.value = true
                }

                override fun onFailure(e: DataError) {
                    loading.value = false
                    dataError.value = e
                }

                override fun onSuccess(data: SignBean) {
                    loading.value = false
                    ToastUtils.showShort("上课人数录入成功")
                    currentWeekDay?.let {
                        loadDaySchedules(it)
                    }
                }

            })
    }

    /**
     * Each slot adds a TimeSlotBean header, then its schedules, then its grabs, so list positions
     * are what acceptGrab and rejectGrab index. For example, a start time whose part after the
     * first space is 07:30 begins with 07 and lands in 07:00-07:59. Without a space,
     * substringAfter returns the whole string.
     */
    private fun buildTimeSlots(schedulesAndGrabs: SchedulesAndGrabs) {
        val list = Items()
        timeSlots.forEach {
            val timeSlot = it
            val tempList = schedulesAndGrabs.schedules.filter {
                it.class_start_time
                    .substringAfter(" ")
                    .startsWith(timeSlot.substringBefore(":"))
            }

            //筛选出1个小时内的所有抢单
            val recommendations = schedulesAndGrabs.grabs.filter {
                it.grab.class_start_time
                    .substringAfter(" ")
                    .startsWith(timeSlot.substringBefore(":"))
            }.filter {
                // Drops a grab whose grab id equals the id of a schedule in the same hour, so one
                // course is not listed twice.
                tempList.find { s -> s.id == it.grab.id } == null
            }

            val hasPending = recommendations.any { it.grab.status == ScheduleStatus.ASSIGNING.status }

            // hasSchedule counts grabs too, so an hour holding only grabs is still marked as
            // having a schedule.
            val hasSchedule = tempList.isNotEmpty() || recommendations.isNotEmpty()
            list.add(TimeSlotBean(timeSlot, hasPending, hasSchedule))
            list.addAll(tempList)
            list.addAll(recommendations)
        }
        listLiveData.value = list
    }

    fun acceptGrab(position: Int) {
        val data = listLiveData.value!![position]
        if (data is GrabBean) {
            TakeOrderRepository.fetchCourseCount(data.grab.id, object : HttpObserver<Any>() {
                override fun onStart(d: Disposable) {
                    loading.value = true
                }

                override fun onFailure(e: DataError) {
                    loading.value = false
                    dataError.value = e
                }

                override fun onSuccess(data: Any) {
                    loading.value = false
                    ToastUtils.showShort("接课成功")
                    currentWeekDay?.let {
                        loadDaySchedules(it)
                    }
                }

            })
        }
    }

    /**
     * Runs in viewModelScope, so saving is cancelled with the ViewModel; a null time is stored as
     * an empty string, and the coordinates are those LocationHelper holds when the record is
     * built.
     */
    private fun launchSignRecord(isSuccess: Boolean, status: String?, failReason: String?,
                                 courseId: String, time: String?) {
        viewModelScope.launch {
            val record = SignRecordBean(null, isSuccess, failReason, courseId, time ?: "", status,
                LocationHelper.latitude, LocationHelper.longitude)
            ScheduleRepository.saveSignRecord(record)
        }
    }

    fun getUser(): User? {
        return userLazy.value
    }

}
