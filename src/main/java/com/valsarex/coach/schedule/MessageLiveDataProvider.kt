package com.valsarex.coach.schedule

import androidx.lifecycle.z

/**
 * Factory for SignViewModel.message. It returns a new instance on each call, and lazy calls it
 * once.
 */
internal object MessageLiveDataProvider  : () -> z<String> {
    override fun invoke(): z<String> {
        return z<String>()
    }
}
