package com.valsarex.coach.schedule

import androidx.lifecycle.MutableLiveData

/**
 * Factory for SignViewModel.signStatus. It returns a new instance on each call, and lazy calls it
 * once.
 */
internal object SignStatusLiveDataProvider  : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
