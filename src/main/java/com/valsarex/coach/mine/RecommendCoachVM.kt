/*
 * Fetches coach invitation data when initData is called and publishes it through beanLiveData.
 * While the request runs, it turns the inherited loading flag on and off.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.model.RecommendBean
import io.reactivex.disposables.Disposable

class RecommendCoachVM : BaseViewModel() {

    /**
     * Created lazily on first access, so the activity's observe call and onSuccess share the same
     * instance.
     */
    val beanLiveData by lazy { MutableLiveData<RecommendBean>() }
    val headLayoutId = R.layout.item_head

    private fun loadCoachInvite() {
        MineRepository.getRecommend("教练邀请", object : HttpObserver<RecommendBean>() {
            override fun onSuccess(data: RecommendBean) {
                // Loading is cleared on both success and failure so the indicator cannot stay on;
                // a failure leaves any earlier bean in place.
                loading.value = false
                beanLiveData.value = data
            }

            override fun onFailure(e: DataError) {
                loading.value = false
            }

            override fun onStart(d: Disposable) {
                loading.value = true
            }

        })
    }

    /**
     * The data loads only through this override, so it depends on BaseViewModel calling initData.
     */
    override fun initData() {
        loadCoachInvite()
    }
}
