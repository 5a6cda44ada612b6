/*
 * Wraps the detail, appointment and points calls of TrainService. Each method builds the request
 * and passes it, together with the caller's observer, to DataFilter.getFilterData. Results reach
 * the caller only through that observer.
 */
package com.valsarex.coach.train

import com.valsarex.coach.base.DataFilter
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.RetrofitFactory
import com.valsarex.coach.model.AddAppointmentBean
import com.valsarex.coach.model.PointsBean
import com.valsarex.coach.model.TrainDetailBean

object TrainRepository {

    /**
     * The service is created on first access.
     */
    val service by lazy { RetrofitFactory.createService(TrainService::class.java) }

    fun getTrainDetail(id : Int, observer: HttpObserver<TrainDetailBean>) {
        DataFilter.getFilterData(service.getTrainDetail(id), observer)
    }

    fun addAppointment(trainId : Int, slotId : Int, observer: HttpObserver<AddAppointmentBean>) {
        DataFilter.getFilterData(service.addAppointment(trainId, slotId), observer)
    }

    fun getPoints(observer: HttpObserver<PointsBean>) {
        DataFilter.getFilterData(service.getPoints(), observer)
    }
}
