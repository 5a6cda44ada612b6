/*
 * Holds a TrainService built by RetrofitFactory, used by TrainPagingSource.
 */
package com.valsarex.coach.train

import com.valsarex.coach.base.RetrofitFactory

object TrainServiceHolder {
    val service: TrainService = RetrofitFactory.createService(TrainService::class.java)
}
