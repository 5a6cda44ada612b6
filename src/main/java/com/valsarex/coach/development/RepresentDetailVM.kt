/*
 * Holds the represent being shown and runs its two network calls through RepresentRepository. Both
 * calls set loading to true when they start and back to false on success or failure. On success,
 * the detail call stores the server's string in resultLiveData. A successful sign-up shows a toast
 * and marks the bean DONE, which stops RepresentDetailActivity from sending a second sign-up.
 */
package com.valsarex.coach.development

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.model.RepresentBean
import com.valsarex.coach.model.RepresentStatus
import io.reactivex.disposables.Disposable

class RepresentDetailVM : BaseViewModel() {

    val beanLiveData by lazy {
        MutableLiveData<RepresentBean>()
    }

    val resultLiveData by lazy {
        MutableLiveData<String>()
    }

    override fun initData() {
        loadDetail()
    }


    private fun loadDetail() {
        // The !! fails if initData runs before the activity has stored the bean.
        RepresentRepository.fetchDetail(beanLiveData.value!!.id, object : HttpObserver<String>() {
            override fun onSuccess(data: String) {
                loading.value = false
                resultLiveData.value = data

            }

            override fun onFailure(e: DataError) {
                loading.value = false
            }

            override fun onStart(d: Disposable) {
                loading.value = true
            }


        })
    }

    fun signUp() {
        RepresentRepository.signUp(beanLiveData.value!!.id, object : HttpObserver<Any>() {
            override fun onFailure(e: DataError) {
                loading.value = false
            }

            override fun onStart(d: Disposable) {
                loading.value = true
            }

            override fun onSuccess(data: Any) {
                loading.value = false
                ToastUtils.showShort("报名成功")
                // The bean is changed in place, and observers are notified only because the same
                // object is assigned back to the LiveData. If the value is null, it stays null.
                beanLiveData.value = beanLiveData.value?.let {
                    it.status = RepresentStatus.DONE.status
                    it
                }

            }

        })
    }

}
