package com.valsarex.coach.mine.media

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.model.MediaBean
import com.valsarex.coach.service.MusicPlayService

/**
 * Screens with the player bar: wires its controls to MusicPlayService and mirrors the service's
 * current media, repeat mode and player state into BasePlayViewModel. Subclasses bind the service
 * with [conn] and hand over the bar's views.
 */
abstract class BasePlayActivity<D : ViewDataBinding, VM : BasePlayViewModel> : BaseActivity<D, VM>() {

    /** Null until the service is connected, and again after it disconnects. */
    var musicPlayService: MusicPlayService? = null

    private val mediaListener: (MediaBean) -> Unit = { mViewModel.currentMedia.value = it }

    private val stateListener: (Int) -> Unit = { mViewModel.progress.value = it }

    val conn = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            musicPlayService = (service as MusicPlayService.PlayerBinder).getService().apply {
                addMediaListener(mediaListener)
                addPlaybackStateListener(stateListener)
                mViewModel.playMode.value = repeatMode
                mViewModel.currentMedia.value = currentMediaBean
                mViewModel.progress.value = playbackState
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            musicPlayService = null
        }
    }

    abstract fun getToolbar(): Toolbar

    abstract fun getIvChangeMode(): ImageView

    abstract fun getSeekBar(): SeekBar

    abstract fun getIvPrevious(): ImageView

    abstract fun getIvPlay(): ImageView

    abstract fun getIvNext(): ImageView

    abstract fun getIvPlayList(): ImageView

    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(getToolbar(), true)
        getIvChangeMode().setOnClickListener {
            musicPlayService?.let { mViewModel.playMode.value = it.cycleRepeatMode() }
        }
        getIvPrevious().setOnClickListener { musicPlayService?.skipToPrevious() }
        getIvNext().setOnClickListener { musicPlayService?.skipToNext() }
        getIvPlay().setOnClickListener {
            // States 2 and 3 show the pause icon, so a tap pauses; any other state plays.
            musicPlayService?.run { if (mViewModel.progress.value == 2 || mViewModel.progress.value == 3) pause() else play() }
        }
        getSeekBar().setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // The bar's max is the duration in seconds, so its progress is the second to seek to.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                musicPlayService?.seekTo(seekBar.progress)
            }
        })
        getIvPlayList().setOnClickListener {
            musicPlayService?.let { service ->
                // The sheet edits the service's own playlist; the player's sources follow here.
                PlayQueueDialog(object : MediaPlaybackControl {
                    override fun stopPlayback() {
                        service.clearPlaylist()
                        mViewModel.currentMedia.value = null
                    }

                    override fun seekTo(position: Int) = service.removeFromPlaylist(position)

                    override fun getCurrentPosition(): Int = service.cycleRepeatMode().also { mViewModel.playMode.value = it }

                    override fun selectTrack(index: Int) = service.playItemAt(index)
                }).apply {
                    mediaList = service.playlist
                    currentMedia = service.currentMediaBean
                    playMode.set(service.repeatMode)
                }.show(supportFragmentManager, "playQueue")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        musicPlayService?.run {
            removeMediaListener(mediaListener)
            removePlaybackStateListener(stateListener)
        }
        unbindService(conn)
    }
}
