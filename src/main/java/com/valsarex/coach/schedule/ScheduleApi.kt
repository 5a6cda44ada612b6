/*
 * Declares the Retrofit endpoints for a coach's classes; sign and both getSchedules overloads
 * return RxJava Observables, while the photo and booking calls are suspend functions that return
 * BaseData directly or throw.
 */
package com.valsarex.coach.schedule

import com.valsarex.coach.base.BaseData
import com.valsarex.coach.model.AppointCountBean
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.model.SignBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The coach's classes (日程): sign-in, day/week lists, photos and bookings. Main host.
 */
interface ScheduleApi {

    /**
     * Form-encoded check-in for one class; Retrofit leaves any null lon, lat or count out of the
     * body.
     */
    @FormUrlEncoded
    @POST("mine/classing/{id}/checkin")
    fun sign(@Path("id") id: String?, @Field("lon") lon: Double?, @Field("lat") lat: Double?, @Field("count") count: Int?): Observable<BaseData<SignBean>>

    /**
     * The four query values filter the list; the two getSchedules overloads share a name, so each
     * call picks one by its arguments.
     */
    @GET("mine/classing")
    fun getSchedules(@Query("date") date: String,
                     @Query("q[status_eq]") status: String,
                     @Query("q[:class_start_time_gt]") time: String,
                     @Query("list") list: String): Observable<BaseData<List<ScheduleBean>>>

    /** Past free classes whose attendance count is not recorded yet. */
    @GET("mine/classing/unrecorded")
    fun getSchedules(): Observable<BaseData<List<ScheduleBean>>>

    /** Photos already uploaded for a class. */
    @GET("mine/classing/{id}/photos")
    suspend fun getTimeSlots(@Path("id") id: String?): BaseData<List<String>>

    /**
     * The photos[] field is repeated once per list entry; a null list or content is left out of
     * the form.
     */
    @FormUrlEncoded
    @POST("mine/classing/{id}/photos")
    suspend fun submitSchedule(@Path("id") id: String?, @Field("photos[]") images: List<String>?, @Field("sync") sync: Boolean, @Field("content") content: String?): BaseData<Unit>

    /**
     * Booking counts for one class, under the same id path as check-in and photos.
     */
    @GET("mine/classing/{id}/appointments")
    suspend fun getAppointCounts(@Path("id") id: String?): BaseData<List<AppointCountBean>>
}
