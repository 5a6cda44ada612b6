/*
 * Backs the appointment list by exposing a cached paging flow and running the two row actions on
 * the IO dispatcher. Each action posts a RefreshEvent when the repository returns a non-null
 * result. Each also sets the loading LiveData to true before its call and back to false after.
 * submitAppointment stores a SignModel before sending the request, so the fragment can read it
 * when the success or error LiveData fires.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.transform
import com.valsarex.coach.location.LocationHelper
import com.valsarex.coach.model.AppointmentBean
import com.valsarex.coach.model.SignBean
import com.valsarex.coach.model.SignModel
import com.valsarex.coach.model.SignType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class TrainAppointViewModel(private val status: List<String>?) : BaseViewModel() {
    val signLiveData: MutableLiveData<SignBean> by lazy { MutableLiveData<SignBean>() }
    val errorLiveData: MutableLiveData<Throwable> by lazy { MutableLiveData<Throwable>() }
    var signModel = SignModel()
        private set

    private fun fillSignModel(bean: AppointmentBean) {
        signModel = SignModel(
            bean.order_no, bean.training.title, bean.training.time,
            bean.training.organizer, bean.training.showAddress, SignType.TRAIN, bean.training.coordinates
        )
    }

    val pagingFlow: Flow<PagingData<AppointmentBean>> =
        Pager(PagingConfig(pageSize = 25), pagingSourceFactory = { AppointmentPagingSource(status) }).flow.cachedIn(viewModelScope)

    fun signByOrderNo(orderNo: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            // A null result posts no RefreshEvent, so the list is not reloaded.
            val baseData = MineRepository.deleteRecord(orderNo)
            baseData?.run { EventBus.getDefault().post(RefreshEvent()) }
            loading.postValue(false)
        }
    }

    fun submitAppointment(appointment: AppointmentBean) {
        fillSignModel(appointment)
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            val baseData = MineRepository.signIn(appointment.order_no, LocationHelper.longitude, LocationHelper.latitude)
            baseData?.run {
                EventBus.getDefault().post(RefreshEvent())
                runCatching {
                    // This runs only on a non-null result. If transform throws, the error LiveData
                    // receives the exception instead, and a null result fires neither LiveData.
                    transform(this).let { signLiveData.postValue(it) }
                }.onFailure {
                    errorLiveData.postValue(it)
                }
            }
            loading.postValue(false)
        }
    }
}
