/*
 * Lets the user pick playlists passed in at launch and delete the selected ones after a
 * confirmation dialog opened from the title text. Selection lives in the view model's
 * selectedMusic; the menu's first item toggles it between the full list and an empty one, and its
 * title follows selectedMusic through an observer. Because the menu may not exist when the
 * observer first fires, onCreateOptionsMenu stores it in mMenu and sets the title itself.
 */
package com.valsarex.coach.mine.media

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.MyMusicListOperateBinding
import com.valsarex.coach.model.MyMusicList
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.yesButton
import kotlin.jvm.JvmStatic

class MyMusicListOperateActivity :
    BaseActivity<MyMusicListOperateBinding, MyMusicListOperateViewModel>() {
    companion object {
        const val MY_MUSIC_LIST = "MY_MUSIC_LIST"

        @JvmStatic
        fun navigate(activity: Activity, myMusicList: List<MyMusicList>) {
            activity.startActivity<MyMusicListOperateActivity>(MY_MUSIC_LIST to myMusicList)
        }
    }

    /**
     * Null until onCreateOptionsMenu runs; the selection observer skips title updates until then.
     */
    private var mMenu: Menu? = null

    override fun getViewModel(): MyMusicListOperateViewModel =
            ViewModelProvider(this)[MyMusicListOperateViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.activity_my_music_list_operate

    override fun initViews(savedInstanceState: Bundle?) {
        mViewModel.myMusicList.value = intent.getParcelableArrayListExtra(MY_MUSIC_LIST)
        initToolBar(mBinding.toolbar, true)
        mViewModel.selectedMusic.observe(this, Observer { list ->
            mMenu?.apply {
                getItem(0)?.apply {
                    // == compares the lists element by element in order, so the deselect label
                    // shows only when the selection holds every playlist in myMusicList's order;
                    // [B, A] against [A, B] keeps the select label.
                    title =
                            if (list == mViewModel.myMusicList.value) "全不选" else "全选"
                }
            }
        })
        mBinding.titleText.setOnClickListener {
            alert("确定要删除歌单？") {
                yesButton {
                    // Runs only on the yes button; the no button closes the dialog with no action.
                    mViewModel.deleteSelectedLists()
                }
                noButton { }
            }.show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_select_all, menu)
        mMenu = menu
        mMenu?.apply {
            // Uses the first menu entry, the same index the observer updates, as the select-all
            // item.
            getItem(0)?.apply {
                title = if (mViewModel.selectedMusic.value == mViewModel.myMusicList.value)
                    "全不选" else "全选"
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_select_all -> {
                // Toggle between selecting every list and selecting none
                mViewModel.run {
                    if (selectedMusic.value == myMusicList.value) {
                        // Each assignment notifies the observer registered in initViews, which
                        // flips the menu title.
                        selectedMusic.value = listOf()
                    } else {
                        selectedMusic.value = myMusicList.value
                    }
                }
                // Returning true marks the item as handled; other items fall through to the base
                // class.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
