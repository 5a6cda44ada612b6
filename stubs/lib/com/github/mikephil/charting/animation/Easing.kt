// Stand-in for MPAndroidChart's Easing (3.1 style): easing functions used by the chart animations.
package com.github.mikephil.charting.animation

import android.animation.TimeInterpolator

object Easing {
    interface EasingFunction : TimeInterpolator

    @JvmField
    val EaseInOutQuad: EasingFunction = object : EasingFunction {
        override fun getInterpolation(input: Float): Float {
            val t = input * 2f
            return if (t < 1f) 0.5f * t * t else -0.5f * ((t - 1f) * (t - 3f) - 1f)
        }
    }
}
