/*
 * Wraps each take-order network call in one line. Each wrapper builds a request on a lazily
 * created Retrofit service, passes it with the caller's observer to DataFilter.getFilterData, and
 * returns what that call returns.
 */
package com.valsarex.coach.takeorder

import com.valsarex.coach.base.DataFilter
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.RetrofitFactory
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.model.TeachSettingBean
import com.valsarex.coach.model.TeachSettingParams

object TakeOrderRepository {
	/**
	 * RetrofitFactory creates this on the first fetch, and every later fetch reuses it.
	 */
	val apiService: TakeOrderApi by lazy { RetrofitFactory.createService(TakeOrderApi::class.java) }

	/**
	 * from and to may be null and are passed through unchanged.
	 */
	fun fetchSchedules(from: String?, to: String?, observer: HttpObserver<List<ScheduleBean>>) = DataFilter.getFilterData(apiService.getSchedules(from, to), observer)

	fun fetchCourseDetail(id: Int, observer: HttpObserver<Any>) = DataFilter.getFilterData(apiService.getCourseDetail(id), observer)

	fun fetchTimeSlots(courseId: Int, observer: HttpObserver<Any>) = DataFilter.getFilterData(apiService.getTimeSlots(courseId), observer)

	fun fetchCourseCount(userId: Int, observer: HttpObserver<Any>) = DataFilter.getFilterData(apiService.getCourseCount(userId), observer)

	/**
	 * Every filter value, including a null brand list, reaches the API call unchanged and in this
	 * argument order.
	 */
	fun fetchFilteredSchedules(startTime: String, endTime: String, city: String, brand: List<String>?, latitude: Double, longitude: Double, order: String, observer: HttpObserver<List<ScheduleBean>>) = DataFilter.getFilterData(apiService.getFilteredSchedules(startTime, endTime, city, brand, latitude, longitude, order), observer)

	fun fetchTeachSetting(observer: HttpObserver<TeachSettingBean>) = DataFilter.getFilterData(apiService.getTeachSetting(), observer)

	fun saveTeachSetting(params: TeachSettingParams, observer: HttpObserver<Any>) = DataFilter.getFilterData(apiService.saveTeachSetting(params), observer)
}
