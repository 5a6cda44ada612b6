/*
 * Declares the training endpoints for Retrofit. getTrains is a suspend function that returns the
 * BaseData envelope directly, so it must be called from a coroutine. The other calls return RxJava
 * Observables that send nothing until subscribed.
 */
package com.valsarex.coach.train

import com.valsarex.coach.base.BaseData
import com.valsarex.coach.model.AddAppointmentBean
import com.valsarex.coach.model.PointsBean
import com.valsarex.coach.model.TrainBean
import com.valsarex.coach.model.TrainDetailBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Trainings (培训): list per tag, detail, booking and the coach's points. Main host.
 */
interface TrainService {

    /**
     * page and tag are non-null Ints, so both are always sent as query parameters.
     */
    @GET("trainings")
    suspend fun getTrains(@Query("page") page: Int, @Query("tag") typeId: Int): BaseData<List<TrainBean>>

    @GET("trainings/{id}")
    fun getTrainDetail(@Path("id") id: Int): Observable<BaseData<TrainDetailBean>>

    /** usePoint: 1 = pay with points, 0 = not. */
    @FormUrlEncoded
    @POST("trainings/{id}/appointments")
    fun addAppointment(@Path("id") trainId: Int, @Field("use_point") usePoint: Int): Observable<BaseData<AddAppointmentBean>>

    @GET("mine/points")
    fun getPoints(): Observable<BaseData<PointsBean>>
}
