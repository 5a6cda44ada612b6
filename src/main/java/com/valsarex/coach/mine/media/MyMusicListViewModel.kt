/*
 * Loads the user's playlists and lets a tap do one of two things, depending on whether a batch of
 * media is waiting in mediaList. If mediaList has a value, the tapped playlist gets the new media
 * and is saved through MineRepository, and successLiveData turns true once the save succeeds. If
 * mediaList has no value, only the tapped position is published through positionLiveData.
 * loadPlaylists replaces the whole playlists value when loading succeeds, and errors only show a
 * toast.
 */
package com.valsarex.coach.mine.media

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.mine.MineRepository
import com.valsarex.coach.model.MediaBean
import com.valsarex.coach.model.MyMusicList
import io.reactivex.SingleObserver

class MyMusicListViewModel : BaseViewModel() {

    val playlists: MutableLiveData<List<MyMusicList>> by lazy(PlaylistsLiveDataFactory)
    /**
     * Written only when mediaList has no value, so observers receive the tapped index instead of
     * an add.
     */
    val positionLiveData: MutableLiveData<Int> by lazy(PositionLiveDataFactory)
    val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            // mediaList is declared further down, but it is created lazily, so the first tap still
            // gets a valid LiveData from it.
            val list = mediaList.value
            if (list != null) {
                val playlist = playlists.value!![position]
                addMusic(playlist, list)
            } else {
                positionLiveData.value = position
            }
        }
    }
    /**
     * Starts with no value. Once a caller sets it, taps switch from reporting a position to adding
     * media.
     */
    val mediaList: MutableLiveData<List<MediaBean>> by lazy(MediaListLiveDataFactory)
    /**
     * This class only ever sets it to true, and only after a save succeeds.
     */
    val successLiveData: MutableLiveData<Boolean> by lazy(SuccessLiveDataFactory)

    fun loadPlaylists() {
        MineRepository.loadMusicLists(object : SingleObserver<List<MyMusicList>> {
            override fun onSubscribe(d: io.reactivex.disposables.Disposable) {

            }

            override fun onSuccess(t: List<MyMusicList>) {
                playlists.value = t
            }

            override fun onError(e: Throwable) {
                ToastUtils.showShort(e.message)
            }
        })
    }

    // Appends only the media not yet in the list, then saves it
    private fun addMusic(list: MyMusicList, newMusics: List<MediaBean>) {
        // With playlist [a, b] and new [b, c], the result is [a, b, c]. Items are checked only
        // against the old list, so new [c, c] gives [a, b, c, c]. The playlist object is changed
        // before the save call, so the change stays in memory whatever the save result.
        list.musicList = list.musicList + newMusics.filter { !list.musicList.contains(it) }
        MineRepository.saveMusicList(list, object : SingleObserver<Any> {

            override fun onSubscribe(d: io.reactivex.disposables.Disposable) {

            }

            override fun onSuccess(t: Any) {
                successLiveData.value = true
                ToastUtils.showShort("添加成功~")
            }

            override fun onError(e: Throwable) {
                ToastUtils.showShort(e.message)
            }
        })
    }

    override fun initData() {

    }

    private object PlaylistsLiveDataFactory : () -> MutableLiveData<List<MyMusicList>> {
        override fun invoke(): MutableLiveData<List<MyMusicList>> {
            // Unlike the other LiveData here, it starts with an empty list rather than no value.
            return MutableLiveData<List<MyMusicList>>().also { it.value = emptyList() }
        }
    }

    private object PositionLiveDataFactory : () -> MutableLiveData<Int> {
        override fun invoke() = MutableLiveData<Int>()
    }

    private object MediaListLiveDataFactory : () -> MutableLiveData<List<MediaBean>> {
        override fun invoke() = MutableLiveData<List<MediaBean>>()
    }

    private object SuccessLiveDataFactory : () -> MutableLiveData<Boolean> {
        override fun invoke() = MutableLiveData<Boolean>()
    }
}
