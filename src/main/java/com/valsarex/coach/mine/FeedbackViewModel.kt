/*
 * Holds the feedback form state: chosen categories, description text and picked image URIs. submit
 * picks the path. If images are picked, they are uploaded in a coroutine first, then the feedback
 * is posted with the returned URLs; otherwise it is posted straight away. loading is on during
 * each network step. Feedback errors go to dataError, and success sets submitResult, which the
 * activity watches to close the screen.
 */
package com.valsarex.coach.mine

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.OnItemClickListener
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackViewModel: BaseViewModel() {
    val spanCount = 4
    val feedbackTypes = listOf("APP", "门店", "教务", "其他", "凭证提交", "申诉")
    val selectTypes by lazy { MutableLiveData<List<String>>().apply { value = emptyList() } }
    val typeLayoutId = R.layout.item_feedback_type
    val typeClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            // Toggles the clicked category: it is removed if already chosen and appended if not.
            // Each toggle builds a new list, so the new value is set on the LiveData.
            selectTypes.value = if (selectTypes.value!!.contains(feedbackTypes[position])) {
                selectTypes.value!!.minus(feedbackTypes[position])
            } else {
                selectTypes.value!!.plus(feedbackTypes[position])
            }
        }
    }

    val submitResult by lazy { MutableLiveData<Boolean>() }
    val desc by lazy { MutableLiveData<String>().apply { value = "" } }
    val selectUris by lazy { MutableLiveData<List<Uri>>().apply { value = emptyList() } }
    var uploadedUrls: List<String> = emptyList()
    override fun initData() {

    }

    fun removeUri(position: Int) {
        // minus removes the first element equal to the one at the given position, so if the same
        // URI appears twice, the earlier copy is removed.
        selectUris.value = selectUris.value!!.minus(selectUris.value!![position])
    }

    fun addUris(uris: List<Uri>) {
        // Appends without removing duplicates.
        selectUris.value = selectUris.value!!.plus(uris)
    }

    fun submit() {
        if (selectUris.value!!.isNotEmpty()) {
            uploadImages()
        } else {
            postFeedback()
        }
    }

    private fun postFeedback() {
        // uploadedUrls is empty unless an upload has already succeeded, so posting without images
        // sends no URLs.
        MineRepository.submitFeedback(selectTypes.value!!, desc.value!!, uploadedUrls, object : HttpObserver<Any>() {
            override fun onFailure(e: DataError) {
                loading.value = false
                dataError.value = e
            }

            override fun onStart(d: Disposable) {
                loading.value = true
            }

            override fun onSuccess(data: Any) {
                loading.value = false
                com.blankj.utilcode.util.ToastUtils.showShort("意见反馈成功")
                submitResult.value = true
            }

        })
    }

    private fun uploadImages() {
        // Runs on Main, so LiveData values can be set directly around the upload call.
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
            val uploadedUrls = MineRepository.uploadImages(selectUris.value!!)
            // A null result ends the attempt: loading is cleared and no feedback is posted.
            if (uploadedUrls == null) {
                loading.value = false
            } else {
                loading.value = false
                // The local name hides the property, so the result is written to the property
                // explicitly; postFeedback reads that property.
                this@FeedbackViewModel.uploadedUrls = uploadedUrls
                postFeedback()
            }
        }
    }
}
