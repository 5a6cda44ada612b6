/*
 * Shows a list of pre-class music tracks, downloads tracks on demand and plays them through a
 * bound MusicPlayService. The view model is seeded from the intent with each track's stored
 * download state. Two listeners keep the list in step: the download listener updates progress and
 * state, and the player's playback-state listener updates the playing flag. Clicks read that list
 * to decide whether to download, toggle or switch playback. Listeners and the service binding are
 * registered in initViews and released in onDestroy.
 */
package com.valsarex.coach.mine.media

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.offline.Download
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.RecyclerToolbarBinding
import com.valsarex.coach.model.MediaNewBean
import com.valsarex.coach.service.MusicDownloadService
import com.valsarex.coach.service.MusicPlayService
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class MusicBeforeClassActivity : BaseActivity<RecyclerToolbarBinding, MusicBeforeClassViewModel>() {
    companion object {

        @JvmStatic
        fun navigate(activity: Activity, before: List<MediaNewBean>) {
            // The list travels as an intent extra and is read back with
            // getParcelableArrayListExtra, so MediaNewBean must be Parcelable.
            activity.startActivity<MusicBeforeClassActivity>(BEFORE to before)
        }

        const val BEFORE = "BEFORE"
    }



    // Items not yet downloaded are downloaded first; downloaded ones toggle or switch playback
    private val adapter: MediaNewAdapter by lazy {
        MediaNewAdapter { i ->
            mViewModel.beforeData.value?.let {
                val item = it[i]
                if (item.state != Download.STATE_COMPLETED) {
                    mViewModel.startDownload(item.source)
                } else {
                    // The playing flag is set by selectListener from player state. Clicking the
                    // selected track pauses or resumes it, and clicking another track reselects
                    // and loads it. Until the service connects, musicService is null and these
                    // calls do nothing.
                    if (item.selected) {
                        if (item.playing) {
                            musicService?.pause()
                        } else {
                            musicService?.play()
                        }
                    } else {
                        mViewModel.selectItem(i)
                        musicService?.playUrl(item.source)
                    }
                }
            }
        }
    }

    private var musicService: MusicPlayService? = null


    override fun initViews(savedInstanceState: Bundle?) {
        // Registered before any download can be started from the list, and removed again in
        // onDestroy.
        MusicDownloadService.addListener(mViewModel.downloadListener)
        val viewDataBinding = mBinding
        initToolBar(viewDataBinding.toolbar)
        viewDataBinding.recyclerView.adapter = adapter
        mViewModel.beforeData.observe(this, Observer {
            adapter.submitList(it)
        })
        // BIND_AUTO_CREATE starts the service if needed, and musicService is only assigned once
        // onServiceConnected runs.
        bindService(intentFor<MusicPlayService>(), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        super.onDestroy()
        musicService?.clearPlaylist()
        musicService?.removePlaybackStateListener(mViewModel.selectListener)
        unbindService(serviceConnection)
        MusicDownloadService.removeListener(mViewModel.downloadListener)
    }

    override fun getViewModel(): MusicBeforeClassViewModel {
        return ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Seed each item with its current download state, or -1 when none is known
                val list = intent.getParcelableArrayListExtra<MediaNewBean>(BEFORE)!!.map {
                    // Looks up the download by source, because startDownload uses the source as
                    // the request id. For example, a track that was never requested gets a state
                    // of -1.
                    val adapterPosition = MusicDownloadService.getDownloadManager().downloadIndex.getDownload(it.source)
                    it.copy(state = adapterPosition?.state ?: -1)
                }
                // The factory runs only when no view model exists yet, so a recreated activity
                // keeps its current list instead of reseeding it from the intent.
                return MusicBeforeClassViewModel(MutableLiveData(list)) as T
            }
        })[MusicBeforeClassViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_music_before_class
    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // If the binder is of another type, service stays null and no listener is attached.
            val service = (binder as? MusicPlayService.PlayerBinder)?.getService()
            service?.addPlaybackStateListener(mViewModel.selectListener)
            this@MusicBeforeClassActivity.musicService = service
        }

        override fun onServiceDisconnected(name: ComponentName?) {

        }

    }


}
