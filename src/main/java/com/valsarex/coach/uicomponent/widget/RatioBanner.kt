/*
 * Banner whose height is always forced to width × 38 / 75, whatever height the parent allows.
 */
package com.valsarex.coach.uicomponent.widget

import android.content.Context
import android.util.AttributeSet
import com.ms.banner.Banner

/**
 * <p><b>描述：</b>宽高比为75:38的Banner</p>
 *
 */
class RatioBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : Banner(
    context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // Uses integer division: a width of 750 gives 380, and a width of 100 gives 50.
        val height = widthSize * 38 / 75
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
