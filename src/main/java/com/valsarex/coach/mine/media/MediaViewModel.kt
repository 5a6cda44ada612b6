/*
 * Relays UI events from media screens through LiveData. The two listener objects turn list
 * callbacks into position values that observers react to, and the other lazy LiveData fields carry
 * the current item, source and media lists. The companion object holds mutable state shared by
 * every instance and every screen that reads it, so a change made by one screen is seen by all the
 * others.
 */
package com.valsarex.coach.mine.media

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.Item
import com.valsarex.coach.model.MediaBean
import com.valsarex.coach.model.PhotoBean

class MediaViewModel : BasePlayViewModel(){
    val itemData by lazy { MutableLiveData<Item>() }
    val sourceData by lazy { MutableLiveData<String>() }
    val selectedMediaData by lazy { MutableLiveData<List<MediaBean>>() }
    val positionData by lazy { MutableLiveData<Int>() }
    val positionClickListener: OnItemClickListener = object : OnItemClickListener{
        override fun onItemClick(position: Int) {

            positionData.value = position
        }
    }

    val itemClickData by lazy { MutableLiveData<Int>() }
    val playPositionData by lazy { MutableLiveData<Int>() }
    val photoData by lazy { MutableLiveData<List<PhotoBean>>() }
    val mediaBeanData by lazy { MutableLiveData<List<MediaBean>>() }
    val clickListener = object : MediaClickCallback {
        override fun onItemSelected(position: Int) {
            playPositionData.value = position
        }

        override fun onItemClick(position: Int) {
            itemClickData.value = position
        }
    }

    companion object {
        /**
         * Both indices start at -1, which lies outside any list index.
         */
        var selectedPosition = -1
        var currentSource = ""
        val mediaList = mutableListOf<MediaBean>()
        var curPlayIndex = -1
        var classify = ""
        val musicList = mutableListOf<MediaBean>()
    }
}
