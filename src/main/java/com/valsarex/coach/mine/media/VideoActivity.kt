/*
 * Full-screen player for a list of HLS streams passed in through the intent, starting at a given
 * index. navigate packs the list and the index as extras. initViews reads them and builds one
 * concatenated source so the player can move between entries. The lifecycle methods forward pause
 * and resume to the view and finally release the player.
 */
package com.valsarex.coach.mine.media

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.VideoPlayerBinding
import com.valsarex.coach.model.MediaBean
import org.jetbrains.anko.startActivity

class VideoActivity : BaseActivity<VideoPlayerBinding, VideoViewModel>() {
    /**
     * The player is built on first access. If no list arrived, that first access happens in
     * onDestroy, which builds a player only to release it.
     */
    private val player by lazy {
        SimpleExoPlayer.Builder(this@VideoActivity).build()
    }

    override fun getViewModel() =
        ViewModelProvider(this).get(VideoViewModel::class.java)

    override fun getLayoutId() =
        R.layout.activity_video

    override fun initImmersionBar() {
    }

    private fun loadMedias(medias: List<MediaBean>, index: Int) {
        mBinding.playerView.player = player
        // Playback starts on its own once the prepared source is ready.
        player.setPlayWhenReady(true)
        val concatenatingMediaSource = ConcatenatingMediaSource()
        medias.forEach { bean ->
            val dataSourceFactory = DefaultDataSourceFactory(
                this,
                Util.getUserAgent(this, "com.valsarex.coach")
            )
            concatenatingMediaSource.addMediaSource(
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(bean.path))
            )
        }
        player.prepare(concatenatingMediaSource)
        // The index selects an entry in the concatenated source: index 2 starts the third stream
        // at 0 ms.
        player.seekTo(index, 0)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.coverImage.setOnClickListener { finish() }
        // Without the list extra nothing is loaded and the screen stays empty. A missing index
        // defaults to 0.
        val medias = intent.getParcelableArrayListExtra<MediaBean>(MEDIAS)
        val index = intent.getIntExtra(INDEX, 0)
        medias?.let {
            loadMedias(it, index)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped and released when the activity is destroyed, and it must not be
        // used after release.
        player.run {
            stop()
            release()
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.playerView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.playerView.onResume()
    }

    companion object {
        const val MEDIAS = "MEDIAS"
        const val INDEX = "INDEX"

        @JvmStatic
        fun navigate(activity: Activity, medias: List<MediaBean>, index: Int) {
            activity.startActivity<VideoActivity>(MEDIAS to medias, INDEX to index)
        }
    }
}
