package com.valsarex.coach.mine.media

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.AddMusicBinding
import com.valsarex.coach.model.MediaBean
import org.jetbrains.anko.startActivityForResult

/**
 * Picks songs for a new playlist. The offered list is the available (downloaded) music, or the
 * course's music when none is passed; "finish" returns the picked songs under ADDED_MUSIC.
 */
class AddMusicActivity : BaseActivity<AddMusicBinding, AddMusicViewModel>() {

    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar, true)
        mViewModel.addedMusic.value = intent.getParcelableArrayListExtra(ADDED_MUSIC) ?: ArrayList()
        mViewModel.localMusic.value = intent.getParcelableArrayListExtra(AVAILABLE_MUSIC) ?: MediaViewModel.mediaList
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_finish, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_finish -> {
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(ADDED_MUSIC, mViewModel.addedMusic.value))
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun getLayoutId(): Int = R.layout.activity_add_music

    override fun getViewModel(): AddMusicViewModel = ViewModelProvider(this)[AddMusicViewModel::class.java]

    companion object {
        const val ADDED_MUSIC = "ADDED_MUSIC"
        const val AVAILABLE_MUSIC = "AVAILABLE_MUSIC"

        /**
         * A null [available] offers the course's music instead of the downloaded songs.
         */
        @JvmStatic
        fun launch(activity: Activity, requestCode: Int, added: List<MediaBean>, available: List<MediaBean>?) {
            activity.startActivityForResult<AddMusicActivity>(requestCode, ADDED_MUSIC to added, AVAILABLE_MUSIC to available)
        }
    }
}
