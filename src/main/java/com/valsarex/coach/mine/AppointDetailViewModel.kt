/*
 * Drives an appointment detail screen. loadDetail fetches the record for appointId into
 * detailLiveData, while cancelAppoint and checkIn call the repository, post a MineHelper event and
 * update their own LiveData. appointId must be set before initData runs, and detailLiveData must
 * hold a value before buildSignModel or a cancel can read it.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.transform
import com.valsarex.coach.location.LocationHelper
import com.valsarex.coach.home.HomeRepository
import com.valsarex.coach.model.AppointmentDetailBean
import com.valsarex.coach.model.ConfigBean
import com.valsarex.coach.model.SignBean
import com.valsarex.coach.model.SignModel
import com.valsarex.coach.model.SignType
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AppointDetailViewModel : BaseViewModel() {

    val detailLiveData: MutableLiveData<AppointmentDetailBean> by lazy {
        MutableLiveData<AppointmentDetailBean>()
    }

    val cancelSuccessLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Seeded once, on first access, with the current user's mobile; null when no user is signed
     * in.
     */
    val mobileLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = MineRepository.currentUser?.mobile
        }
    }

    val signLiveData: MutableLiveData<SignBean> by lazy {
        MutableLiveData<SignBean>()
    }

    val errorLiveData: MutableLiveData<Throwable> by lazy {
        MutableLiveData<Throwable>()
    }

    /**
     * Empty until the owner assigns it; every request sends whatever value it holds at that
     * moment.
     */
    var appointId: String = ""

    override fun initData() {
        loadDetail()
        loadConfig()
    }

    /**
     * Precondition: detailLiveData has a value, or the !! throws. Copies the order number and
     * training fields into a SignModel of type TRAIN.
     */
    fun buildSignModel(): SignModel {
        val item = detailLiveData.value!!
        val appointment = item.appointment
        return SignModel(appointment.order_no, appointment.training.title, appointment.training.time,
            appointment.training.organizer, appointment.training.showAddress, SignType.TRAIN, appointment.training.coordinates)
    }

    /**
     * Set only by loadConfig's success callback; stays null before the reply and after a failed
     * fetch.
     */
    var config: ConfigBean? = null

    private fun loadConfig() {
        HomeRepository.fetchConfig(object : HttpObserver<ConfigBean>() {

            override fun onSuccess(data: ConfigBean) {
                config = data
            }

            override fun onFailure(e: DataError) {

            }

            override fun onStart(d: Disposable) {

            }
        })
    }

    /**
     * Does nothing until the detail has loaded. A null deleteRecord result skips the event, toast
     * and success flag, but loading is still cleared.
     */
    fun cancelAppoint() {
        if (detailLiveData.value != null) {
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = true

                val result = MineRepository.deleteRecord(appointId)
                result?.let {
                    // let other screens know the appointment changed
                    EventBus.getDefault().post(MineHelper())
                    val item = detailLiveData.value!!
                    com.blankj.utilcode.util.ToastUtils.showShort("${item.appointment.cancelText}成功")
                    cancelSuccessLiveData.value = true
                }

                loading.value = false
            }
        }
    }

    /**
     * loading goes true in onStart and back to false on both outcomes.
     */
    fun loadDetail() {
        MineRepository.getAppointmentDetail(appointId, object : HttpObserver<AppointmentDetailBean>() {

            override fun onStart(d: Disposable) {
                loading.value = true
            }

            override fun onSuccess(data: AppointmentDetailBean) {
                loading.value = false
                com.blankj.utilcode.util.LogUtils.d(data)

                detailLiveData.value = data
            }

            override fun onFailure(e: DataError) {
                loading.value = false
                dataError.value = e
            }
        })
    }

    fun checkIn() {
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true

            // Sends LocationHelper's current coordinates; a null result skips straight to clearing
            // loading.
            val result = MineRepository.signIn(appointId, LocationHelper.longitude, LocationHelper.latitude)
            result?.let { originResp ->
                // let other screens know the appointment changed
                EventBus.getDefault().post(MineHelper())
                // Refetches the detail so it reflects the check-in, running its own loading cycle
                // alongside this one.
                loadDetail()
                // transform can throw on the raw response; the error goes to errorLiveData instead
                // of escaping the coroutine.
                try {
                    signLiveData.value = transform(originResp)
                } catch (e: Throwable) {
                    errorLiveData.value = e
                }
            }

            loading.value = false
        }


    }

}
