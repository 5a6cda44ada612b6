/*
 * A WorkManager worker that streams a URL into a folder under the external cache, or under the
 * internal cache when external is unavailable. Subclasses reuse fetch with their own target file.
 */
package com.valsarex.coach.utils

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File
import java.net.URL

/**
 * Downloads FILE_URL into externalCacheDir/DIR_NAME/FILE_NAME.
 */
open class FileDownloadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result = try {
        // When DIR_NAME is missing, the name is empty, so the file goes directly into the cache
        // folder.
        val dir = File(applicationContext.externalCacheDir ?: applicationContext.cacheDir, inputData.getString("DIR_NAME").orEmpty())
        val file = File(dir.apply { mkdirs() }, inputData.getString("FILE_NAME")!!)
        fetch(inputData.getString("FILE_URL")!!, file)
        Result.success()
    } catch (e: Exception) {
        Result.failure()
    }

    protected fun fetch(url: String, file: File) {
        // Both streams are closed by use, even when the copy throws.
        URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
    }
}
