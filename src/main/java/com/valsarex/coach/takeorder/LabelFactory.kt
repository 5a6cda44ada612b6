/*
 * Supplies a new, empty String LiveData used lazily for the label.
 */
package com.valsarex.coach.takeorder

import androidx.lifecycle.MutableLiveData

object LabelFactory : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
