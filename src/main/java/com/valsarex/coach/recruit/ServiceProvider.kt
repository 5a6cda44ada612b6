/*
 * Builds the RecruitApi once on first use and returns that same instance to each caller.
 */
package com.valsarex.coach.recruit

import com.valsarex.coach.base.RetrofitFactory

object ServiceProvider {

    private val service = RetrofitFactory.createService(RecruitApi::class.java)

    fun getService(): RecruitApi {
        return service
    }

}
