/*
 * Shows one course's media (videos, music, and images or PDFs) taken from the launching intent,
 * and routes clicks on them to playback or to other screens. initViews copies the intent extras
 * into the view model's LiveData and into shared companion state (selectedPosition, mediaList,
 * currentSource), then wires click listeners and LiveData observers. Audio goes through
 * MusicPlayService, which is started and then bound, so it keeps running after this screen
 * unbinds. musicPlayService is nullable, so every use skips quietly when it is null. Callers
 * should use navigate, which supplies every extra read here.
 */
package com.valsarex.coach.mine.media

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.binding.MediaBinding
import com.valsarex.coach.model.ImageBean
import com.valsarex.coach.model.ImageType
import com.valsarex.coach.model.Item
import com.valsarex.coach.model.MediaBean
import com.valsarex.coach.model.MediaNewBean
import com.valsarex.coach.model.PhotoBean
import com.valsarex.coach.photopreview.PhotoActivity
import com.valsarex.coach.service.MusicPlayService
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startService

class MediaActivity : BasePlayActivity<MediaBinding, MediaViewModel>() {

    override fun getViewModel(): MediaViewModel =
        ViewModelProvider(this)[MediaViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.activity_media

    override fun getToolbar(): Toolbar = mBinding.toolbar
    override fun getIvChangeMode(): ImageView = mBinding.includedLayout.modeButton
    override fun getSeekBar(): SeekBar = mBinding.includedLayout.progressBar
    override fun getIvPrevious(): ImageView = mBinding.includedLayout.prevButton
    override fun getIvPlay(): ImageView = mBinding.includedLayout.playButton
    override fun getIvNext(): ImageView = mBinding.includedLayout.nextButton
    override fun getIvPlayList(): ImageView = mBinding.includedLayout.listButton


    /**
     * The super call runs first so the base class can set up the toolbar and player controls
     * returned by the getters above before the extras are read.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        val course = intent.getParcelableExtra<Item>(COURSE)
        // A missing COURSE extra gives a selected position of 0.
        MediaViewModel.selectedPosition = course?.id ?: 0
        mViewModel.itemData.value = course

        mViewModel.selectedMediaData.value = intent.getParcelableArrayListExtra(VIDEO)

        val mediaBean = intent.getParcelableArrayListExtra<MediaBean>(MUSIC)
        // The shared mediaList is replaced only when the MUSIC extra exists; otherwise it keeps
        // whatever an earlier screen left in it.
        mediaBean?.let {
            MediaViewModel.mediaList.clear()
            MediaViewModel.mediaList.addAll(it)
        }
        mViewModel.mediaBeanData.value = mediaBean
        mViewModel.photoData.value = intent.getParcelableArrayListExtra<PhotoBean>(IMAGE)
        val type = intent.getStringExtra(TYPE)
        // The shared currentSource keeps its previous value when TYPE is absent, but sourceData is
        // still set, even to null.
        type?.let {
            MediaViewModel.currentSource = it
        }
        mViewModel.sourceData.value = type

        mBinding.apply {
            // 已下载的资源
            subtitleText.setOnClickListener { MyMusicListActivity.navigate(this@MediaActivity) }
            // 未下载的资源
            titleText.setOnClickListener { MusicDownloadActivity.navigate(this@MediaActivity, emptyList()) }
            // 添加到播放列表
            actionText.setOnClickListener {
                // Nothing is sent to the service when the music list or the service is null.
                mViewModel.mediaBeanData.value?.let {
                    musicPlayService?.setPlaylist(it)
                }
            }
            // 图片的点击预览
            setClickCallback { position ->
                mViewModel.photoData.value!!.let {
                    // PDF entries open the PDF viewer. Any other entry opens the image preview,
                    // which is given only the non-PDF items and the index among them.
                    if (it[position].isPdf) PdfActivity.navigate(this@MediaActivity, it[position])
                    else {
                        val list = it.filter { !it.isPdf }
                            .map { ImageBean(ImageType.REMOTE, it.path) }
                        // The index is the count of non-PDF entries before the tapped one; for
                        // [image, pdf, image] and position 2, the list holds two images and the
                        // index is 1.
                        PhotoActivity.navigate(this@MediaActivity, list, it.take(position).count { !it.isPdf })
                    }
                }
            }
            // This applies the click callback to the binding now rather than on the next frame.
            executePendingBindings()
        }

        // 点击视频播放
        mViewModel.positionData.observe(this, Observer {
            // Audio is paused so it does not play over the video; selectedMediaData must be
            // non-null here or this throws.
            musicPlayService?.pause()
            VideoActivity.navigate(this, mViewModel.selectedMediaData.value!!, it)
        })
        // 点击item播放
        mViewModel.itemClickData.observe(this, Observer { position ->
            musicPlayService?.let {
                // The playlist is reset to this course's music first, so position indexes the same
                // list the adapter shows.
                it.setPlaylist(mViewModel.mediaBeanData.value!!)
                it.playItemAt(position)
            }
        })
        mViewModel.playPositionData.observe(this, Observer {
            // The emitted value is an index into mediaBeanData, which must already be set.
            val bean = mViewModel.mediaBeanData.value!![it]
            // Both sheet actions pass only the chosen item on to another screen; nothing is
            // deleted or played here.
            MusicOperateSheet(bean, object : MediaActionListener {
                override fun onMediaPlay(media: MediaBean) {
                    MyMusicListActivity.navigate(this@MediaActivity, listOf(media))
                }

                override fun onMediaDelete(media: MediaBean) {
                    MusicDownloadActivity.navigate(this@MediaActivity, listOf(media))
                }

            }).show(supportFragmentManager, "musicOperate")
        })
        // Starting the service before binding keeps it alive on its own once the binding is
        // released.
        startService<MusicPlayService>()
        bindService(intentFor<MusicPlayService>(), conn, Context.BIND_AUTO_CREATE)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_music, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_music -> {
                // The playlist and current media are cleared before leaving for the pre-class
                // list; a missing BEFORE extra gives an empty list.
                musicPlayService?.clearPlaylist()
                mViewModel.currentMedia.value = null
                val list = intent.getParcelableArrayListExtra<MediaNewBean>(BEFORE) ?: emptyList()
                MusicBeforeClassActivity.navigate(this, list)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    companion object {

        const val COURSE = "COURSE"
        const val TYPE = "type"
        const val VIDEO = "video"
        const val MUSIC = "music"
        const val IMAGE = "image"
        const val BEFORE = "BEFORE"

        @JvmStatic
        fun navigate(activity: Activity, course: Item,
                     type: String,
                     video: List<MediaBean>,
                     music: List<MediaBean>,
                     image: List<PhotoBean>,
                     before: List<MediaNewBean>) {
            // The keys match those read in initViews and onOptionsItemSelected.
            activity.startActivity<MediaActivity>(
                COURSE to course,
                TYPE to type,
                VIDEO to video,
                MUSIC to music,
                IMAGE to image,
                BEFORE to before
            )
        }
    }
}
