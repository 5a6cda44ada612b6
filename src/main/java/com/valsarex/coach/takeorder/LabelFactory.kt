package com.valsarex.coach.takeorder

import androidx.lifecycle.z

/**
 * The object is shared, but each call returns a fresh, empty holder.
 */
object LabelFactory : Function0<z<String>> {
    override fun invoke(): z<String> {
        return z()
    }
}
