/*
 * Keeps a list of playlists and a multi-selection over it, so several playlists can be deleted at
 * once. Tapping an item toggles it in selectedMusic. deleteSelectedLists removes the selection
 * from myMusicList before the repository call, then clears the selection. DeleteObserver puts the
 * removed lists back if the deletion fails. selectedMusic starts as an empty list, but myMusicList
 * starts with no value and must be filled before any tap or delete.
 */
package com.valsarex.coach.mine.media

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.mine.MineRepository
import com.valsarex.coach.model.MyMusicList
import io.reactivex.SingleObserver

class MyMusicListOperateViewModel : BaseViewModel() {

    /**
     * Has no initial value, and both itemClickListener and deleteSelectedLists dereference it with
     * !!.
     */
    val myMusicList: MutableLiveData<List<MyMusicList>> by lazy(MyMusicListSupplier)
    val selectedMusic: MutableLiveData<List<MyMusicList>> by lazy(SelectedMusicSupplier)
    val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            val oldList = selectedMusic.value!!
            val newItem = myMusicList.value!![position]
            // Membership uses MyMusicList equality, and the minus operator drops the first equal
            // element: with selection [A], tapping A gives [] and tapping B gives [A, B].
            if (oldList.contains(newItem)) {
                selectedMusic.value = oldList - newItem
            } else {
                selectedMusic.value = oldList + newItem
            }
        }

    }

    fun deleteSelectedLists() {
        val selected = selectedMusic.value!!
        // Taking away the selected lists here, before the repository call, updates the shown list
        // at once. The list-minus operator drops every element equal to any selected one.
        myMusicList.value = myMusicList.value!! - selected
        selectedMusic.value = emptyList()
        // The observer receives the same removed lists so it can restore them on failure.
        MineRepository.deleteMusicLists(selected, DeleteObserver(selected))
    }


    private object MyMusicListSupplier : () -> MutableLiveData<List<MyMusicList>> {
        override fun invoke() = MutableLiveData<List<MyMusicList>>()
    }

    private object SelectedMusicSupplier : () -> MutableLiveData<List<MyMusicList>> {
        override fun invoke() = MutableLiveData<List<MyMusicList>>().also { liveData ->
            liveData.value = emptyList()
        }
    }

    private inner class DeleteObserver(private val removed: List<MyMusicList>) : SingleObserver<Any> {
        override fun onSubscribe(d: io.reactivex.disposables.Disposable) {

        }

        override fun onSuccess(t: Any) {
            ToastUtils.showShort("成功删除歌单")
        }

        override fun onError(e: Throwable) {
            // postValue may be called from any thread. The restored lists go at the end of the
            // list, not back to their old positions.
            myMusicList.postValue(myMusicList.value!! + removed)
            ToastUtils.showShort(e.message)
        }
    }

    override fun initData() {

    }
}
