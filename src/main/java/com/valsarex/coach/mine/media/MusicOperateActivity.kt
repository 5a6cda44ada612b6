/*
 * Screen that selects, deletes, downloads and reorders songs in a music list, with
 * MusicOperateViewModel holding all of its state. initViews copies the intent extras into the view
 * model's LiveData and wires the buttons. The actions then run on the view model's
 * selectedMusicLiveData: one opens MyMusicListActivity, one asks for confirmation and calls
 * deleteSelected, and one opens MusicDownloadActivity. The single options menu item switches
 * between selecting the whole list and selecting nothing, and an observer keeps its title in step.
 * Only in ALL mode can rows be dragged, and the final position is handed to moveItem when the drag
 * ends.
 */
package com.valsarex.coach.mine.media

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.MusicOperateBinding
import com.valsarex.coach.model.MediaBean
import com.valsarex.coach.model.MyMusicList
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.yesButton

class MusicOperateActivity : BaseActivity<MusicOperateBinding, MusicOperateViewModel>() {

    companion object {
        /**
         * Intent extra keys, written by both navigate overloads and read back in initViews.
         */
        const val OPERATE = "OPERATE"
        const val MUSIC_LIST = "MUSIC_LIST"
        const val SELECT_MUSIC = "SELECT_MUSIC"

        /**
         * Operation codes; in this screen only ALL changes behaviour, by enabling drag reordering.
         */
        const val DOWNLOAD = 1
        const val ADD = 2
        const val ALL = 3

        /**
         * initViews reads these extras back, and a missing OPERATE falls back to ALL.
         */
        @JvmStatic
        fun navigate(activity: Activity, operate: Int, musicList: MyMusicList, selectMusic: List<MediaBean>) {
            activity.startActivity<MusicOperateActivity>(OPERATE to operate, MUSIC_LIST to musicList, SELECT_MUSIC to selectMusic)
        }

        /**
         * Does nothing when the fragment is not attached to an activity, because fragment.activity
         * is then null.
         */
        @JvmStatic
        fun navigate(fragment: Fragment, operate: Int, musicList: MyMusicList, selectMusic: List<MediaBean>) {
            fragment.activity?.startActivity<MusicOperateActivity>(OPERATE to operate, MUSIC_LIST to musicList, SELECT_MUSIC to selectMusic)
        }
    }

    /**
     * Kept from onCreateOptionsMenu so the selection observer can retitle the item; while it is
     * null the observer changes nothing.
     */
    private var menu: Menu? = null
    /**
     * The view model values must be set first, because the observer, the click listeners and the
     * when below read them with !!.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        mViewModel.apply {
            operateLiveData.value = intent.getIntExtra(OPERATE, ALL)
            musicListLiveData.value = intent.getParcelableExtra(MUSIC_LIST)
            selectedMusicLiveData.value = intent.getParcelableArrayListExtra(SELECT_MUSIC)
        }
        mBinding.toolbar.run {
            initToolBar(this, true)
        }
        // The check is list equality, so "全不选" shows only when the selection holds the same songs
        // in the same order as musicList.
        mViewModel.selectedMusicLiveData.observe(this, Observer {
            menu?.getItem(0)?.title = if(it == mViewModel.musicListLiveData.value!!.musicList) "全不选" else "全选"
        })
        mBinding.titleText.setOnClickListener {
            MyMusicListActivity.navigate(this, mViewModel.selectedMusicLiveData.value)
        }
        mBinding.durationText.setOnClickListener {
            alert {
                message = "确定删除选中的歌曲？"
                yesButton {
                    mViewModel.deleteSelected()
                }
                noButton {  }
            }.show()
        }
        mBinding.artistText.setOnClickListener {
            MusicDownloadActivity.navigate(this, mViewModel.selectedMusicLiveData.value!!)
        }
        // DOWNLOAD and ADD leave the rows fixed; only ALL attaches the drag helper.
        when(mViewModel.operateLiveData.value!!) {
            ALL-> ItemTouchHelper(dragCallback).attachToRecyclerView(mBinding.recyclerView)
        }
    }

    // Reorders songs by vertical drag; the new order is saved once the drag ends.
    private val dragCallback = object : ItemTouchHelper.Callback() {
        // The row picked up when a drag starts and its position at that moment, kept so the idle
        // callback can measure the net move.
        private var dragHolder: RecyclerView.ViewHolder? = null
        private var startPosition = 0
        // Vertical drag only; the swipe flags are 0, so onSwiped is never called.
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }

        // Only the adapter moves here, while the view model list stays unchanged until the drag
        // ends. For example, dragging row 1 to row 4 fires three adapter moves but a single
        // moveItem(1, 4).
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            recyclerView.adapter?.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        // On DRAG it stores the row and its start position. On IDLE it calls moveItem only if the
        // row's layout position has changed, so a pick-up and drop in place saves nothing.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_IDLE -> {
                    LogUtils.d("idle", dragHolder?.adapterPosition, dragHolder?.layoutPosition)
                    dragHolder?.apply {
                        if (startPosition != dragHolder!!.layoutPosition) {
                            mViewModel.moveItem(startPosition, dragHolder!!.layoutPosition)
                        }
                    }
                }
                ItemTouchHelper.ACTION_STATE_DRAG -> {
                    LogUtils.d("drag", viewHolder?.adapterPosition, viewHolder?.layoutPosition)
                    dragHolder = viewHolder
                    dragHolder?.apply {
                        startPosition = layoutPosition
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_music_operate

    override fun getViewModel(): MusicOperateViewModel = ViewModelProvider(this)[MusicOperateViewModel::class.java]

    /**
     * Sets the first title from the current selection, since the observer may have fired before
     * the menu existed.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_select_all, menu)
        this.menu = menu
        menu?.getItem(0)?.title = if(mViewModel.selectedMusicLiveData.value == mViewModel.musicListLiveData.value!!.musicList) "全不选" else "全选"
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * If the selection equals the full list it is cleared, otherwise it becomes the full list; the
     * observer then updates the title.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_select_all-> {
                if (mViewModel.selectedMusicLiveData.value == mViewModel.musicListLiveData.value!!.musicList) {
                    mViewModel.selectedMusicLiveData.value = emptyList()
                } else {
                    mViewModel.selectedMusicLiveData.value = mViewModel.musicListLiveData.value!!.musicList
                }
            }
            else-> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
