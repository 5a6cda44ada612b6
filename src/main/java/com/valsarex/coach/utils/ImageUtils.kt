/*
 * Saves a bitmap to the shared gallery through MediaStore and shares a bitmap to WeChat through
 * its open SDK. Both are suspend functions that do the heavy work on a background dispatcher.
 */
package com.valsarex.coach.utils

import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valsarex.coach.base.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageUtils {

    /** Saves the bitmap as a PNG into the picture gallery. */
    suspend fun saveImage(bitmap: Bitmap) {
        val saved = withContext(Dispatchers.IO) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "coach_${System.currentTimeMillis()}.png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            val resolver = App.context.contentResolver
            // saved is false when insert returns no uri, when no output stream opens, or when
            // compress reports failure; a null from either step falls through to false.
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            } ?: false
        }
        ToastUtils.showShort(if (saved) "图片已保存到相册" else "图片保存失败")
    }

    /** Shares the bitmap to WeChat; scene 0 is a chat, 1 the moments timeline. */
    suspend fun shareImage(bitmap: Bitmap, scene: Int) {
        val msg = WXMediaMessage(WXImageObject(bitmap))
        // The thumbnail is 80 px wide and keeps the aspect ratio. For example, a 1080×1920 bitmap
        // gives 80×142, because integer division rounds down.
        msg.setThumbImage(withContext(Dispatchers.Default) { Bitmap.createScaledBitmap(bitmap, 80, 80 * bitmap.height / bitmap.width, true) })
        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = scene
        WXAPIFactory.createWXAPI(App.context, "YOUR_WECHAT_APP_ID").sendReq(req)
    }
}
