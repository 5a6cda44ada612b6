/*
 * ImageView whose measured height is set to width × 38 / 75 with an exact spec, ignoring the
 * incoming height constraint.
 */
package com.valsarex.coach.uicomponent.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * <p><b>描述：</b>宽高比为75:38的ImageView</p>
 *
 */
class RatioImageView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
                                             ) : ImageView(
    context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // Truncates the result, so 360 gives 182. When the width spec carries size 0, the height
        // is 0 too.
        val height = widthSize * 38 / 75
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
