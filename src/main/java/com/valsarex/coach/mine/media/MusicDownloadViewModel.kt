/*
 * Holds the download screen's track list and turns row taps into download commands or into play
 * and select requests for the activity. initData merges the saved download list into the entries
 * already present, starts a download for every entry and saves the merged list. It also starts a
 * one-second poll that copies each active download's percentage into its entry. Every command
 * reaches MusicDownloadService as an intent through ExoPlayer's DownloadService helpers, so
 * results come back only through the service listener and the poll. Most reads use !!, so
 * downloadMusic must already hold a list when these run.
 */
package com.valsarex.coach.mine.media

import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.valsarex.coach.base.App
import com.valsarex.coach.mine.MineRepository
import com.valsarex.coach.model.MediaBean
import com.valsarex.coach.service.MusicDownloadService
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class MusicDownloadViewModel : BasePlayViewModel() {

    /**
     * One mutable list is changed in place and assigned again to emit. Entries are matched to
     * downloads by id.
     */
    val downloadMusic: MutableLiveData<MutableList<MediaBean>> by lazy {
        MutableLiveData<MutableList<MediaBean>>()
    }

    val playRequest: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val selectRequest: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Positions received here index the current downloadMusic list.
     */
    val adapterListener: MediaClickCallback = object : MediaClickCallback {
        override fun onItemSelected(position: Int) {
            selectRequest.value = position
        }

        override fun onItemClick(position: Int) {
            val media = downloadMusic.value!![position]
            // A downloading track gets a stop reason, a stopped or failed one is added again, and
            // a completed one is played. Queued, removing and restarting states fall through and
            // do nothing.
            when (media.state) {
                Download.STATE_DOWNLOADING -> resumeDownload(media)
                Download.STATE_STOPPED, Download.STATE_FAILED -> startDownload(media)
                Download.STATE_COMPLETED -> playRequest.value = position
            }
        }
    }

    override fun initData() {
        fetchDownloadedMusic()
        observeDownloadProgress()
    }

    private fun fetchDownloadedMusic() {
        MineRepository.loadDownloadList(object : SingleObserver<List<MediaBean>> {
            override fun onSuccess(downloadList: List<MediaBean>) {
                LogUtils.d("已下载：$downloadList")
                // Only saved entries not already equal to a list entry are appended, so a track
                // both passed in and saved appears once. If the list is still null, nothing is
                // merged.
                downloadMusic.value = downloadMusic.value?.apply {
                    addAll(downloadList.filterNot { contains(it) })
                }
                startAllDownloads()
                syncDownloads()
            }

            // A failed load still starts and saves whatever list the activity supplied.
            override fun onError(e: Throwable) {
                startAllDownloads()
                syncDownloads()
                LogUtils.d(e.message)
            }

            override fun onSubscribe(d: Disposable) = Unit
        })
    }

    @SuppressLint("CheckResult")
    private fun observeDownloadProgress() {
        // Polls from time zero, every second, on the main thread, so LiveData can be set directly.
        // The subscription is kept in disposable.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                for (download in MusicDownloadService.getDownloadManager().currentDownloads) {
                    //find matching media in the download list
                    val currentList = downloadMusic.value!!
                    val mediaFound = currentList.find { it.id == download.request.id }
                    // The float percentage is truncated, so 42.9 becomes 42. ExoPlayer reports -1
                    // when the total size is unknown, and -1 is stored as is.
                    mediaFound?.downloadProgress = download.percentDownloaded.toInt()
                    // The list is assigned once per active download, so observers may be notified
                    // several times in one tick.
                    downloadMusic.value = currentList
                }
            }, { ToastUtils.showShort(it.message) })
    }

    fun startAllDownloads() {
        downloadMusic.value!!.forEach { startDownload(it) }
    }

    fun startDownload(task: MediaBean) {
        // Each request id is the MediaBean id, which the listener and the poll match on. Passing
        // false sends the intent without asking for a foreground service start.
        DownloadService.sendAddDownload(
            App.context,
            MusicDownloadService::class.java,
            DownloadRequest.Builder(task.id, Uri.parse(task.source)).build(),
            /* foreground= */ false
        )
    }

    fun removeDownload(media: MediaBean) {
        // Dropped from the list and saved before the remove intent is sent. remove relies on
        // MediaBean equality.
        downloadMusic.value = downloadMusic.value?.apply { remove(media) }
        syncDownloads()
        cancelDownload(media)
    }

    private fun cancelDownload(media: MediaBean) {
        DownloadService.sendRemoveDownload(
            App.context, MusicDownloadService::class.java, media.id, false
        )
    }

    /**
     * Only called for rows in the downloading state. Stop reason 1 applies to this id only.
     */
    fun resumeDownload(task: MediaBean) {
        // a non-zero stop reason keeps the download from running
        DownloadService.sendSetStopReason(
            App.context,
            MusicDownloadService::class.java,
            task.id,
            1,
            false
        )
    }

    /**
     * Save results are ignored: success and failure both do nothing, so a failed save produces no
     * message.
     */
    private fun syncDownloads() {
        val newTasks = downloadMusic.value!!
        MineRepository.saveDownloadList(newTasks, object : SingleObserver<Any> {
            override fun onSuccess(t: Any) = Unit

            override fun onSubscribe(d: Disposable) = Unit

            override fun onError(e: Throwable) = Unit
        })
    }
}
