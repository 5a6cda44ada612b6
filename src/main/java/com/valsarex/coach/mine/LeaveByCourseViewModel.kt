/*
 * Collects a leave request for one scheduled class: a reason, a photo list and the class's start
 * and end times. onSubmitClick picks the path: with photos it uploads them first, keeps the
 * returned URLs in imageUrls, and then calls submitLeave; without photos it submits at once with
 * imageUrls left empty. submitLeave sends the times, reason and URLs through an HttpObserver. Its
 * callbacks switch loading and then set either dataError or submitSuccess. schedule must hold a
 * value before submitting, because it is read with !!.
 */
package com.valsarex.coach.mine

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.model.ScheduleBean
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LeaveByCourseViewModel : BaseViewModel() {
    /**
     * Maximum number of photos for the request.
     */
    val maxCount = 4

    /**
     * 课程信息
     */
    val schedule by lazy {
        MutableLiveData<ScheduleBean>()
    }

    /**
     * 请假原因
     */
    val reason by lazy {
        MutableLiveData("")
    }

    /**
     * 选择的图片Uri
     */
    val selectUris by lazy {
        // Starts as an empty list, not null, so removePhoto, addPhotos and onSubmitClick can read
        // value with !!.
        MutableLiveData<List<Uri>>().apply { value = emptyList() }
    }

    /**
     * Filled only by a successful upload, so a request without photos sends an empty list.
     */
    var imageUrls = listOf<String>()
    val submitSuccess by lazy {
        MutableLiveData<Boolean>()
    }

    override fun initData() {
    }

    fun setReason(text: String) {
        reason.value = text
    }

    fun removePhoto(index: Int) {
        val currentList = selectUris.value!!
        // Removes by value, not by position: with [a, b, a] and index 2, the first a is dropped,
        // leaving [b, a].
        selectUris.value = currentList - currentList[index]
    }

    fun addPhotos(uris: List<Uri>) {
        // Assigns a new list, so observers are notified; duplicate Uris are kept.
        selectUris.value = selectUris.value!! + uris
    }

    private fun uploadPhotos() {
        // Runs on Main, so LiveData values can be set directly; the job is tied to the ViewModel's
        // scope.
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
            val imageUrls = MineRepository.uploadImages(selectUris.value!!)
            if (imageUrls != null) {
                loading.value = false
                // The qualified name is needed because the local val shadows the property that
                // submitLeave reads.
                this@LeaveByCourseViewModel.imageUrls = imageUrls
                submitLeave()
            } else {
                loading.value = false
                // A null upload result stops the request here, and nothing is submitted.
                ToastUtils.showShort("图片上传失败")
            }
        }
    }

    /**
     * 有图片时先上传图片，再提交请假
     */
    fun onSubmitClick() {
        if (selectUris.value!!.isNotEmpty()){
            uploadPhotos()
        }else{
            submitLeave()
        }
    }

    private fun submitLeave() {
        MineRepository.submitLeave(schedule.value!!.class_start_time
            , schedule.value!!.class_end_time, reason.value!!, imageUrls, object : HttpObserver<Any>() {
                override fun onStart(disposable: Disposable) {
                    loading.value = true
                }

                override fun onFailure(error: DataError) {
                    loading.value = false
                    dataError.value = error
                }

                override fun onSuccess(data: Any) {
                    loading.value = false
                    ToastUtils.showShort("您已请假成功")
                    submitSuccess.value = true
                }

            })
    }
}
