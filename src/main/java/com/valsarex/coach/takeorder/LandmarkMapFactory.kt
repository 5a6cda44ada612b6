package com.valsarex.coach.takeorder

import androidx.lifecycle.z

/**
 * The object is shared, but each call returns a fresh, empty holder.
 */
object LandmarkMapFactory : Function0<z<List<Map<String, List<String>>>>> {
    override fun invoke(): z<List<Map<String, List<String>>>> {
        return z()
    }
}
