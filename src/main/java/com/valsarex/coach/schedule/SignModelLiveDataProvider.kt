/*
 * Supplies a new, empty MutableLiveData<SignModel> on each call, as the lazy initializer of
 * SignViewModel.signModel.
 */
package com.valsarex.coach.schedule

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.model.SignModel

internal object SignModelLiveDataProvider  : () -> MutableLiveData<SignModel> {
    override fun invoke(): MutableLiveData<SignModel> {
        return MutableLiveData<SignModel>()
    }
}
