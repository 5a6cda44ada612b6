/*
 * Starts a one-time background download of the PDF described by the shared PhotoBean, using
 * WorkManager. The request runs FileDownloadWorker and passes it a directory, a file name and a
 * URL taken from the current PhotoBean value.
 */
package com.valsarex.coach.mine.media

import androidx.lifecycle.MutableLiveData
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.valsarex.coach.base.App
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.model.PhotoBean
import com.valsarex.coach.utils.FileDownloadWorker

class PdfViewModel(photo: MutableLiveData<PhotoBean>) : BaseViewModel() {

    /**
     * Holds the same LiveData the caller passed in, so values the caller sets later are seen by
     * enqueueDownload.
     */
    val photoLiveData: MutableLiveData<PhotoBean> = photo

    fun enqueueDownload() {
        // The unique work name is the file name, and KEEP ignores a new request while work with
        // that name is still pending or running. If the LiveData has no value, the name becomes
        // the string "null".
        WorkManager
                .getInstance(App.context)
                .enqueueUniqueWork(photoLiveData.value?.name.toString(),
                        ExistingWorkPolicy.KEEP,
                        OneTimeWorkRequest.Builder(FileDownloadWorker::class.java)
                                .setInputData(Data.Builder().apply {
                                    putString("DIR_NAME", "pdf")
                                    putString("FILE_NAME", photoLiveData.value?.name.toString())
                                    putString("FILE_URL", photoLiveData.value?.path.toString())
                                }.build())
                                .build()
                )
    }

}
