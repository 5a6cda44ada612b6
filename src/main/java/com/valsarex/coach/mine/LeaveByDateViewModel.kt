/*
 * Gathers a leave request (start and end time, reason, photo Uris) in LiveData and sends it when
 * the user submits. onSubmitClick first checks that both times were picked. If photos were picked,
 * uploadPhotos runs first, stores the returned URLs in imageUrls, then calls submitLeave.
 * Otherwise submitLeave runs at once. loading is switched around both network steps, and failures
 * go to dataError or a toast.
 */
package com.valsarex.coach.mine

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LeaveByDateViewModel : BaseViewModel() {

    /**
     * Both times start as the placeholder text, and onSubmitClick compares against exactly that
     * text to tell that a time was never picked.
     */
    val startTime: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = "请选择"
        }
    }
    val endTime: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = "请选择"
        }
    }
    val leaveReason: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = ""
        }
    }
    val maxCount = 4
    /**
     * Starts as an empty list rather than null, so the non-null assertions in onSubmitClick,
     * removePhoto and addPhotos hold from the start.
     */
    val selectUris: MutableLiveData<List<Uri>> by lazy {
        MutableLiveData<List<Uri>>().apply {
            value = emptyList()
        }
    }
    /**
     * Only a successful upload sets this; submitLeave sends whatever it holds.
     */
    var imageUrls: List<String> = emptyList()//图片路径


    override fun initData() {
    }

    fun setLeaveReason(reason: String) {
        leaveReason.value = reason
    }


    private fun submitLeave() {
        // Turns the picked text into dash form: "Y年M月D日" becomes "Y-M-D".
        val startTime = startTime.value!!
            .replace("年", "-")
            .replace("月", "-")
            .replace("日", "")
        val endTime = endTime.value!!
            .replace("年", "-")
            .replace("月", "-")
            .replace("日", "")
        MineRepository.submitLeave(startTime, endTime, leaveReason.value!!, imageUrls,
            object : HttpObserver<Any>() {
                override fun onStart(d: io.reactivex.disposables.Disposable) {
                    loading.value = true
                }

                override fun onFailure(e: DataError) {
                    loading.value = false
                    dataError.value = e
                }

                override fun onSuccess(data: Any) {
                    loading.value = false
                    com.blankj.utilcode.util.ToastUtils.showShort("您已请假成功")
                }
            })
    }

    fun onSubmitClick() {
        if (startTime.value == "请选择" || endTime.value == "请选择") {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择开始时间及结束时间")
            return
        }
        // With photos, submitLeave is reached only from the upload's success branch, so the
        // request goes out after the URLs are known.
        if (selectUris.value!!.isNotEmpty()) {
            uploadPhotos()
        } else {
            submitLeave()
        }
    }

    private fun uploadPhotos() {
        // Runs on the main dispatcher so the LiveData values can be set directly. A null result
        // counts as failure: nothing is submitted and only a toast is shown.
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
            val filePaths = selectUris.value!!
            val result = MineRepository.uploadImages(filePaths)
            if (result != null) {
                loading.value = false
                imageUrls = result
                submitLeave()
            } else {
                loading.value = false
                com.blankj.utilcode.util.ToastUtils.showShort("照片上传失败")
            }
        }
    }

    fun removePhoto(i: Int) {
        val uris = selectUris.value!!
        // minus removes the first element equal to uris[i], so with duplicate Uris an earlier copy
        // is the one dropped. An out-of-range i throws.
        selectUris.value = uris.minus(uris[i])
    }


    fun addPhotos(uris: List<Uri>) {
        // Appends in order and keeps duplicates.
        selectUris.value = selectUris.value!!.plus(uris)
    }

}
