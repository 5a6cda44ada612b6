/*
 * Shows the tracks passed in under the NEW_TASKS extra, keeps each track's download state matched
 * to MusicDownloadService, and plays tracks through the MusicPlayService bound in initViews. The
 * intent list becomes the view model's downloadMusic LiveData. Service callbacks then change
 * states in that same list and push it back so observers redraw. Row taps come back from the view
 * model as playRequest (play a finished track) or selectRequest (open a sheet with play and delete
 * actions). The download listener is added in initViews and removed in onDestroy, so it stops
 * changing this activity's view model once the activity is gone.
 */
package com.valsarex.coach.mine.media

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.offline.Download
import com.valsarex.coach.R
import com.valsarex.coach.binding.MusicDownloadBinding
import com.valsarex.coach.model.MediaBean
import com.valsarex.coach.service.MusicDownloadService
import com.valsarex.coach.service.MusicPlayService
import org.jetbrains.anko.alert
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.noButton
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.yesButton

class MusicDownloadActivity : BasePlayActivity<MusicDownloadBinding, MusicDownloadViewModel>() {

    /**
     * Finds the list entry whose id equals the download's request id and copies its state. Setting
     * the LiveData again with the same mutated list is what notifies observers, because changing
     * an element alone emits nothing. Downloads with no matching entry leave the list unchanged
     * but still trigger an emit.
     */
    private val downloadListener: (Download) -> Unit = {
        val currentList = mViewModel.downloadMusic.value!!
        val media = currentList.find { m -> m.id == it.request.id }
        media?.let { m -> m.state = it.state }
        mViewModel.downloadMusic.value = currentList
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        MusicDownloadService.addListener(downloadListener)
        mViewModel.downloadMusic.value = intent.getParcelableArrayListExtra(NEW_TASKS)
        // Tapping the title loads the whole current list into the player as its playlist without
        // starting playback.
        mBinding.titleText.setOnClickListener {
            musicPlayService?.apply {
                setPlaylist(mViewModel.downloadMusic.value!!)
            }
        }
        // The playlist is reset to the full download list before each play, so the adapter
        // position points into the same list the player uses. Nothing happens while
        // musicPlayService is still null.
        mViewModel.playRequest.observe(this, Observer {
            musicPlayService?.apply {
                setPlaylist(mViewModel.downloadMusic.value!!)
                playItemAt(it)
            }
        })
        // The emitted value is an index into downloadMusic. Play opens MyMusicListActivity with
        // only that track. Delete asks for confirmation first, then removes the track from the
        // list, the saved record and the download manager.
        mViewModel.selectRequest.observe(this, Observer {
            val media = mViewModel.downloadMusic.value!![it]
            val action = object : MediaActionListener {
                override fun onMediaPlay(media: MediaBean) {
                    MyMusicListActivity.navigate(this@MusicDownloadActivity, listOf(media))
                }

                override fun onMediaDelete(media: MediaBean) {
                    alert {
                        title = "\u786e\u5b9a\u8981\u5220\u9664\u672c\u5730\u6b4c\u66f2\uff1f"
                        yesButton { mViewModel.removeDownload(media) }
                        noButton { }
                    }.show()
                }
            }
            MusicOperateSheet(media, action, false).show(supportFragmentManager, "musicOperate")
        })
        // BIND_AUTO_CREATE creates the player service if it is not running. The connection
        // callbacks come from conn.
        bindService(intentFor<MusicPlayService>(), conn, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        super.onDestroy()
        MusicDownloadService.removeListener(downloadListener)
    }

    override fun getToolbar(): Toolbar = mBinding.toolbar

    override fun getSeekBar(): SeekBar = mBinding.titleBar.progressBar

    override fun getIvPlay(): ImageView = mBinding.titleBar.playButton

    override fun getIvPrevious(): ImageView = mBinding.titleBar.prevButton

    override fun getIvChangeMode(): ImageView = mBinding.titleBar.modeButton

    override fun getIvNext(): ImageView = mBinding.titleBar.nextButton

    override fun getIvPlayList(): ImageView = mBinding.titleBar.listButton

    /**
     * ViewModelProvider scopes the instance to this activity, so the list survives configuration
     * changes.
     */
    override fun getViewModel(): MusicDownloadViewModel =
        ViewModelProvider(this)[MusicDownloadViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.activity_music_download

    companion object {
        const val NEW_TASKS = "NEW_TASKS"

        /**
         * The list is stored under NEW_TASKS and read back in initViews with
         * getParcelableArrayListExtra.
         */
        @JvmStatic
        fun navigate(activity: Activity, newTasks: List<MediaBean>) =
            activity.startActivity<MusicDownloadActivity>(NEW_TASKS to newTasks)
    }
}
