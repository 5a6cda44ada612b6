/*
 * Keeps the id of one training and loads its detail on demand into trainDetail, switching the
 * loading flag and reporting failures through dataError. initData does nothing, so the owner must
 * set trainId and call loadDetail.
 */
package com.valsarex.coach.train

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.model.TrainDetailBean
import io.reactivex.disposables.Disposable

class TrainDetailViewModel : BaseViewModel() {
    val layoutId = R.layout.item_head

    /**
     * Stays 0 until the activity assigns it from the intent.
     */
    var trainId: Int = 0

    private val trainDetailSource by lazy { MutableLiveData<TrainDetailBean>() }

    val trainDetail: MutableLiveData<TrainDetailBean>
        get() = trainDetailSource

    override fun initData() {
    }

    /**
     * Each call starts a new request, and trainDetail is replaced only on success, so an older
     * detail stays visible after a failed reload.
     */
    fun loadDetail() {
        TrainRepository.getTrainDetail(trainId, object : HttpObserver<TrainDetailBean>() {
            override fun onSuccess(data: TrainDetailBean) {
                loading.value = false
                trainDetail.value = data
            }

            override fun onFailure(e: DataError) {
                loading.value = false
                dataError.value = e
            }

            override fun onStart(disposable: Disposable) {
                loading.value = true
            }
        })
    }
}
