/*
 * Lists the user's playlists and routes from them: a click on a playlist position opens
 * MyMusicActivity for that entry, the add button hands the whole list to the operate screen, and
 * the play button starts a create screen whose result is appended here. Playlists are reloaded on
 * every resume, and a success signal from the view model closes the screen.
 */
package com.valsarex.coach.mine.media

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.ActivityMyMusicListBinding
import com.valsarex.coach.model.MediaBean
import com.valsarex.coach.model.MyMusicList
import org.jetbrains.anko.startActivity
import kotlin.jvm.JvmStatic

class MyMusicListActivity : BaseActivity<ActivityMyMusicListBinding, MyMusicListViewModel>() {
    companion object {
        const val MUSICS = "MY_MUSIC"
        const val ADD_MUSIC_LIST_CODE = 90

        @JvmStatic
        fun navigate(activity: Activity, list: List<MediaBean>? = null) {
            // The list may be null; getParcelableArrayListExtra then returns null and mediaList
            // stays null.
            activity.startActivity<MyMusicListActivity>(MUSICS to list)
        }
    }

    override fun getViewModel(): MyMusicListViewModel =
            ViewModelProvider(this)[MyMusicListViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.activity_my_music_list

    override fun initViews(savedInstanceState: Bundle?) {
        mViewModel.mediaList.value = intent.getParcelableArrayListExtra(MUSICS)
        initToolBar(mBinding.toolbar, true)
        mBinding.playButton.setOnClickListener {
            CreateMyMusicActivity.navigateForResult(this@MyMusicListActivity, ADD_MUSIC_LIST_CODE)
        }
        mBinding.addButton.setOnClickListener {
            // Needs playlists to be loaded already, since !! throws on a null value.
            MyMusicListOperateActivity.navigate(
                    this@MyMusicListActivity,
                    mViewModel.playlists.value!!
            )
        }
        // A playlist clicked before this activity was made (kept across rotation) is not opened again.
        var skipStale = mViewModel.positionLiveData.value != null
        mViewModel.positionLiveData.observe(this, Observer {
            if (skipStale) { skipStale = false; return@Observer }
            // The position indexes the loaded playlists, e.g. 0 opens the first one.
            MyMusicActivity.navigate(this, mViewModel.playlists.value!![it])
        })
        mViewModel.successLiveData.observe(this, Observer {
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 90 counts; a missing extra leaves the list
        // untouched.
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == ADD_MUSIC_LIST_CODE) {
            data?.getParcelableExtra<MyMusicList>(MyMusicActivity.MY_MUSIC_LIST)?.let {
                // A copy is assigned rather than the old list changed, e.g. [A, B] plus a returned
                // C becomes a new [A, B, C]; Android calls onActivityResult before onResume, so
                // loadPlaylists runs right after this.
                mViewModel.playlists.value = mViewModel.playlists.value!!.toMutableList().apply {
                    add(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadPlaylists()
    }
}
