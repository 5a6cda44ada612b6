/*
 * Returns a fresh, empty MutableLiveData<String> on each call; SignViewModel.message uses it as
 * its lazy initializer.
 */
package com.valsarex.coach.schedule

import androidx.lifecycle.MutableLiveData

internal object MessageLiveDataProvider  : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }
}
