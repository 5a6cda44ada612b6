/*
 * Holds the pre-class track list and rewrites it whenever download or player events arrive. Each
 * update replaces the whole list with a copied one instead of mutating the items, so observers
 * receive a new value. Items are matched to downloads by source, which is also used as the
 * download request id.
 */
package com.valsarex.coach.mine.media

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.valsarex.coach.base.App
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.model.MediaNewBean
import com.valsarex.coach.service.MusicDownloadService

class MusicBeforeClassViewModel(val beforeData: MutableLiveData<List<MediaNewBean>>) : BaseViewModel() {


    // Mirrors download progress and state into the matching item
    val downloadListener: (Download) -> Unit = { download ->
        beforeData.value?.let { list->
            val indexOfFirst = list.indexOfFirst { it.source == download.request.id }
            if (indexOfFirst != -1) {
                beforeData.value = beforeData.value!!.toMutableList().also {
                    // percentDownloaded is a percentage, so 45f becomes 0.45 here.
                    it[indexOfFirst] = it[indexOfFirst].copy(progress = download.percentDownloaded / 100, state = download.state)
                }
            }
        }
    }

    // Marks the selected item as playing while the player is buffering or ready
    val selectListener: (Int) -> Unit = { state ->
        beforeData.value?.let {
            // Only the first selected item is updated, and selectItem leaves at most one selected.
            val indexOfFirst = it.indexOfFirst { it.selected }
            if (indexOfFirst != -1) {
                beforeData.value = beforeData.value!!.toMutableList().also {
                    it[indexOfFirst] = it[indexOfFirst].copy(playing = state == Player.STATE_READY || state == Player.STATE_BUFFERING)
                }
            }
        }
    }

    fun selectItem(i: Int) {
        // i must be a valid index. Clearing playing means the new selection shows as stopped until
        // the player reports buffering or ready.
        beforeData.value =
            beforeData.value!!.map { it.copy(playing = false, selected = false) }
                .toMutableList().also {
                    it[i] = it[i].copy(selected = true)
                }

    }

    fun startDownload(source: String) {
        val downloadRequest =
            DownloadRequest.Builder(source, Uri.parse(source)).build()
        // The request id is the source string, which downloadListener matches against. The final
        // false does not start the service in the foreground.
        DownloadService.sendAddDownload(App.context, MusicDownloadService::class.java, downloadRequest, false)
    }
}
