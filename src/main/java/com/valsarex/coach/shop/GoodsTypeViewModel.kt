/*
 * Holds the Home this category screen was opened with, in one lazily created LiveData that the
 * activity fills and reads back.
 */
package com.valsarex.coach.shop

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.model.Home

class GoodsTypeViewModel : BaseViewModel() {
    private val homeLiveData: MutableLiveData<Home> by lazy { MutableLiveData<Home>() }
    val home: MutableLiveData<Home>
        get() {
            return homeLiveData
        }

    override fun initData() {

    }
}
