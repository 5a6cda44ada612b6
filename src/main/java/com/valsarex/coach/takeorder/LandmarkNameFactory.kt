package com.valsarex.coach.takeorder

import androidx.lifecycle.z
import com.valsarex.coach.location.LocationHelper

/**
 * The city is read once, on first access of selectedLandmark.
 */
object LandmarkNameFactory : Function0<z<String>> {
    override fun invoke(): z<String> {
        return z<String>().apply {
            b(LocationHelper.getCity())
        }
    }
}
