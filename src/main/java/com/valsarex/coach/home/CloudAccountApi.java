/*
 * Retrofit interface for a coach's bank account status and service protocols. Each is addressed by
 * employeeId in the path and wrapped in BaseDeviceBean. Most calls return RxJava Observables; the
 * bank update sends the whole CloudAccountBean through the body converter, and agreeing to a
 * protocol posts two path values and no body.
 */
package com.valsarex.coach.home;

import com.valsarex.coach.base.BaseDeviceBean;
import com.valsarex.coach.model.CloudAccountBean;
import com.valsarex.coach.model.CloudAccountStatus;
import com.valsarex.coach.model.ProtocolBean;

import io.reactivex.Observable;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CloudAccountApi {

    @GET("coachbankstatus/bank/status/{employeeId}")
    Observable<BaseDeviceBean<CloudAccountStatus>> getBankStatus(@Path("employeeId") String employeeId);

    @GET("coachbankstatus/bank/info/{employeeId}")
    Observable<BaseDeviceBean<CloudAccountBean>> getBankInfo(@Path("employeeId") String employeeId);

    @PUT("coachbankstatus/update")
    Observable<BaseDeviceBean<Object>> updateBankStatus(@Body CloudAccountBean cloudAccount);

    /**
     * This suspending call, seen from Java, takes the Continuation last and returns Object, which
     * is either the response or the coroutine suspension marker.
     */
    @GET("protocol/latest/version/{employeeId}")
    Object getLatestProtocolVersion(@Path("employeeId") String employeeId, Continuation<? super BaseDeviceBean<List<ProtocolBean>>> continuation);

    @POST("protocol/agree/{employeeId}/{protocolId}")
    Observable<BaseDeviceBean<Object>> agreeProtocol(@Path("employeeId") String employeeId, @Path("protocolId") int protocolId);
}
