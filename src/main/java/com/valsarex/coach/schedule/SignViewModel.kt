/*
 * Runs a sign-in. sign() reads the SignModel in signModel and, depending on its type, calls
 * ScheduleRepository.sign through an HttpObserver or MineRepository.signIn in a viewModelScope
 * coroutine. Both paths end in onSignFailure or onSignSuccess, which clear loading and publish
 * signStatus, message or signBean for observers. Schedule results are also saved as SignRecordBean
 * entries. signModel must hold a value before sign() is called.
 */
package com.valsarex.coach.schedule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.base.ApiCode
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.transform
import com.valsarex.coach.mine.MineHelper
import com.valsarex.coach.mine.MineRepository
import com.valsarex.coach.model.SignBean
import com.valsarex.coach.model.SignModel
import com.valsarex.coach.model.SignRecordBean
import com.valsarex.coach.model.SignType
import com.valsarex.coach.location.LocationHelper
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SignViewModel : BaseViewModel() {

    fun sign() {
        // Without a location fix, sign() only shows a toast: no request is sent and loading is
        // left unchanged.
        if (!LocationHelper.isLocSuccess) {
            ToastUtils.showShort("没有获取到您的位置信息，请门店协助签到")
            return
        }
        // Throws if signModel is empty. This local holds a SignModel and shadows the signBean
        // property inside sign().
        val signBean = signModel.value!!
        when(signBean.type) {
            SignType.SCHEDULE -> {
                // 预约签到
                ScheduleRepository.sign(signModel.value!!.id,
                    LocationHelper.longitude, // 经度
                    LocationHelper.latitude, // 纬度
                    null,
                    object : HttpObserver<SignBean>() {
                        override fun onSuccess(data: SignBean) {
                            saveSignRecord(true, data.status, null, data.time)
                            onSignSuccess(data)
                        }

                        override fun onFailure(e: DataError) {
                            // Only API_ERROR failures are recorded; other failures reach
                            // onSignFailure without a saved record.
                            if (e.code == ApiCode.API_ERROR.code) {
                                saveSignRecord(false, null, e.message, e.time)
                            }
                            onSignFailure(e)
                        }

                        override fun onStart(d: Disposable) {
                            loading.value = true
                        }

                    })
            }
            SignType.TRAIN -> {
                // 训练签到
                viewModelScope.launch(Dispatchers.Main) {
                    loading.value = true
                    // A null result is treated as a network failure. A throw from transform and a
                    // null result from it both land in the catch. This path saves no sign record.
                    val data = MineRepository.signIn(signModel.value!!.id, LocationHelper.longitude, LocationHelper.latitude)
                    if (data != null) {
                        try {
                            val signBean = transform(data)!!
                            onSignSuccess(signBean)
                        } catch (e: Throwable) {
                            onSignFailure(e)
                        }
                    } else {
                        onSignFailure(Throwable("网络异常"))
                    }
                }
            }
        }
    }

    /**
     * signStatus false marks failure. If e.message is null the text ends in "null".
     */
    private fun onSignFailure(e: Throwable) {
        loading.value = false
        signStatus.value = false
        message.value = "失败原因：${e.message}"
    }

    private fun onSignSuccess(bean: SignBean) {
        loading.value = false
        // signStatus true marks success, set before the event and the result are published.
        signStatus.value = true
        EventBus.getDefault().post(MineHelper())
        signBean.value = bean
    }

    private fun saveSignRecord(success: Boolean, status: String?, errorMessage: String?, time: String?) {
        // Runs outside viewModelScope, so the write is not cancelled when the ViewModel is
        // cleared. signModel and the location are read when the coroutine runs, and a null time is
        // stored as an empty string.
        GlobalScope.launch {
            val timeFormatted = time ?: ""
            ScheduleRepository.saveSignRecord(SignRecordBean(null, success, errorMessage, signModel.value!!.id,
                timeFormatted, status, LocationHelper.latitude, LocationHelper.longitude))
        }
    }

    /**
     * Each lazy property builds its LiveData on first read and keeps that instance for the
     * ViewModel's lifetime.
     */
    val message: MutableLiveData<String> by lazy(MessageLiveDataProvider)

    val signBean: MutableLiveData<SignBean> by lazy(SignBeanLiveDataProvider)

    val signModel: MutableLiveData<SignModel> by lazy(SignModelLiveDataProvider)

    val signStatus: MutableLiveData<Boolean> by lazy(SignStatusLiveDataProvider)

    /**
     * Nothing to set up, because every LiveData field is created on first access through lazy.
     */
    override fun initData() {
    }
}
