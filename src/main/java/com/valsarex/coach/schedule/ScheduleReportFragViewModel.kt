/*
 * Holds the state of a report form (its schedule, text and picked image Uris) and submits it as
 * feedback. submitSelection is the entry point. With images, it uploads them first, stores the
 * returned list in tags, then submits. Without images, it submits at once. loading covers both
 * steps, failures go to dataError, and successLiveData turns true once the report is accepted.
 */
package com.valsarex.coach.schedule

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.mine.MineRepository
import com.valsarex.coach.model.ScheduleBean
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScheduleReportFragViewModel : BaseViewModel() {

    // 最多允许添加4张图片
    val maxCount = 4

    val scheduleLiveData: MutableLiveData<ScheduleBean> by lazy {
        MutableLiveData<ScheduleBean>()
    }

    val contentLiveData: MutableLiveData<String> by lazy {
        // Starts as an empty string, so the non-null assertion in submitReport holds even if no
        // text was entered.
        MutableLiveData<String>().apply { value = "" }
    }

    val selectUrisLiveData: MutableLiveData<List<Uri>> by lazy {
        // Starts empty, so the non-null assertions on this list hold before any image is picked.
        MutableLiveData<List<Uri>>().apply { value = emptyList() }
    }


    /**
     * Filled from the upload result. With no images picked, submitReport sends whatever it already
     * holds, which is empty at first.
     */
    var tags:List<String> = emptyList()


    val successLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }


    private fun submitReport() {
        val bean = scheduleLiveData.value

        // If no schedule is set, the id part is rendered as the text null.
        MineRepository.submitFeedback(
            listOf("报备-${bean?.id}"),
            contentLiveData.value!!,
            tags,
            object : HttpObserver<Any>() {
                override fun onFailure(e: DataError) {
                    loading.value = false
                    dataError.value = e
                }

                override fun onStart(d: Disposable) {
                    loading.value = true
                }

                override fun onSuccess(data: Any) {
                    loading.value = false
                    ToastUtils.showShort("报备成功")
                    successLiveData.value = true
                }
            })
    }

    private fun uploadImages() {
        // The Main dispatcher lets the LiveData be set directly through value rather than
        // postValue.
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
            val uris = selectUrisLiveData.value!!
            val list = MineRepository.uploadImages(uris)
            // A null upload result only clears loading; the report is not submitted.
            list?.let {
                loading.value = false
                tags = it
                submitReport()
            } ?: run {
                loading.value = false
            }
        }
    }

    fun submitSelection() {
        if (selectUrisLiveData.value!!.isNotEmpty()) {
            uploadImages()
        } else {
            submitReport()
        }
    }


    fun removeUri(index: Int) {
        val list = selectUrisLiveData.value!!
        // minus drops the first element equal to list[index], so with duplicate Uris an earlier
        // copy is removed. An index out of range throws.
        selectUrisLiveData.value = list - list[index]
    }

    fun addUris(uris: List<Uri>) {
        val list = selectUrisLiveData.value!!
        // Appends in order; duplicates are kept and maxCount is not checked here.
        selectUrisLiveData.value = list + uris
    }

    override fun initData() {}

}
