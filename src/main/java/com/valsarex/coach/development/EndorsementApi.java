/*
 * Retrofit interface for endorsements, returning RxJava Observables wrapped in BaseData: fetch one
 * by id with a String payload, update one by id without a body, and list all.
 */
package com.valsarex.coach.development;

import com.valsarex.coach.base.BaseData;
import com.valsarex.coach.model.RepresentBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface EndorsementApi {
    @GET("endorsements/{id}")
    Observable<BaseData<String>> getEndorsement(@Path("id") int id);

    @PUT("endorsements/{id}")
    Observable<BaseData<Object>> updateEndorsement(@Path("id") int id);

    @GET("endorsements")
    Observable<BaseData<List<RepresentBean>>> getEndorsements();
}
