package com.valsarex.coach.mine.media

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.MediaBean

/**
 * Add-music screen: localMusic is the list offered, addedMusic the songs picked from it (the
 * adapter marks the rows contained in addedMusic).
 */
class AddMusicViewModel : BaseViewModel() {

    val addedMusic by lazy { MutableLiveData<ArrayList<MediaBean>>().apply { value = ArrayList() } }

    val localMusic by lazy { MutableLiveData<List<MediaBean>>() }

    val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            val music = localMusic.value!![position]
            val added = addedMusic.value ?: ArrayList()
            // Tapping a row toggles it; a fresh list is set so observers fire.
            addedMusic.value = ArrayList(if (added.contains(music)) added - music else added + music)
        }
    }
}
