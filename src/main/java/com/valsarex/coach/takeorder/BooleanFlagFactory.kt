/*
 * Supplies a new, empty Boolean LiveData as a lazy initializer for flags.
 */
package com.valsarex.coach.takeorder

import androidx.lifecycle.MutableLiveData

object BooleanFlagFactory : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
