/*
 * Retrofit declaration for loading recruitments one page at a time.
 */
package com.valsarex.coach.recruit

import com.valsarex.coach.base.BaseData
import com.valsarex.coach.model.RecruitBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Recruitments (招聘), paged from 1. Main host.
 */
interface RecruitApi {

    /**
     * As a suspend call, it returns BaseData directly and throws on network failure.
     */
    @GET("recruitments")
    suspend fun getRecruitList(@Query("page") page: Int): BaseData<List<RecruitBean>>
}
