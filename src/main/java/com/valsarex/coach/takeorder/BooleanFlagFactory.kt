package com.valsarex.coach.takeorder

import androidx.lifecycle.z

/**
 * The object is shared, but each call returns a fresh, empty holder.
 */
object BooleanFlagFactory : Function0<z<Boolean>> {
    override fun invoke(): z<Boolean> {
        return z()
    }
}
