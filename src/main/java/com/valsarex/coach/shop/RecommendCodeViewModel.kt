/*
 * Submits a product recommendation and reports when the server accepts it. initData sends the
 * RecommendGoods stored by the activity to ShopRepository.fetchByKey, under a key joined from its
 * product and coach ids. A successful response sets success to true, and the activity draws its QR
 * code when it does.
 */
package com.valsarex.coach.shop

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.model.RecommendGoods
import com.valsarex.coach.utils.UserSession
import io.reactivex.disposables.Disposable

class RecommendCodeViewModel : BaseViewModel() {
    private val recommendGoodsLiveData: MutableLiveData<RecommendGoods> by lazy { MutableLiveData<RecommendGoods>() }
    /**
     * Read from UserSession the first time employeeId is accessed; it stays null when
     * UserSession.user is null.
     */
    private val employeeIdLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            this.value = UserSession.user?.employee_id
        }
    }
    private val successLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    val employeeId: MutableLiveData<String>
        get() {
            return employeeIdLiveData
        }

    val recommendGoods: MutableLiveData<RecommendGoods>
        get() {
            return recommendGoodsLiveData
        }

    val success: MutableLiveData<Boolean>
        get() {
            return successLiveData
        }

    override fun initData() {
        submitRecommend()
    }

    private fun submitRecommend() {
        val key = "${recommendGoods.value!!.product_id}_${recommendGoods.value!!.recommend_coach_id}"
        val value = Gson().toJson(recommendGoods.value)
        ShopRepository.fetchByKey(key, value, object : HttpObserver<Any>() {
            override fun onStart(d: Disposable) {
            }

            // A failed request leaves success unset, so the activity shows no QR code.
            override fun onFailure(error: DataError) {
            }

            override fun onSuccess(response: Any) {
                success.value = true
            }
        })
    }

}
