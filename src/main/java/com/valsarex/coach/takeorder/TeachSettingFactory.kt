/*
 * Supplies a LiveData that already holds a new TeachSetting. Because of this, the view model's
 * non-null assertions on the setting's value do not fail.
 */
package com.valsarex.coach.takeorder

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.model.TeachSetting

object TeachSettingFactory : Function0<MutableLiveData<TeachSetting>> {
    override fun invoke(): MutableLiveData<TeachSetting> {
        return MutableLiveData<TeachSetting>().apply {
            value = TeachSetting()
        }
    }
}
