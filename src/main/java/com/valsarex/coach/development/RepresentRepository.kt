/*
 * Wraps the endorsement HTTP API for the represent screens. Each method takes an Rx call from the
 * lazily created Retrofit service and passes it, together with the caller's HttpObserver, through
 * DataFilter.getFilterData.
 */
package com.valsarex.coach.development

import com.valsarex.coach.base.DataFilter
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.RetrofitFactory
import com.valsarex.coach.model.RepresentBean

object RepresentRepository {

    /**
     * Built on first use and then shared by every call, since this is a singleton object.
     */
    private val service by lazy {
        RetrofitFactory.createService(EndorsementApi::class.java)
    }

    fun fetchRepresents(observer: HttpObserver<List<RepresentBean>>) {
        DataFilter.getFilterData(service.getEndorsements(), observer)
    }

    fun signUp(id: Int, observer: HttpObserver<Any>) {
        DataFilter.getFilterData(service.updateEndorsement(id), observer)
    }

    fun fetchDetail(id: Int, observer: HttpObserver<String>) {
        DataFilter.getFilterData(service.getEndorsement(id), observer)
    }
}
