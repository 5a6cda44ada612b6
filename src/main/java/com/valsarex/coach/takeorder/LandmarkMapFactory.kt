/*
 * Supplies a new, empty LiveData for the landmark option groups, each group mapping a name to a
 * list of strings.
 */
package com.valsarex.coach.takeorder

import androidx.lifecycle.MutableLiveData

object LandmarkMapFactory : Function0<MutableLiveData<List<Map<String, List<String>>>>> {
    override fun invoke(): MutableLiveData<List<Map<String, List<String>>>> {
        return MutableLiveData()
    }
}
