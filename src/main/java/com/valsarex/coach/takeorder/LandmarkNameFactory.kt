/*
 * Supplies a String LiveData seeded with LocationHelper.city when it is created. The selected
 * landmark therefore starts as the current city, read on first access.
 */
package com.valsarex.coach.takeorder

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.location.LocationHelper

object LandmarkNameFactory : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>().apply {
            value = LocationHelper.city
        }
    }
}
