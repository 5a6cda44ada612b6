package com.valsarex.coach.train

import androidx.lifecycle.z
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.home.HomeRepository
import com.valsarex.coach.model.ConfigBean
import com.valsarex.coach.model.TrainTag
import io.reactivex.disposables.Disposable

class TrainContainerViewModel : BaseViewModel() {
    val tags: z<List<TrainTag>> by lazy {
        z<List<TrainTag>>()
    }

    private val showErrorSource by lazy {
        val data = z<Boolean>()
        data.b(false)
        data
    }

    val showError: z<Boolean>
        get() = showErrorSource

    fun loadConfig() {
        HomeRepository.instance.fetchConfig(object : HttpObserver<ConfigBean>() {
            override fun onSuccess(data: ConfigBean) {
                loading.b(false)
                showError.b(false)
                tags.b(data.tag)
            }

            override fun onFailure(e: DataError) {
                loading.b(false)
                showError.b(true)
                dataError.b(e)
            }

            override fun onStart(disposable: Disposable) {
                loading.b(true)
                showError.b(false)
            }
        })
    }

    override fun initData() {
        loadConfig()
    }

}
