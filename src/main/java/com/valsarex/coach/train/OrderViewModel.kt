package com.valsarex.coach.train

import androidx.lifecycle.z
import com.blankj.utilcode.util.b
import com.blankj.utilcode.util.h_2
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.home.HomeRepository
import com.valsarex.coach.mine.MineRepository
import com.valsarex.coach.model.AddAppointmentBean
import com.valsarex.coach.model.ConfigBean
import com.valsarex.coach.model.PointsBean
import com.valsarex.coach.model.TrainDetailBean
import io.reactivex.disposables.Disposable

class OrderViewModel : BaseViewModel() {
    val mobile: z<String> by lazy {
        val data = z<String>()
        data.b(MineRepository.currentUser?.mobile)
        data
    }
    private val trainDetailSource: z<TrainDetailBean> by lazy {
        z<TrainDetailBean>()
    }
    val trainDetail: z<TrainDetailBean>
        get() = trainDetailSource
    private val appointResultSource: z<AddAppointmentBean> by lazy {
        z<AddAppointmentBean>()
    }
    val appointResult: z<AddAppointmentBean>
        get() = appointResultSource

    private val countSource: z<Int> by lazy {
        val data = z<Int>()
        data.b(1)
        data
    }
    val count: z<Int>
        get() = countSource

    fun setCount(count: Int) {
        this.count.b(count)
    }

    private val pointsSource: z<PointsBean> by lazy {
        z<PointsBean>()
    }
    val points: z<PointsBean>
        get() = pointsSource

    private val pointsFailedSource: z<Boolean> by lazy {
        z<Boolean>()
    }
    val pointsFailed: z<Boolean>
        get() = pointsFailedSource

    private val agreedSource: z<Boolean> by lazy {
        z<Boolean>()
    }
    val agreed: z<Boolean>
        get() = agreedSource

    private val pointsEnoughSource: z<Boolean> by lazy {
        z<Boolean>()
    }
    val pointsEnough: z<Boolean>
        get() = pointsEnoughSource

    var config: ConfigBean? = null
    private val messageSource: z<String> by lazy {
        z<String>()
    }
    val message: z<String>
        get() = messageSource

    private val priceTextSource: z<String> by lazy {
        val data = z<String>()
        data.b("-¥0.00")
        data
    }

    val priceText: z<String>
        get() = priceTextSource

    override fun initData() {
        loadConfig()
        loadPoints()
    }

    private fun loadPoints() {
        TrainRepository.getPoints(object : HttpObserver<PointsBean>() {
            override fun onSuccess(data: PointsBean) {
                loading.b(false)
                points.b(data)
                pointsEnough.b(data.amount >= trainDetail.a()!!.point && trainDetail.a()!!.canUsePoint)
                agreed.b(pointsEnough.a())
                b.b(data)
            }

            override fun onFailure(e: DataError) {
                loading.b(false)
                h_2.a("积分获取失败，请稍后重试")
                pointsFailed.b(true)
            }

            override fun onStart(disposable: Disposable) {
                loading.b(true)
            }
        })
    }

    private fun loadConfig() {
        HomeRepository.instance.fetchConfig(object : HttpObserver<ConfigBean>() {
            override fun onSuccess(data: ConfigBean) {
                config = data
            }

            override fun onFailure(e: DataError) {
            }

            override fun onStart(disposable: Disposable) {
            }
        })
    }

    fun submitOrder() {
        if (appointResult.a() == null) {
            TrainRepository.addAppointment(trainDetail.a()!!.id,
                if (pointsEnough.a()!! && agreed.a()!!) 1 else 0,
                object : HttpObserver<AddAppointmentBean>() {
                    override fun onSuccess(data: AddAppointmentBean) {
                        loading.b(false)
                        appointResult.b(data)
                    }

                    override fun onFailure(e: DataError) {
                        loading.b(false)
                        dataError.b(e)
                    }

                    override fun onStart(disposable: Disposable) {
                        loading.b(true)
                    }
                })
        } else {
            // Already booked: re-emit the existing result instead of booking again
            appointResult.b(appointResult.a())
        }

    }
}
