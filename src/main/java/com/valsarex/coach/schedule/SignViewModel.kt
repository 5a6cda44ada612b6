package com.valsarex.coach.schedule

import androidx.lifecycle.i0
import androidx.lifecycle.z
import com.blankj.utilcode.util.h_2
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
import h.a.z.b
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.d1
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.c

class SignViewModel : BaseViewModel() {

    /**
     * Needs a location fix first. Without one it shows a prompt and returns before any request is
     * sent.
     */
    fun sign() {
        if (!LocationHelper.isLocSuccess) {
            h_2.a("没有获取到您的位置信息，请门店协助签到")
            return
        }
        // signModel must hold a value before sign() is called, or the non-null assertion throws.
        val signBean = signModel.a()!!
        when(signBean.type) {
            SignType.SCHEDULE -> {
                // 预约签到
                ScheduleRepository.sign(signModel.a()!!.id,
                    LocationHelper.longitude, // 经度
                    LocationHelper.latitude, // 纬度
                    null,
                    object : HttpObserver<SignBean>() {
                        override fun onSuccess(data: SignBean) {
                            saveSignRecord(true, data.status, null, data.time)
                            onSignSuccess(data)
                        }

                        override fun onFailure(e: DataError) {
                            // Only API_ERROR failures are saved as sign records. Other failures
                            // are reported to the user but not recorded.
                            if (e.code == ApiCode.API_ERROR.code) {
                                saveSignRecord(false, null, e.message, e.time)
                            }
                            onSignFailure(e)
                        }

                        override fun onStart(d: b) {
                            loading.b(true)
                        }

                    })
            }
            SignType.TRAIN -> {
                // 训练签到
                i0.a(this@SignViewModel).launch(d1.c()) {
                    loading.b(true)
                    val data = MineRepository.signIn(signModel.a()!!.id, LocationHelper.longitude, LocationHelper.latitude)
                    if (data != null) {
                        // Posted as soon as data arrives, even if transform then fails, and posted
                        // again by onSignSuccess.
                        c.c().a(MineHelper())
                        try {
                            val signBean = transform(data)
                            onSignSuccess(signBean)
                        } catch (e: Throwable) {
                            onSignFailure(e)
                        }
                    } else {
                        // A null result is reported as a network error.
                        onSignFailure(Throwable("网络异常"))
                    }
                }
            }
        }
    }

    /**
     * loadingFlag false marks failure. If e.message is null the text ends in "null".
     */
    private fun onSignFailure(e: Throwable) {
        loading.b(false)
        loadingFlag.b(false)
        message.b("失败原因：${e.message}")
    }

    private fun onSignSuccess(bean: SignBean) {
        loading.b(false)
        // loadingFlag true marks success, set before the event and the result are published.
        loadingFlag.b(true)
        c.c().a(MineHelper())
        signBean.b(bean)
    }

    /**
     * Runs without waiting for a result. signModel and location are read when the coroutine runs,
     * and a null time is stored as "".
     */
    private fun saveSignRecord(success: Boolean, status: String?, errorMessage: String?, time: String?) {
        GlobalScope.launch {
            val timeFormatted = time ?: ""
            ScheduleRepository.saveSignRecord(SignRecordBean(null, success, errorMessage, signModel.a()!!.id,
                timeFormatted, status, LocationHelper.latitude, LocationHelper.longitude))
        }
    }

    /**
     * Each holder is built on first access by its provider object.
     */
    val message: z<String> by lazy(MessageLiveDataProvider)

    val signBean: z<SignBean> by lazy(SignBeanLiveDataProvider)

    val signModel: z<SignModel> by lazy(SignModelLiveDataProvider)

    val loadingFlag: z<Boolean> by lazy(LoadingLiveDataProvider)

    override fun initData() {
    }
}
