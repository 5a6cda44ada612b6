/*
 * Holds one playlist in currentMusic and passes list interactions on as plain numbers for the
 * screen to observe. Selecting an item writes positionLiveData, and clicking an item writes
 * indexLiveData. fetchMusicByName reloads the playlist by its current name through MineRepository
 * and replaces currentMusic. currentMusic must have a value before that call.
 */
package com.valsarex.coach.mine.media

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.mine.MineRepository
import com.valsarex.coach.model.MyMusicList
import io.reactivex.SingleObserver

class MyMusicViewModel : BasePlayViewModel() {

    val indexLiveData: MutableLiveData<Int> by lazy(IndexLiveDataFactory)
    val positionLiveData: MutableLiveData<Int> by lazy(PositionLiveDataFactory)
    /**
     * fetchMusicByName reads its name with !!, so it must be set first.
     */
    val currentMusic: MutableLiveData<MyMusicList> by lazy(CurrentMusicLiveDataFactory)
    /**
     * Selecting and clicking go to separate LiveData, so each can be observed on its own.
     */
    val itemListener = object : MediaClickCallback {
        override fun onItemSelected(position: Int) {
            positionLiveData.value = position
        }

        override fun onItemClick(index: Int) {
            indexLiveData.value = index
        }
    }

    fun fetchMusicByName() {
        MineRepository.loadMusicList(currentMusic.value!!.name, object : SingleObserver<MyMusicList> {
            override fun onSubscribe(d: io.reactivex.disposables.Disposable) {

            }

            override fun onSuccess(t: MyMusicList) {
                // Replaces the value with the newly loaded object, so observers of currentMusic
                // are notified again.
                currentMusic.value = t
            }

            override fun onError(e: Throwable) {
                ToastUtils.showShort(e.message)
            }
        })
    }

    override fun initData() {

    }

    private object IndexLiveDataFactory : () -> MutableLiveData<Int> {
        override fun invoke() = MutableLiveData<Int>()
    }

    private object PositionLiveDataFactory : () -> MutableLiveData<Int> {
        override fun invoke() = MutableLiveData<Int>()
    }

    private object CurrentMusicLiveDataFactory : () -> MutableLiveData<MyMusicList> {
        override fun invoke() = MutableLiveData<MyMusicList>()
    }
}
