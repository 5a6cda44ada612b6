/*
 * Lets the user name a new playlist and collect songs for it, then saves it and returns it to the
 * caller. Both rows open AddMusicActivity for a result, which onActivityResult merges into the
 * view model's addedMusic; the finish menu item triggers the save, and the createSuccess observer
 * returns the playlist and closes the screen.
 */
package com.valsarex.coach.mine.media

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.CreateMyMusicBinding
import com.valsarex.coach.model.MediaBean
import org.jetbrains.anko.startActivityForResult

class CreateMyMusicActivity: BaseActivity<CreateMyMusicBinding, CreateMyMusicViewModel>() {

    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar, true)

        mBinding.rlContent.setOnClickListener {
            // The two launches differ only in the last argument: null here, and the downloaded
            // list from availableMusic below. Both lists start empty, so the !! reads do not
            // throw.
            AddMusicActivity.launch(this, REQUEST_ADD_MUSIC, mViewModel.addedMusic.value!!, null)
        }

        mBinding.rlDownload.setOnClickListener {
            AddMusicActivity.launch(
                this,
                REQUEST_ADD_MUSIC,
                mViewModel.addedMusic.value!!,
                mViewModel.availableMusic.value!!
            )
        }

        mBinding.ivCover.setOnClickListener { mViewModel.playlistName.value = "" }

        // Fires only after the repository save succeeds; the playlist is rebuilt from the current
        // name and songs and sent back under MY_MUSIC_LIST.
        mViewModel.createSuccess.observe(this, Observer {
            setResult(Activity.RESULT_OK, Intent().also {
                it.putExtra(MY_MUSIC_LIST, mViewModel.buildPlaylist())
            })
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ADD_MUSIC) {
            data?.getParcelableArrayListExtra<MediaBean>("ADDED_MUSIC")?.let {
                // Membership uses MediaBean equality, so with [a, b] present and [b, c] returned
                // the list becomes [a, b, c]; repeats inside the returned list itself are kept.
                val series = mViewModel.addedMusic.value!!
                // Append only the songs that are not in the list yet
                mViewModel.addedMusic.value = series + it.filterNot { series.contains(it) }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_finish, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
            R.id.menu_finish -> {
                // This check keeps createPlaylist from reaching its !! on a null name.
                if (mViewModel.playlistName.value.isNullOrBlank()) {
                    ToastUtils.showShort("请输入歌单名称～")
                } else {
                    mViewModel.createPlaylist()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun getLayoutId(): Int = R.layout.activity_create_my_music

    override fun getViewModel(): CreateMyMusicViewModel =
        ViewModelProvider(this)[CreateMyMusicViewModel::class.java]

    companion object {
        const val MY_MUSIC_LIST = "MY_MUSIC_LIST"
        const val REQUEST_ADD_MUSIC = 0x36

        @JvmStatic
        fun navigateForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult<CreateMyMusicActivity>(requestCode)
        }
    }
}
