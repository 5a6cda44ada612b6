/*
 * Shows one saved music list and connects it to the playback service. The base play activity gets
 * its toolbar, seek bar and control buttons through the getters, while initViews fills the view
 * model from the launch extra, wires buttons and observers, and binds the service last. Play-all
 * and the index observer push this list into the service, doing nothing while musicPlayService is
 * null, and song clicks open an operate sheet whose callbacks move to other screens.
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
import com.valsarex.coach.R
import com.valsarex.coach.binding.MyMusicBindingBase
import com.valsarex.coach.model.MediaBean
import com.valsarex.coach.model.MyMusicList
import com.valsarex.coach.service.MusicPlayService
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import kotlin.jvm.JvmStatic

class MyMusicActivity : BasePlayActivity<MyMusicBindingBase, MyMusicViewModel>() {
    companion object {

        const val MY_MUSIC_LIST = "MY_MUSIC_LIST"

        @JvmStatic
        fun navigate(activity: Activity, myMusicList: MyMusicList) {
            // Puts the list under MY_MUSIC_LIST, which initViews reads back; launched without it,
            // currentMusic stays null and the click handlers, which use !!, would throw.
            activity.startActivity<MyMusicActivity>(MY_MUSIC_LIST to myMusicList)
        }
    }

    override fun getViewModel(): MyMusicViewModel = ViewModelProvider(this)[MyMusicViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.activity_my_music

    override fun getToolbar(): Toolbar = mBinding.toolbar

    override fun getSeekBar(): SeekBar = mBinding.layoutPlayInfo.progressBar

    override fun getIvChangeMode(): ImageView = mBinding.layoutPlayInfo.modeButton

    override fun getIvPrevious(): ImageView = mBinding.layoutPlayInfo.prevButton

    override fun getIvNext(): ImageView = mBinding.layoutPlayInfo.nextButton

    override fun getIvPlay(): ImageView = mBinding.layoutPlayInfo.playButton

    override fun getIvPlayList(): ImageView = mBinding.layoutPlayInfo.listButton

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        mViewModel.currentMusic.value = intent.getParcelableExtra(MY_MUSIC_LIST)
        mBinding.playAllButton.setOnClickListener {
            musicPlayService?.setPlaylist(mViewModel.currentMusic.value!!.musicList)
        }
        // Each new index first replaces the service playlist with this list, so index 2 plays this
        // list's third song even if another list was loaded.
        mViewModel.indexLiveData.observe(this, Observer {
            musicPlayService?.apply {
                setPlaylist(mViewModel.currentMusic.value!!.musicList)
                playItemAt(it)
            }
        })
        mBinding.downloadButton.setOnClickListener {
            MusicDownloadActivity.navigate(this, mViewModel.currentMusic.value!!.musicList)
        }
        mBinding.operateButton.setOnClickListener {
            MusicOperateActivity.navigate(
                    this,
                    3,
                    mViewModel.currentMusic.value!!,
                    listOf()
            )
        }
        // A song clicked before this activity was made (kept across rotation) is not opened again.
        var skipStale = mViewModel.positionLiveData.value != null
        mViewModel.positionLiveData.observe(this, Observer {
            // LiveData hands an observer its current value on registration, so a position kept
            // from before arrives once here and is dropped; later clicks clear nothing and open
            // the sheet.
            if (skipStale) { skipStale = false; return@Observer }
            // The position indexes musicList directly, so it must lie within the list's bounds.
            mViewModel.currentMusic.value!!.musicList[it].apply {
                MusicOperateSheet(this, object : MediaActionListener {
                    override fun onMediaPlay(media: MediaBean) {
                        MyMusicListActivity.navigate(this@MyMusicActivity, listOf(media))
                    }

                    override fun onMediaDelete(media: MediaBean) {
                        MusicDownloadActivity.navigate(this@MyMusicActivity, listOf(media))
                    }
                }).show(supportFragmentManager, "musicOperate")
            }
        })
        // Bind to the playback service so the player controls can drive it
        bindService(intentFor<MusicPlayService>(), conn, Context.BIND_AUTO_CREATE)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the data is fetched again after coming back
        // from any screen opened here.
        mViewModel.fetchMusicByName()
    }
}
