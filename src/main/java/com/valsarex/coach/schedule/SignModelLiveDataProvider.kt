package com.valsarex.coach.schedule

import androidx.lifecycle.z
import com.valsarex.coach.model.SignModel

/**
 * Factory for SignViewModel.signModel. It returns a new instance on each call, and lazy calls it
 * once.
 */
internal object SignModelLiveDataProvider  : () -> z<SignModel> {
    override fun invoke(): z<SignModel> {
        return z<SignModel>()
    }
}
