/*
 * Holds the photos and note being attached to a schedule and submits them. The images list mixes
 * local picks and hosted remote images. submit uploads the local ones through MineRepository
 * first, then upload sends the schedule id, all URLs, the sync flag and the content while toggling
 * loading.
 */
package com.valsarex.coach.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.mine.MineRepository
import com.valsarex.coach.model.ImageBean
import com.valsarex.coach.model.ImageType
import com.valsarex.coach.model.ScheduleBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SchedulePhotoViewModel(val schedule: MutableLiveData<ScheduleBean?>) : BaseViewModel() {
    val images: MutableLiveData<List<ImageBean>> by lazy {
        MutableLiveData(emptyList<ImageBean>())
    }
    var remotePhotosAdded = false
    /**
     * Runs once, when first observed, using the schedule id at that moment; a null schedule or id
     * becomes the string "null".
     */
    val photoUrls: LiveData<List<String>?> = liveData {
        emit(ScheduleRepository.loadTimeSlots(schedule.value?.id.toString()))
    }
    val sync: MutableLiveData<Boolean> by lazy { MutableLiveData(true) }
    val content: MutableLiveData<String> by lazy { MutableLiveData("") }
    val uploadResult: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun removeImage(i: Int) {
        // Removes the first element equal to the one at index i, so i must be within the current
        // list.
        images.value = images.value?.minus(images.value!![i])
    }

    fun submit() {
        viewModelScope.launch(Dispatchers.Main) {
            if (images.value?.isEmpty() == true) {
                ToastUtils.showShort("请选择图片")
            } else {
                val localImages =
                    images.value!!.filter { it.type == ImageType.LOCAL }.mapNotNull { it.uri }
                val remoteImages =
                    images.value!!.filter { it.type == ImageType.REMOTE }.mapNotNull { it.url }
                // With no local images nothing needs hosting, so the remote URLs go straight to
                // submission.
                if (localImages.isEmpty()) {
                    upload(remoteImages)
                }else {
                    loading.value = true
                    val uploadUrls = MineRepository.uploadImages(localImages)
                    if (uploadUrls != null) {
                        // Remote URLs come first, followed by the newly uploaded ones.
                        val urls = remoteImages.plus(uploadUrls)
                        upload(urls)
                    } else {
                        ToastUtils.showShort("上传图片失败")
                        // Clears the spinner here because upload, which would otherwise clear it,
                        // is not reached.
                        loading.value = false
                    }
                }
            }
        }
    }

    private suspend fun upload(urls: List<String>) {
        loading.value = true
        ScheduleRepository.submitSchedule(
            schedule.value?.id.toString(),
            urls,
            sync.value!!,
            content.value!!
        )
        // Reached once submitSchedule returns; its result is not inspected.
        uploadResult.value = true
        ToastUtils.showShort("上传成功")
        loading.value = false
    }
}
