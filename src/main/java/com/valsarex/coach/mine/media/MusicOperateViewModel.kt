/*
 * Holds the state of the music operate screen, shared with MusicOperateActivity as LiveData: the
 * operation code, the MyMusicList and the selected songs. Row clicks toggle songs in the
 * selection. deleteSelected and moveItem change the list in place, publish it again, and save it
 * through MineRepository.saveMusicList, which shows a toast on error.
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
import io.reactivex.disposables.Disposable
import java.util.Collections

class MusicOperateViewModel : BaseViewModel() {
    val operateLiveData by lazy {
        MutableLiveData<Int>()
    }
    val musicListLiveData by lazy {
        MutableLiveData<MyMusicList>()
    }
    /**
     * Starts as an empty list so the !! reads in itemClickListener and deleteSelected work before
     * anything is selected.
     */
    val selectedMusicLiveData by lazy {
        MutableLiveData<List<MediaBean>>().apply {
            value = emptyList()
        }
    }

    /**
     * Removes the song at position from the selection if it is there, otherwise appends it, so
     * clicks toggle it and keep the click order.
     */
    val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            val selectedMusic = selectedMusicLiveData.value!!
            val music = musicListLiveData.value!!.musicList[position]
            if (selectedMusic.contains(music)) {
                selectedMusicLiveData.value = selectedMusic - music
            } else {
                selectedMusicLiveData.value = selectedMusic + music
            }
        }

    }

    override fun initData() {

    }
    fun deleteSelected() {
        // Changes the same MyMusicList object and assigns it again so observers are notified.
        // Every song that appears in the selection is dropped.
        musicListLiveData.value = musicListLiveData.value!!.apply {
            musicList -= selectedMusicLiveData.value!!
        }
        MineRepository.saveMusicList(musicListLiveData.value!!, object : SingleObserver<Any> {
            override fun onSuccess(message: Any) {
                // The selection is not cleared, so the count shown is the size of the selection
                // that was deleted.
                ToastUtils.showShort("成功删除${selectedMusicLiveData.value?.size}首歌曲")
            }

            override fun onError(e: Throwable) {
                ToastUtils.showShort(e.message)
            }

            override fun onSubscribe(d: Disposable) {

            }

        })
    }

    // Moves the item at [from] to [to] by swapping neighbours, then saves the new order.
    fun moveItem(from: Int, to: Int) {
        // The items are swapped in place with their neighbours. For [a,b,c,d], from=1 and to=3
        // swaps 1↔2 and then 2↔3, giving [a,c,d,b]. from=3 and to=1 gives [a,d,b,c], and from==to
        // runs no swaps.
        val swapItems = musicListLiveData.value!!.musicList
        if (from < to) {
            for (i in from until to) {
                Collections.swap(swapItems, i, i + 1)
            }
        } else {
            for (i in from downTo to + 1) {
                Collections.swap(swapItems, i, i - 1)
            }
        }
        // Assigning the value again publishes the reordered list to observers before it is saved.
        musicListLiveData.value = musicListLiveData.value!!.apply {
            musicList = swapItems
        }
        MineRepository.saveMusicList(musicListLiveData.value!!, object : SingleObserver<Any> {
            // A successful save shows nothing; only failures show a toast.
            override fun onSuccess(message: Any) {}

            override fun onError(e: Throwable) {
                ToastUtils.showShort(e.message)
            }

            override fun onSubscribe(d: Disposable) {

            }

        })
    }
}
