/*
 * Holds the state of the screen where a coach books a training: the phone number, the training
 * detail, the booking result, a count, the points balance, the points opt-in flag and a price
 * string. initData starts two independent requests, one for the config and one for the points
 * balance, and their answers may arrive in either order. The points answer reads trainDetail, so
 * trainDetail must be filled before that answer is handled. submitOrder uses pointsEnough and
 * agreed to decide whether points are spent, and sends at most one booking request while
 * appointResult is still empty.
 */
package com.valsarex.coach.train

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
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
    val mobile: MutableLiveData<String> by lazy {
        val data = MutableLiveData<String>()
        // Read once, on first access, from the current user, so it is null when no user is known.
        data.value = MineRepository.currentUser?.mobile
        data
    }
    private val trainDetailSource: MutableLiveData<TrainDetailBean> by lazy {
        MutableLiveData<TrainDetailBean>()
    }
    val trainDetail: MutableLiveData<TrainDetailBean>
        get() = trainDetailSource
    private val appointResultSource: MutableLiveData<AddAppointmentBean> by lazy {
        MutableLiveData<AddAppointmentBean>()
    }
    val appointResult: MutableLiveData<AddAppointmentBean>
        get() = appointResultSource

    private val countSource: MutableLiveData<Int> by lazy {
        val data = MutableLiveData<Int>()
        // Starts at 1 until setCount changes it.
        data.value = 1
        data
    }
    val count: MutableLiveData<Int>
        get() = countSource

    fun setCount(count: Int) {
        this.count.value = count
    }

    private val pointsSource: MutableLiveData<PointsBean> by lazy {
        MutableLiveData<PointsBean>()
    }
    val points: MutableLiveData<PointsBean>
        get() = pointsSource

    private val pointsFailedSource: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val pointsFailed: MutableLiveData<Boolean>
        get() = pointsFailedSource

    private val agreedSource: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val agreed: MutableLiveData<Boolean>
        get() = agreedSource

    private val pointsEnoughSource: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val pointsEnough: MutableLiveData<Boolean>
        get() = pointsEnoughSource

    /**
     * Stays null until loadConfig succeeds, and stays null if that request fails.
     */
    var config: ConfigBean? = null
    private val messageSource: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val message: MutableLiveData<String>
        get() = messageSource

    private val priceTextSource: MutableLiveData<String> by lazy {
        val data = MutableLiveData<String>()
        // Starting text shown before any price is worked out.
        data.value = "-¥0.00"
        data
    }

    val priceText: MutableLiveData<String>
        get() = priceTextSource

    override fun initData() {
        loadConfig()
        loadPoints()
    }

    /**
     * Only this request drives the loading flag during setup, and loadConfig does not touch it.
     */
    private fun loadPoints() {
        TrainRepository.getPoints(object : HttpObserver<PointsBean>() {
            override fun onSuccess(data: PointsBean) {
                loading.value = false
                points.value = data
                // Points suffice only if the balance covers the training's cost and the training
                // allows points, e.g. amount 120 and point 100 with canUsePoint true gives true,
                // but the same numbers with canUsePoint false give false; a null trainDetail
                // throws here.
                pointsEnough.value = data.amount >= trainDetail.value!!.point && trainDetail.value!!.canUsePoint
                // The opt-in starts equal to pointsEnough, so points are selected by default
                // whenever they can be used.
                agreed.value = pointsEnough.value
                LogUtils.d(data)
            }

            override fun onFailure(e: DataError) {
                loading.value = false
                ToastUtils.showShort("积分获取失败，请稍后重试")
                // Only ever set to true here, so after one failure it stays true for the rest of
                // this ViewModel's life.
                pointsFailed.value = true
            }

            override fun onStart(disposable: Disposable) {
                loading.value = true
            }
        })
    }

    /**
     * Failures are ignored and leave config unchanged, and the loading flag is never shown for
     * this call.
     */
    private fun loadConfig() {
        HomeRepository.fetchConfig(object : HttpObserver<ConfigBean>() {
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
        // A non-null result means a booking already exists, so the request is skipped to avoid
        // booking twice.
        if (appointResult.value == null) {
            // The second argument is 1 only when both flags are exactly true; a null flag counts
            // as false and sends 0.
            TrainRepository.addAppointment(trainDetail.value!!.id,
                if (pointsEnough.value == true && agreed.value == true) 1 else 0,
                object : HttpObserver<AddAppointmentBean>() {
                    override fun onSuccess(data: AddAppointmentBean) {
                        loading.value = false
                        appointResult.value = data
                    }

                    override fun onFailure(e: DataError) {
                        loading.value = false
                        dataError.value = e
                    }

                    override fun onStart(disposable: Disposable) {
                        loading.value = true
                    }
                })
        } else {
            // Already booked: re-emit the existing result instead of booking again
            appointResult.value = appointResult.value
        }

    }
}
