/*
 * Draws a ring in the background colour, then draws an arc over it in the progress colour,
 * starting at the top and running clockwise for 360 × progress degrees. Colours and stroke width
 * come from the CircleProgressBar styleable attributes. Setting progress clamps the value and
 * redraws.
 */
package com.valsarex.coach.uicomponent.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.valsarex.coach.R

/**
 * 圆形进度条
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyle: Int = 0
                       ) : View(context, attributeSet, defStyle){

    /**
     * Built lazily so the stroke width set in init is used. Without attributes, both paints keep
     * Paint's default colour.
     */
    private val backgroundPaint: Paint by lazy {
        Paint()
            .apply {
                strokeWidth = this@CircleProgressBar.strokeWidth
                isAntiAlias = true
                style = Paint.Style.STROKE
            } }
    private val paint: Paint by lazy {
        Paint()
            .apply {
                strokeWidth = this@CircleProgressBar.strokeWidth
                isAntiAlias = true
                style = Paint.Style.STROKE
            } }
    private var strokeWidth: Float = SizeUtils.dp2px(2f).toFloat()

    /**
     * Clamped to 0..1: 1.5 becomes 1, −0.2 becomes 0, and 0.25 draws a 90° arc.
     */
    var progress: Float = 0f
        set(value) { field = if (value < 0 ) 0f else if (value > 1) 1f else value; invalidate() }

    init {
        attributeSet?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.CircleProgressBar, defStyle, 0)
            // Index 1 is the progress color, 0 the background color, 2 the stroke width. The width
            // is read first, since the paints take it when first used.
            strokeWidth = ta.getDimension(2, strokeWidth)
            paint.color = ta.getColor(1, ContextCompat.getColor(context,
                R.color.colorAccent))
            backgroundPaint.color = ta.getColor(0,
                                                ContextCompat.getColor(context, R.color.colorGrayBg))
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.run {
            // The radius comes from the width only, so in a non-square view the ring follows the
            // width. Example: a width of 100 with stroke 4 gives a centre of 50 and a radius of
            // 46.
            drawCircle(measuredWidth.toFloat()/2, measuredHeight.toFloat()/2, measuredWidth.toFloat()/2 - strokeWidth, backgroundPaint)
        }
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        canvas?.run {
            // The oval is inset by the stroke width on all sides (4..96 in the example above), so
            // in a square view the arc lies on the background ring.
            drawArc(strokeWidth, strokeWidth, measuredWidth - strokeWidth, measuredHeight - strokeWidth,
                -90f, 360 * progress, false, paint)
        }
    }
}
