/*
 * Holds the state of the create-playlist screen and saves the playlist. initData loads downloaded
 * songs into availableMusic, the activity fills addedMusic and playlistName, and createPlaylist
 * stores them through MineRepository, setting createSuccess on success for the activity to
 * observe.
 */
package com.valsarex.coach.mine.media

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.mine.MineRepository
import com.valsarex.coach.model.MediaBean
import com.valsarex.coach.model.MyMusicList
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class CreateMyMusicViewModel: BaseViewModel() {

    /**
     * Read once when the view model is built; later changes to MediaViewModel.mediaList do not
     * update it. For example, 12 entries give "12首".
     */
    val songCountLabel = "${MediaViewModel.mediaList.size}首"

    val addedMusic by lazy { MutableLiveData<List<MediaBean>>().apply { value = emptyList() } }

    val playlistName by lazy { MutableLiveData<String>() }

    val createSuccess by lazy { MutableLiveData<Boolean>() }

    /**
     * Stays empty if the download list fails to load, since onError does nothing.
     */
    val availableMusic by lazy { MutableLiveData<List<MediaBean>>().apply { value = emptyList() } }

    override fun initData() {
        loadMusicList()
    }

    private fun loadMusicList() {
        MineRepository.loadDownloadList(object: SingleObserver<List<MediaBean>> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onSuccess(t: List<MediaBean>) {
                availableMusic.value = t
            }

            override fun onError(e: Throwable) {

            }
        })
    }

    /**
     * Reads the same values as createPlaylist, so it matches what was saved unless they changed in
     * between.
     */
    fun buildPlaylist(): MyMusicList {
        return MyMusicList(playlistName.value!!, addedMusic.value!!)
    }

    fun createPlaylist() {
        // Needs a non-null playlistName and addedMusic; a null name throws here before any save.
        val myMusicList = MyMusicList(playlistName.value!!, addedMusic.value!!)
        MineRepository.saveMusicList(myMusicList, object: SingleObserver<Any> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onSuccess(t: Any) {
                // Set only on success; a failure just shows a toast with the error message.
                createSuccess.value = true
                ToastUtils.showShort("创建歌单成功~")
            }

            override fun onError(e: Throwable) {
                ToastUtils.showShort("创建歌单失败：${e.message}")
            }
        })
    }
}
