/*
 * Runs as a WorkManager job that downloads the URL input into update.apk with the inherited fetch.
 * It then starts an activity that views the file with the APK mime type.
 */
package com.valsarex.coach.utils

import android.content.Context
import android.content.Intent
import androidx.work.WorkerParameters
import java.io.File

/**
 * Downloads the new APK from URL and opens the system installer with it.
 */
class DownloadWorker(context: Context, params: WorkerParameters) : FileDownloadWorker(context, params) {

    override fun doWork(): Result = try {
        val file = File(applicationContext.externalCacheDir ?: applicationContext.cacheDir, "update.apk")
        // If the URL input is missing, !! throws. That case, like any download or start failure,
        // ends in Result.failure().
        fetch(inputData.getString("URL")!!, file)
        applicationContext.startActivity(Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileUriHelper.getUri(file, applicationContext), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
        Result.success()
    } catch (e: Exception) {
        Result.failure()
    }
}
