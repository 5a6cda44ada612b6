package com.valsarex.coach.takeorder

import androidx.lifecycle.z
import me.drakeet.multitype.Items

/**
 * Starts empty until loadCertifications fills it with the user's certifications.
 */
object ItemListFactory : Function0<z<Items>> {
    override fun invoke(): z<Items> {
        return z()
    }
}
