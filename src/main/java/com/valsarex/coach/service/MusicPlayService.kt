/*
 * Runs a foreground Android service that owns one ExoPlayer instance and plays a concatenated list
 * of progressive media sources read through a disk cache. Clients bind, take the service from
 * PlayerBinder, call setPlaylist or playUrl to prepare the player, then steer it with playItemAt,
 * the skip methods, seekTo, pause and play. The MediaBean playlist is kept in the same order as
 * the concatenated source, so the player's window index selects the current bean. While playback
 * runs, a one-second ticker writes position and duration into that bean, passes it and the
 * playback state to registered listeners, and refreshes the foreground notification.
 */
package com.valsarex.coach.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.valsarex.coach.R
import com.valsarex.coach.base.App
import com.valsarex.coach.mine.media.MediaViewModel
import com.valsarex.coach.model.MediaBean

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 音乐播放器的服务
 *
 */
class MusicPlayService : Service(), MusicController {
    private lateinit var notificationManager: NotificationManager
    private lateinit var notificationBuilder: NotificationCompat.Builder

    private val binder by lazy { PlayerBinder() }
    /**
     * Both player and trackSelector are lazy, so the player can name the selector declared below
     * it; the first real access happens in initPlayer from onCreate.
     */
    private val player by lazy {
        SimpleExoPlayer.Builder(this)
            .setTrackSelector(trackSelector)
            .build()
    }
    /**
     * Reassigned by setPlaylist; the other playlist methods edit whichever instance is current.
     */
    private var concatSource = ConcatenatingMediaSource()
    private val trackSelector by lazy {
        DefaultTrackSelector(this)
    }
    var progressDisposable: Disposable? = null
        private set
    private val mediaListeners = ArrayList<(MediaBean) -> Unit>()
    private val playbackStateListeners = ArrayList<(Int) -> Unit>()
    val playlist: MutableList<MediaBean> = ArrayList()
    val playbackState
        get() = player.playbackState
    // 1: 单曲循环, 2: 列表循环, 3: 随机播放
    var repeatMode = 2
        private set
    var currentIndex = -1
        private set
    var currentPlaylistName = ""
        private set
    /**
     * Looks up the bean at the player's window index, so it is only right while playlist and
     * concatSource hold the same items in the same order; with 3 songs and window index 3, or
     * after playUrl empties the list, it returns null.
     */
    val currentMediaBean: MediaBean?
        get() {
            if (playlist.size > player.currentWindowIndex) {
                return playlist[player.currentWindowIndex]
            }
            return null
        }

    override fun onCreate() {
        super.onCreate()
        initNotification()
        initPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ticker is disposed here as well, so no further tick can read the released player.
        player.stop()
        player.release()
        progressDisposable?.dispose()
    }

    override fun onBind(intent: Intent): PlayerBinder {
        return binder
    }

    /*
        循环模式切换
     */
    override fun cycleRepeatMode(): Int {
        // The player settings and the stored mode move together: 1 goes to 2 (repeat all, no
        // shuffle), 2 goes to 3 (repeat all with shuffle), 3 goes back to 1 (repeat one). Any
        // other stored value becomes 2 without touching the player.
        repeatMode = when (repeatMode) {
            1 -> {
                player.repeatMode = 2
                player.shuffleModeEnabled = false
                2
            }
            2 -> {
                player.repeatMode = 2
                player.shuffleModeEnabled = true
                3
            }
            3 -> {
                player.repeatMode = 1
                player.shuffleModeEnabled = false
                1
            }
            else -> 2
        }

        return repeatMode
    }

    /*
        下一首歌曲
     */
    override fun skipToNext(): Boolean {
        if (player.hasNext()) {
            player.next()
            // 1: 空闲状态
            if (player.playbackState == 1) {
                play()
            }
            return true
        }
        return false
    }

    /*
        上一首歌曲
     */
    override fun skipToPrevious(): Boolean {
        if (player.hasPrevious()) {
            player.previous()
            // 1: 空闲状态
            if (player.playbackState == 1) {
                play()
            }
            return true
        }
        return false
    }

    /*
    播放
     */
    override fun play() {
        // pause() leaves the player idle through stop(), so retry() prepares it again, and
        // playWhenReady, set true in initPlayer, restarts playback; the progress ticker is then
        // started anew.
        player.retry()
        startProgressUpdates()
    }

    /*
        暂停
     */
    override fun pause() {
        // Disposing the ticker stops the listener and notification updates until play() runs
        // again.
        player.stop()
        progressDisposable?.dispose()
    }

    /*
   添加监听
    */
    fun addPlaybackStateListener(listener: (Int) -> Unit) = playbackStateListeners.add(listener)

    /*
         移除监听
     */
    fun removePlaybackStateListener(listener: (Int) -> Unit) = playbackStateListeners.remove(listener)

    /*
         添加媒体的监听回调
     */
    fun addMediaListener(listener: (MediaBean) -> Unit) = mediaListeners.add(listener)

    /*
          移除媒体的监听回调
      */
    fun removeMediaListener(listener: (MediaBean) -> Unit) = mediaListeners.remove(listener)

    /*
        移除播放列表中的某项
     */
    override fun removeFromPlaylist(index: Int) {
        // Only the media source is removed here; the source is prepared again so the player picks
        // up the shorter list, and a player that was idle is stopped again so it stays paused.
        concatSource.removeMediaSource(index)
        // 1: 空闲状态
        if (player.playbackState == 1) {
            player.prepare(concatSource)
            player.stop()
        } else {
            player.prepare(concatSource)
        }
    }

    /*
        移动到指定播放的秒数
     */
    override fun seekTo(second: Int) {
        // Seconds are turned into milliseconds, so 90 seeks to 90000 ms in the current item.
        player.seekTo(second * 1000L)
    }

    /*
        清空播放列表
     */
    override fun clearPlaylist() {
        playlist.clear()
        concatSource.clear()
    }

    /*
        设置播放列表
     */
    override fun setPlaylist(songs: List<MediaBean>) {
        // Index and category are read from the shared MediaViewModel state, so callers must set
        // those before calling this method.
        currentIndex = MediaViewModel.curPlayIndex
        currentPlaylistName = MediaViewModel.classify
        playlist.clear()
        playlist.addAll(songs)
        // A new source, filled before it is prepared, hands the player the whole list at once, so
        // the seek of a playItemAt right after is kept when the list's timeline arrives.
        concatSource = ConcatenatingMediaSource()
        songs.forEach {
            val source = ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(Uri.parse(it.source))
            concatSource.addMediaSource(source)
        }
        // With playWhenReady already true, preparing the new source begins playback at once.
        player.prepare(concatSource)
        startProgressUpdates()
    }

    /*
        直接播放一个URL
     */
    override fun playUrl(source: String) {
        // The bean list is emptied, so currentMediaBean is null for this stream and each tick
        // returns early; the ticker is also not restarted here.
        playlist.clear()
        concatSource.clear()
        val mediaSource = ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(Uri.parse(source))
        concatSource.addMediaSource(mediaSource)
        player.prepare(concatSource)
    }

    /*
        直接播放指定位置的歌曲
     */
    override fun playItemAt(index: Int) {
        player.seekTo(index, 0L)
        // 1: 空闲状态
        if (player.playbackState == 1) {
            play()
        }
    }

    //初始化通知栏
    private fun initNotification() {
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A channel is only needed from Android O onward, and it has to exist before the builder
        // and startForeground use its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "com.valsarex.coach_MUSIC_ID",
                "com.example.coach_MUSIC_PLAY",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.enableLights(false)
            channel.enableVibration(false)
            // Lights, vibration and sound are switched off on both the channel and the builder so
            // the once-per-second notification refresh stays silent.
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
        }
        notificationBuilder = NotificationCompat.Builder(applicationContext, "com.valsarex.coach_MUSIC_ID")
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle("示例教练音乐服务")
            .setContentText("")
            .setVibrate(null as LongArray?)
            .setSound(null as Uri?)
            .setLights(0, 0, 0)

        // The id 15 is reused by updateNotification, so each update replaces this foreground
        // notification instead of adding a new one.
        startForeground(15, notificationBuilder.build())
    }

    private fun initPlayer() {
        player.addListener(playerListener)
        player.addAnalyticsListener(EventLogger(trackSelector))
        player.playWhenReady = true
        // Matches the field's starting repeatMode of 2, so cycleRepeatMode begins from list
        // repeat.
        player.repeatMode = 2
    }

    @SuppressLint("CheckResult")
    private fun startProgressUpdates() {
        // Disposing any earlier ticker first keeps only one subscription alive across repeated
        // play and setPlaylist calls.
        progressDisposable?.dispose()
        progressDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                if (isPaused) return@subscribe

                val index = player.currentPosition / 1000
                // The playlist's own bean is changed in place, so listeners holding it see the new
                // values. A position of 65400 ms gives progress 65.
                val progressBean = (currentMediaBean ?: return@subscribe).apply {
                    duration = (player.getDuration() / 1000).toInt()
                    progress = index.toInt()
                }
                mediaListeners.forEach {
                    it.invoke(progressBean)
                }
                playbackStateListeners.forEach {
                    it.invoke(player.playbackState)
                }
                updateNotification(progressBean)
            }, {

            })
    }

    private fun updateNotification(bean: MediaBean) {
        // The bar's maximum is the duration in whole seconds, the same unit as bean.progress.
        notificationBuilder.setProgress((player.getDuration() / 1000).toInt(), bean.progress, false)
            .setContentTitle(bean.name)
            .setContentText("${bean.playTime}/${bean.showDuration}")
        notificationManager.notify(15, notificationBuilder.build())
    }

    var isPaused = false

    private val playerListener = object : Player.EventListener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // State changes reach the listeners as soon as they happen, in addition to the
            // once-per-second ticks.
            playbackStateListeners.forEach {
                it.invoke(playbackState)
            }
            // 1: 空闲, 2: 缓冲中, 3: 就绪, 4: 播放结束
            when (playbackState) {
                2, 3 -> {
                }
                1 -> {

                }
                4 -> {
                    // When playback ends the ticker stops; it restarts only through play() or
                    // setPlaylist.
                    progressDisposable?.dispose()
                }
            }
        }
    }

    inner class PlayerBinder : Binder() {
        /**
         * The caller receives the service object itself, so the service's public members and
         * controller methods are called on it directly.
         */
        fun getService() = this@MusicPlayService
    }

    companion object {
        //缓存音乐的factory
        private val cacheFactory by lazy {
            // Created once for the whole process on first use; streamed data passes through the
            // download cache before reaching the HTTP factory.
            CacheDataSourceFactory(MusicDownloadService.getDownloadCache(), httpFactory)
        }
        private val httpFactory by lazy {
            DefaultDataSourceFactory(App.context, Util.getUserAgent(App.context, "com.example.coach"))
        }
    }
}
