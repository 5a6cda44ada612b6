/*
 * Exposes the current user as LiveData, read once when userLiveData is first accessed; initData
 * loads nothing.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.model.User

class ChangeInfoViewModel : BaseViewModel() {

    val userLiveData by lazy {
        MutableLiveData<User>().apply {
            value = MineRepository.currentUser
        }
    }

    override fun initData() {

    }
}
