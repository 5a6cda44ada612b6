package com.valsarex.coach.schedule

import androidx.lifecycle.z

/**
 * Factory for SignViewModel.loadingFlag. It returns a new instance on each call, and lazy calls it
 * once.
 */
internal object LoadingLiveDataProvider  : () -> z<Boolean> {
    override fun invoke(): z<Boolean> {
        return z<Boolean>()
    }
}
