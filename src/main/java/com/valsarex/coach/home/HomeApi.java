/*
 * Retrofit interface for app startup and the home screen: a version check by app name, current
 * version and numeric platform in the path, an automatic login that posts a registration id, a
 * config fetch, and a suspending recommendations fetch whose Continuation takes the place of an
 * Observable.
 */
package com.valsarex.coach.home;

import com.valsarex.coach.base.BaseData;
import com.valsarex.coach.base.BaseDeviceBean;
import com.valsarex.coach.model.ConfigBean;
import com.valsarex.coach.model.HomeRecommends;
import com.valsarex.coach.model.TokenBean;
import com.valsarex.coach.model.VersionBean;

import io.reactivex.Observable;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HomeApi {

    @GET("version/check/{appName}/{currentVersion}/{platform}")
    Observable<BaseDeviceBean<VersionBean>> checkVersion(@Path("appName") String appName
            , @Path("currentVersion") String currentVersion
            , @Path("platform") int platform);

    /**
     * FormUrlEncoded is needed for the Field parameter, so registration_id is sent as a form field
     * in the POST body.
     */
    @FormUrlEncoded
    @POST("login/auto")
    Observable<BaseData<TokenBean>> autoLogin(@Field("registration_id") String registrationId);

    @GET("config")
    Observable<BaseData<ConfigBean>> getConfig();

    @GET("recommends")
    Object getRecommends(Continuation<? super BaseData<HomeRecommends>> p0);
}
