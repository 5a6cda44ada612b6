/*
 * Reads every picked image fully into memory on the IO dispatcher and sends them all in one
 * multipart request. The reply is then unwrapped with transform into the list of keys.
 */
package com.valsarex.coach.utils

import android.net.Uri
import com.valsarex.coach.base.App
import com.valsarex.coach.base.BaseData
import com.valsarex.coach.base.RetrofitFactory
import com.valsarex.coach.base.transform
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Uploads picked images to the main host and returns their keys; null when the upload fails.
 */
object ImageUploader {

    interface UploadApi {
        @Multipart
        @POST("uploads")
        suspend fun upload(@Part files: List<MultipartBody.Part>): BaseData<List<String>>
    }

    /**
     * The service is created on the first upload, not when the object loads.
     */
    private val service by lazy { RetrofitFactory.createService(UploadApi::class.java) }

    suspend fun upload(uris: List<Uri>): List<String>? = try {
        val parts = withContext(Dispatchers.IO) {
            uris.mapIndexed { index, uri ->
                val bytes = App.context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                // Each part is named files[], and its file name comes from its index; for example,
                // the second uri becomes image1.jpg.
                MultipartBody.Part.createFormData("files[]", "image$index.jpg", RequestBody.create(MediaType.parse("image/*"), bytes))
            }
        }
        transform(service.upload(parts))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}
