package com.valsarex.coach.schedule

import androidx.lifecycle.MutableLiveData

/**
 * Factory for SignViewModel.loadingFlag. It returns a new instance on each call, and lazy calls it
 * once.
 */
internal object LoadingLiveDataProvider  : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
