/*
 * Holds WebActivity's UI state: the optional title, load progress starting at 0 and a loading flag
 * starting as true. Nothing is fetched, so initData is left empty.
 */
package com.valsarex.coach.home

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.base.BaseViewModel

class WebViewModel : BaseViewModel() {
    private val titleLiveData by lazy { MutableLiveData<String>() }
    private val progressLiveData by lazy { MutableLiveData<Int>().apply { value = 0 } }
    /**
     * Starts as true and is set to false by the activity when a page finishes loading.
     */
    private val loadingLiveData by lazy { MutableLiveData<Boolean>().apply { value = true } }
    fun getProgressData(): MutableLiveData<Int> {
        return progressLiveData
    }

    fun getLoadingData(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    override fun initData() {

    }

    fun getTitleData(): MutableLiveData<String> {
        return titleLiveData
    }
}
