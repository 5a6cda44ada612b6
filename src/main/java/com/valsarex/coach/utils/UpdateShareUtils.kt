/*
 * Covers an update prompt that queues a background download, and sharing a web page to WeChat.
 * checkVersion picks a dialog by update level, and accepting calls download, which enqueues one
 * WorkManager job passing the URL to DownloadWorker. shareToWeChat fetches and shrinks the cover
 * image, wraps it in a web-page message and sends it.
 */
package com.valsarex.coach.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.model.Share
import com.valsarex.coach.model.VersionBean
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.HttpURLConnection
import java.net.URL
import kotlin.io.readBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.alert

/*
 * 升级提示、微信分享
 */

////////////// 执行升级下载
fun download(context: Context, url: String) {
    enqueueDownload(context, url)
}

private fun enqueueDownload(context: Context, url: String) {
    ToastUtils.showShort("正在后台更新示例教练端")
    val worker = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
    val data = Data.Builder()
        .putString("URL", url)
        .build()
    worker.setInputData(data)
    val downloadTask = worker.build()
    // The unique name plus KEEP means a tap while an update download is still pending or running
    // adds no second download.
    WorkManager.getInstance(context)
        .beginUniqueWork("update_apk", ExistingWorkPolicy.KEEP, downloadTask)
        .enqueue()
}



////////微信分享
fun shareToWeChat(context: Context, share: Share, scene: Int) {
    // Runs in GlobalScope, so the share outlives the calling screen; any failure, including a
    // failed fetch or decode, is caught and passed to ToastUtils.
    GlobalScope.launch {
        try {
            // 获取微信分享封面缩略图
            val thumbnail = fetchThumbnail(share.cover)
            val webPage =
                WXWebpageObject()
            webPage.webpageUrl = share.getShareUrl()
            val msg = WXMediaMessage(webPage)
            msg.title = share.title
            msg.description = share.content
            msg.setThumbImage(thumbnail)

            val req =
                SendMessageToWX.Req()
            // The transaction is the current time in milliseconds, a per-request tag.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = scene
            WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID").sendReq(req)
            thumbnail.recycle()
        } catch (e: Exception) {
            ToastUtils.showShort(e.message)
        }
    }
}

/**
 * Downloads the image on the IO dispatcher and scales it to 80 by 80 px regardless of shape: a 400
 * by 200 image gets factors 0.2 and 0.4. The connection is disconnected even if reading fails, and
 * the full-size bitmap is recycled once the copy exists.
 */
suspend fun fetchThumbnail(url: String) = withContext(Dispatchers.IO) {
    val connection =
        URL(url).openConnection() as HttpURLConnection
    val bytes = try {
        connection.inputStream.use { it.readBytes() }
    } finally {
        connection.disconnect()
    }
    val original = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    val width = original.width
    val height = original.height
    val matrix = Matrix()
    matrix.postScale(80f / original.width, 80f / original.height)
    val thumbnail = Bitmap.createBitmap(
        original,
        0,
        0,
        width,
        height,
        matrix,
        true
    )
    original.recycle()
    return@withContext thumbnail
}





///////////////////版本更新
fun Context.checkVersion(versionBean: VersionBean) {
    // Prompts only when the reported version string differs from "3.6.0"; level 0 offers an
    // optional update, level 1 a dialog that cannot be dismissed, and any other level shows
    // nothing.
    if (versionBean.version.version != "3.6.0") {
        when (versionBean.version.level) {
            //普通升级
            0 -> {
                alert {
                    message = "有新版本${versionBean.version.version}，是否立即更新？"
                    positiveButton(android.R.string.yes) {
                        download(this@checkVersion, versionBean.version.url)
                    }
                    negativeButton(android.R.string.no) {

                    }
                }.show()
            }
            //强制升级
            1 -> {
                alert {
                    message = "有新版本${versionBean.version.version}，请立即更新"
                    isCancelable = false
                    positiveButton(android.R.string.yes) {
                        download(this@checkVersion, versionBean.version.url)
                    }
                }.show()
            }
        }
    }
}
