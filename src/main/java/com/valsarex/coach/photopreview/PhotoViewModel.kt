/*
 * Holds two LiveData values, each created on first access: the photo entries and the selected page
 * index. initData does nothing.
 */
package com.valsarex.coach.photopreview

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.base.BaseViewModel

class PhotoViewModel : BaseViewModel() {
    private val photosLazy = lazy { MutableLiveData<List<Any>>() }
    val photos get() = photosLazy.value
    private val indexLazy = lazy { MutableLiveData<Int>() }
    val index get() = indexLazy.value
    override fun initData() {
    }
}
