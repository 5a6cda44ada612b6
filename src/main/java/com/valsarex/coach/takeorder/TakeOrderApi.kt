package com.valsarex.coach.takeorder

import com.valsarex.coach.base.BaseData
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.model.TeachSettingBean
import com.valsarex.coach.model.TeachSettingParams
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Offered and open classes (派课/抢单) and the weekly teach setting. Main host.
 */
interface TakeOrderApi {

    /** list = "notice": assigned or suspended classes not yet confirmed. */
    @GET("mine/classing")
    fun getSchedules(@Query("date") date: String?, @Query("list") list: String?): Observable<BaseData<List<ScheduleBean>>>

    /** Classes offered to the coach on a day. */
    @GET("grabs")
    fun getGrabList(@Query("date") date: String, @Query("time") time: String?): Observable<BaseData<List<ScheduleBean>>>

    /** Grab an open class. */
    @POST("grabs/{id}")
    fun getCourseDetail(@Path("id") id: Int): Observable<BaseData<Any>>

    /** Reject an offered class. */
    @DELETE("grabs/{id}")
    fun getTimeSlots(@Path("id") id: Int): Observable<BaseData<Any>>

    /** Accept an offered class or confirm a notice. */
    @PUT("grabs/{id}")
    fun getCourseCount(@Path("id") id: Int): Observable<BaseData<Any>>

    @GET("grabs/search")
    fun getFilteredSchedules(@Query("start_time") startTime: String,
                             @Query("end_time") endTime: String,
                             @Query("city") city: String,
                             @Query("landmark[]") landmarks: List<String>?,
                             @Query("lat") lat: Double,
                             @Query("lon") lon: Double,
                             @Query("order") order: String): Observable<BaseData<List<ScheduleBean>>>

    @GET("mine/teach_setting")
    fun getTeachSetting(): Observable<BaseData<TeachSettingBean>>

    @PATCH("mine/teach_setting")
    fun saveTeachSetting(@Body params: TeachSettingParams): Observable<BaseData<Any>>
}
