/*
 * Backs a form for recommending a fitness venue: the form binds to one lazily created FitnessBean,
 * which this ViewModel checks and then submits. initData fetches introductory text into introduce,
 * and submitFitness checks five required fields before calling MineRepository. Both requests set
 * the shared loading flag in onStart and clear it in onSuccess or onFailure. A successful
 * submission sets inviteStatus to true.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.model.FitnessBean
import com.valsarex.coach.model.RecommendBean
import io.reactivex.disposables.Disposable

class RecommendFitnessVM : BaseViewModel() {
    /**
     * Seeded with an empty FitnessBean so the !! reads in validation and submission find a value,
     * as long as nobody assigns null.
     */
    val fitnessBean: MutableLiveData<FitnessBean> by lazy {
        MutableLiveData<FitnessBean>().apply {
            value = FitnessBean()
        }
    }

    /**
     * Checks the fields in a fixed order and toasts only the first blank one, so a form missing
     * both company and address reports company alone; returns true only when all five are
     * non-blank.
     */
    private fun validateFitness(): Boolean {
        when {
            fitnessBean.value!!.company.isBlank() ->
                ToastUtils.showShort("请输入品牌名称")
            fitnessBean.value!!.name.isBlank() ->
                ToastUtils.showShort("请输入门店名称")
            fitnessBean.value!!.address.isBlank() ->
                ToastUtils.showShort("请输入门店地址")
            fitnessBean.value!!.contact_name.isBlank() ->
                ToastUtils.showShort("请输入联系人姓名")
            fitnessBean.value!!.contact_mobile.isBlank() ->
                ToastUtils.showShort("请输入联系方式")
            else -> return true
        }
        return false
    }

    val inviteStatus: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val introduce: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    private fun loadIntroduce() {
        MineRepository.getRecommend("门店邀请", object : HttpObserver<RecommendBean>() {
            override fun onSuccess(data: RecommendBean) {
                loading.value = false
                introduce.value = data.introduce
            }

            override fun onFailure(e: DataError) {
                loading.value = false
            }

            override fun onStart(d: Disposable) {
                loading.value = true
            }

        })
    }

    fun submitFitness() {
        // When validation fails, no request is made and loading is left unchanged.
        if (validateFitness()) {
            MineRepository.submitFitness(fitnessBean.value!!, object : HttpObserver<Any>() {
                override fun onFailure(e: DataError) {
                    loading.value = false
                }

                override fun onStart(d: Disposable) {
                    loading.value = true
                }

                override fun onSuccess(data: Any) {
                    loading.value = false
                    inviteStatus.value = true
                    ToastUtils.showShort("推荐健身房成功～")
                }

            })
        }
    }

    override fun initData() {
        loadIntroduce()
    }
}
