/*
 * Supplies a new, empty LiveData for the multitype Items list shown on screen.
 */
package com.valsarex.coach.takeorder

import androidx.lifecycle.MutableLiveData
import me.drakeet.multitype.Items

object ItemListFactory : Function0<MutableLiveData<Items>> {
    override fun invoke(): MutableLiveData<Items> {
        return MutableLiveData()
    }
}
