package com.valsarex.coach.development;

import com.valsarex.coach.base.BaseData;
import com.valsarex.coach.model.RepresentBean;

import h.a.l;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Endorsement endpoints. Paths are relative to the Retrofit base URL, and id fills the {id}
 * segment.
 */
public interface EndorsementApi {
    @GET("endorsements/{id}")
    l<BaseData<String>> getEndorsement(@Path("id") int id);

    @PUT("endorsements/{id}")
    l<BaseData<Object>> updateEndorsement(@Path("id") int id);

    @GET("endorsements")
    l<BaseData<List<RepresentBean>>> getEndorsements();
}
