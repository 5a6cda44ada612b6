package com.valsarex.coach.takeorder

import androidx.lifecycle.z
import com.valsarex.coach.model.TeachSetting

/**
 * Starts from a default TeachSetting(), which the course and landmark listeners then change in
 * place.
 */
object TeachSettingFactory : Function0<z<TeachSetting>> {
    override fun invoke(): z<TeachSetting> {
        return z<TeachSetting>().apply {
            b(TeachSetting())
        }
    }
}
