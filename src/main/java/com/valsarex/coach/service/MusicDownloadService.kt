/*
 * Runs ExoPlayer music downloads in a foreground service and passes every download change to
 * listeners registered through the companion. The companion holds process-wide lazies. The first
 * getDownloadManager call builds the manager, which in turn builds the database provider, the
 * cache and the HTTP data source factory, so the cache and the manager share one database
 * provider. The service overrides give the framework that shared manager, a scheduler and a
 * progress notification. Building that notification needs the notificationHelper that onCreate
 * sets.
 */
package com.valsarex.coach.service

import android.app.Notification
import android.os.Environment
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util
import com.valsarex.coach.R
import com.valsarex.coach.base.App
import java.io.File

/**
 * The constructor argument is the id of the foreground notification.
 */
class MusicDownloadService : DownloadService(1) {

    companion object Companion {
        private const val CHANNEL_ID = "com.valsarex.coach_MUSIC_DOWNLOAD_ID"
        /**
         * Each lazy uses Kotlin's default synchronized mode, so each object is built once per
         * process even if several threads ask for it at the same time.
         */
        private val databaseProviderLazy = lazy(DatabaseProviderInitializer)
        private val downloadCacheLazy = lazy(DownloadCacheInitializer)
        private val dataSourceFactoryLazy = lazy(DataSourceFactoryInitializer)
        private val downloadManagerLazy = lazy(DownloadManagerInitializer)


        private object DatabaseProviderInitializer : () -> ExoDatabaseProvider {
            override fun invoke(): ExoDatabaseProvider {
                return ExoDatabaseProvider(App.context)
            }
        }

        private object DownloadManagerInitializer : () -> DownloadManager {
            override fun invoke(): DownloadManager {
                return DownloadManager(App.context, getDatabaseProvider(), getDownloadCache(), getDataSourceFactory()).also {
                    // Allows one more download than there are processor cores, e.g. 9 parallel
                    // downloads on an 8-core device.
                    it.setMaxParallelDownloads(Runtime.getRuntime().availableProcessors() + 1)
                }
            }
        }

        fun getDownloadManager(): DownloadManager = downloadManagerLazy.value

        private object DownloadCacheInitializer : () -> SimpleCache {
            override fun invoke(): SimpleCache {
                // Files go to a downloads folder under the app's music directory in external app
                // storage. NoOpCacheEvictor never evicts, so downloaded data stays until it is
                // removed.
                val cacheDirectory = File(App.context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "downloads")
                return SimpleCache(cacheDirectory, NoOpCacheEvictor(), getDatabaseProvider())
            }
        }

        fun getDownloadCache(): SimpleCache = downloadCacheLazy.value

        private object DataSourceFactoryInitializer : () -> DefaultHttpDataSourceFactory {
            override fun invoke(): DefaultHttpDataSourceFactory {
                val httpDataSourceFactory = Util.getUserAgent(App.context, "com.valsarex.coach")
                return DefaultHttpDataSourceFactory(httpDataSourceFactory)
            }
        }

        private fun getDataSourceFactory() = dataSourceFactoryLazy.value

        private fun getDatabaseProvider(): ExoDatabaseProvider = databaseProviderLazy.value

        /**
         * Callbacks are kept in a set, so adding the same function instance twice keeps one entry.
         * add and remove return whether the set changed.
         */
        private object ListenersInitializer : () -> MutableSet<(Download) -> Unit> {
            override fun invoke(): MutableSet<(Download) -> Unit> {
                return mutableSetOf()
            }
        }

        private val listenersLazy = lazy(ListenersInitializer)

        private fun getListeners(): MutableSet<(Download) -> Unit> = listenersLazy.value

        @JvmStatic
        fun addListener(listener: (Download) -> Unit) = getListeners().add(listener)

        @JvmStatic
        fun removeListener(listener: (Download) -> Unit)= getListeners().remove(listener)
    }

    private lateinit var notificationHelper: DownloadNotificationHelper

    override fun onCreate() {
        super.onCreate()
        notificationHelper =
            DownloadNotificationHelper(this,
                CHANNEL_ID
            )
    }

    override fun getDownloadManager(): DownloadManager {
        return Companion.getDownloadManager()
    }

    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        NotificationUtil.createNotificationChannel(
            this,
            CHANNEL_ID,
            R.string.exo_download_notification_channel_name,
            R.string.exo_download_description,
            NotificationUtil.IMPORTANCE_LOW
        )
        // No content intent or message is passed, only the small icon and the current downloads.
        return notificationHelper.buildProgressNotification(
            this,
            R.drawable.ic_launcher_foreground,
            null,
            null,
            downloads
        )
    }

    /**
     * Job id 1 names the platform job that DownloadService uses to restart itself once download
     * requirements are met again.
     */
    override fun getScheduler(): PlatformScheduler?
            = PlatformScheduler(this, 1)

    override fun onDownloadChanged(download: Download) {
        // DownloadService calls this on each download state change, and the listeners run in the
        // set's iteration order.
        getListeners().forEach { lister -> lister.invoke(download) }
    }

}
