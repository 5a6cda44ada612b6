/*
 * Backs a payment screen for one appointment order. initData fetches the appointment detail by
 * orderNo and the app config at the same time, and a successful detail fetch starts a one-second
 * countdown that writes countdownText. orderNo must be set before initData runs, because the
 * detail request reads it when called. cancelAppointment deletes the order inside a coroutine and
 * posts the change on the EventBus. Detail failures go to dataError, while config failures are
 * ignored.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.home.HomeRepository
import com.valsarex.coach.model.AppointmentDetailBean
import com.valsarex.coach.model.ConfigBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class PayViewModel : BaseViewModel() {
    var orderNo: String = ""
    var config: ConfigBean? = null

    /** 支付倒计时显示文字，格式 "mm:ss"，基于后端 created_at + 30分钟 */
    val countdownText: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Kept so that a restarted countdown can dispose the previous timer; only this class can
     * replace it.
     */
    var timerDisposable: Disposable? = null
        private set

    /**
     * Lazy, so it holds the current user's mobile as of first access, or null if no user is set
     * then.
     */
    val mobile: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = MineRepository.currentUser?.mobile
        }
    }
    val appointmentDetail: MutableLiveData<AppointmentDetailBean> by lazy { MutableLiveData() }

    val selectedTab: MutableLiveData<Int> by lazy { MutableLiveData<Int>().apply { value = 1 } }
    val cancelled: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    override fun initData() {
        loadAppointmentDetail()
        loadConfig()
    }

    private fun loadConfig() {
        HomeRepository.fetchConfig(object : HttpObserver<ConfigBean>() {
            override fun onSuccess(data: ConfigBean) {
                // Stays null if the request fails, so code that reads config must handle null.
                config = data
            }

            override fun onFailure(e: DataError) {
            }

            override fun onStart(d: Disposable) {
            }
        })
    }

    fun setSelectedTab(tab: Int) {
        selectedTab.value = tab
    }

    private fun loadAppointmentDetail() {
        LogUtils.d(orderNo)
        MineRepository.getAppointmentDetail(orderNo, object : HttpObserver<AppointmentDetailBean>() {
            override fun onSuccess(data: AppointmentDetailBean) {
                LogUtils.d(data)
                appointmentDetail.value = data
                // Runs only after appointmentDetail is set, because startCountdown reads that
                // value with a non-null assertion.
                startCountdown()
            }

            override fun onFailure(e: DataError) {
                dataError.value = e
            }

            override fun onStart(d: Disposable) {
            }
        })
    }

    /** 基于后端 created_at + 30分钟 计算剩余时间 */
    fun startCountdown() {
        val detail = appointmentDetail.value!!
        // Seconds between created_at and now; abs keeps the value non-negative whichever way the
        // span is signed.
        val elapsedSecs = abs(
            TimeUtils.getTimeSpanByNow(detail.appointment.created_at, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()), 1000)
        )
        // 30分钟 = 1800秒 - 已过去的秒数
        val remainingSecs = 1800L - elapsedSecs
        LogUtils.d(detail.appointment.created_at)
        // For example, an order created 10 minutes ago gives 600 elapsed and 1200 remaining, so
        // the first tick shows "20:00". At 1800 or more elapsed, the text goes straight to "00:00"
        // and no timer starts.
        if (remainingSecs > 0) {
            // Disposing first stops a second call from running two timers that both write
            // countdownText.
            timerDisposable?.dispose()
            timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map { remainingSecs - it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Tick n maps to remainingSecs - n, so the tick that reaches 0 shows "00:00"
                    // and stops the timer.
                    if (it > 0) {
                        val mins = it / 60
                        val secs = it % 60
                        countdownText.value = String.format("%02d:%02d", mins, secs)
                    } else {
                        countdownText.value = "00:00"
                        timerDisposable?.dispose()
                    }
                }, {}, {}, {})
        } else {
            countdownText.value = "00:00"
        }
    }

    fun cancelAppointment() {
        // Does nothing until the detail has loaded.
        val detail = appointmentDetail.value ?: return
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
            val result = MineRepository.deleteRecord(detail.appointment.order_no)
            // A null result counts as failure: there is no toast, event or cancelled flag, but
            // loading is still reset below.
            if (result != null) {
                ToastUtils.showShort("取消预约成功")
                EventBus.getDefault().post(MineHelper())
                cancelled.value = true
            }
            loading.value = false
        }
    }
}
