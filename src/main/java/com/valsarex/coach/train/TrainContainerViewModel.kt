/*
 * Loads the app config and publishes its tag list, and drives a loading flag and an error flag for
 * the container screen. initData starts the first load, and loadConfig can be called again to
 * retry.
 */
package com.valsarex.coach.train

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.home.HomeRepository
import com.valsarex.coach.model.ConfigBean
import com.valsarex.coach.model.TrainTag
import io.reactivex.disposables.Disposable

class TrainContainerViewModel : BaseViewModel() {
    /**
     * Filled only on success, so after a failed load it keeps its previous list.
     */
    val tags: MutableLiveData<List<TrainTag>> by lazy {
        MutableLiveData<List<TrainTag>>()
    }

    private val showErrorSource by lazy {
        val data = MutableLiveData<Boolean>()
        // Starts false, so no error view shows before the first request.
        data.value = false
        data
    }

    val showError: MutableLiveData<Boolean>
        get() = showErrorSource

    fun loadConfig() {
        HomeRepository.fetchConfig(object : HttpObserver<ConfigBean>() {
            override fun onSuccess(data: ConfigBean) {
                loading.value = false
                showError.value = false
                tags.value = data.tag
            }

            override fun onFailure(e: DataError) {
                loading.value = false
                // Both the error flag and the shared dataError are set, so the screen can show its
                // own error view and the base error handling.
                showError.value = true
                dataError.value = e
            }

            override fun onStart(disposable: Disposable) {
                loading.value = true
                // Clears any earlier error as soon as a retry starts.
                showError.value = false
            }
        })
    }

    override fun initData() {
        loadConfig()
    }

}
