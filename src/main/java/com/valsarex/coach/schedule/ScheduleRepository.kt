/*
 * Serves as a single access point for schedule data. It wraps Retrofit services for the schedule
 * and take-order endpoints, a SignRecordDao for sign records stored on the device, and an SPUtils
 * preference flag. Rx-based methods pass an HttpObserver to DataFilter or subscribe it directly,
 * so results arrive only through that observer. Most suspend methods return null on any failure
 * but rethrow CancellationException, so coroutine cancellation still propagates. Services and the
 * DAO are created lazily on first use.
 */
package com.valsarex.coach.schedule

import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.SPUtils
import com.valsarex.coach.base.BaseData
import com.valsarex.coach.base.DataFilter
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.RetrofitFactory
import com.valsarex.coach.base.RxMapper
import com.valsarex.coach.base.transform
import com.valsarex.coach.db.CoachDataBase
import com.valsarex.coach.db.SignRecordDao
import com.valsarex.coach.model.AppointCountBean
import com.valsarex.coach.model.GrabBean
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.model.SchedulesAndGrabs
import com.valsarex.coach.model.SignBean
import com.valsarex.coach.model.SignRecordBean
import com.valsarex.coach.takeorder.TakeOrderApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CancellationException

object ScheduleRepository {

    private val apiService: ScheduleApi by lazy { RetrofitFactory.createService(ScheduleApi::class.java) }
    private val takeOrderService: TakeOrderApi by lazy { RetrofitFactory.createService(TakeOrderApi::class.java) }
    /**
     * CoachDataBase.instance is touched only when a sign-record method first runs.
     */
    private val dao: SignRecordDao by lazy {
        CoachDataBase.instance.getCoachDao()
    }

    // Service bound to a fixed host; currently not referenced
    private val scheduleApi2 by lazy {
        RetrofitFactory.createService(ScheduleApi::class.java, "http://m.example:9999/")
    }

    fun sign(scheduleId: String?, latitude: Double?, longitude: Double?, type: Int?, observer: HttpObserver<SignBean>) {
        // The call returns nothing; success or error reaches the caller only through the observer.
        DataFilter.getFilterData(apiService.sign(scheduleId, latitude, longitude, type), observer)
    }

    fun getSchedules(date: String, status: String, time: String, type: String, observer: HttpObserver<List<ScheduleBean>>) {
        DataFilter.getFilterData(apiService.getSchedules(date, status, time, type), observer)
    }

    /**
     * Each read and write goes straight to preferences under SHOW_COURSE_PRICE, and the value
     * defaults to true when never set.
     */
    var showCoursePrice: Boolean
        set(value) {
            SPUtils.getInstance().put("SHOW_COURSE_PRICE", value)
        }
        get() = SPUtils.getInstance().getBoolean("SHOW_COURSE_PRICE", true)

    suspend fun loadTimeSlots(category: String?): List<String>? {
        return try {
            transform(apiService.getTimeSlots(category))
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled coroutine is not reported as a failed load.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            // A null return stands for any failure, so callers cannot tell a network error from a
            // parse error.
            null
        }
    }

    fun loadSchedulesAndGrabs(date: String, status: String, time: String, scheduleType: String, observer: HttpObserver<SchedulesAndGrabs>) {

        val obB = takeOrderService.getGrabList(date, null).flatMap(RxMapper())

        // zip emits only after both streams emit, pairing the schedules with the grab list. If
        // either stream errors, the combined stream errors and the observer gets a single error.
        val resultB = Observable.zip<List<ScheduleBean>, List<ScheduleBean>, SchedulesAndGrabs>(apiService.getSchedules(date, status, time, scheduleType).flatMap(RxMapper()), obB,
                BiFunction { t1, t2 ->
                    SchedulesAndGrabs(t1, t2.map {
                        // Each grab item is wrapped in a GrabBean before it reaches
                        // SchedulesAndGrabs.
                        GrabBean(it)
                    })
                })

        // Both requests run on the io scheduler, and the observer is called on the main thread.
        resultB.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    fun loadSchedules(observer: HttpObserver<List<ScheduleBean>>) {
        DataFilter.getFilterData(apiService.getSchedules(), observer)
    }

    suspend fun saveSignRecord(bean: SignRecordBean) {
        // There is no try/catch here, so DAO exceptions reach the caller, unlike the other suspend
        // methods.
        dao.insertSignRecord(bean)
    }

    fun observeSignRecords(scheduleId: String): LiveData<List<SignRecordBean>> {
        // The returned LiveData emits again when stored records for this scheduleId change.
        return dao.observeSignRecords(scheduleId)
    }

    suspend fun submitSchedule(scheduleId: String?, images: List<String>?, isConfirmCompleted: Boolean, reason: String?): BaseData<Unit>? {
        return try {
            // Returns the raw BaseData, so the caller must check its status; null means the
            // request threw.
            apiService.submitSchedule(scheduleId, images, isConfirmCompleted, reason)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }


    suspend fun loadAppointCounts(category: String?): List<AppointCountBean>? {
        return try {
            // Follows the same pattern as loadTimeSlots: cancellation is rethrown and any other
            // error gives null.
            transform(apiService.getAppointCounts(category))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
