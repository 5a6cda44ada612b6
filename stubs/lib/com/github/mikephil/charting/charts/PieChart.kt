// Stand-in for MPAndroidChart's PieChart: holds and reports its PieData, draws plain ring slices and reports tapped slices.
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    val description = Description()
    val legend = Legend()
    /**
     * The friction and rotation flag are stored but not used: this stub has no drag rotation,
     * while in MPAndroidChart dragging spins the pie.
     */
    var dragDecelerationFrictionCoef = 0.9f
    var isDrawHoleEnabled = true
    var holeRadius = 50f
    var transparentCircleRadius = 55f
    var rotationAngle = 270f
    var isRotationEnabled = true
    var isHighlightPerTapEnabled = true

    private var pieData: PieData? = null
    private var selectionListener: OnChartValueSelectedListener? = null
    private var highlighted: Array<Highlight>? = null
    private var phaseY = 1f
    private val offsets = FloatArray(4)
    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    fun setExtraOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        offsets[0] = left; offsets[1] = top; offsets[2] = right; offsets[3] = bottom
    }

    /**
     * These five setters ignore their arguments, while MPAndroidChart applies the hole colour, the
     * transparent circle colour, the centre text and the entry label style.
     */
    fun setHoleColor(color: Int) {}

    fun setTransparentCircleColor(color: Int) {}

    fun setDrawCenterText(enabled: Boolean) {}

    fun setEntryLabelColor(color: Int) {}

    fun setEntryLabelTextSize(size: Float) {}

    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener?) {
        selectionListener = listener
    }

    fun animateY(durationMillis: Int, easing: Easing.EasingFunction) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            interpolator = easing
            addUpdateListener { phaseY = it.animatedValue as Float; invalidate() }
        }.start()
    }

    fun setData(data: PieData?) {
        pieData = data
        invalidate()
    }

    fun getData(): PieData? = pieData

    fun highlightValues(highs: Array<Highlight>?) {
        highlighted = highs
        invalidate()
    }

    private fun radius(): Float {
        val density = resources.displayMetrics.density
        val w = width - (offsets[0] + offsets[2]) * density
        val h = height - (offsets[1] + offsets[3]) * density
        return min(w, h) / 2f
    }

    private fun centerX() = (width + (offsets[0] - offsets[2]) * resources.displayMetrics.density) / 2f

    private fun centerY() = (height + (offsets[1] - offsets[3]) * resources.displayMetrics.density) / 2f

    /**
     * Only coloured ring arcs are drawn here; MPAndroidChart also draws entry labels, values,
     * legend, description, transparent circle, centre text and the highlighted slice's shift.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val set = pieData?.dataSet ?: return
        val total = set.values.sumOf { it.value.toDouble() }.toFloat()
        val r = radius()
        if (total <= 0f || r <= 0f) return
        val inner = if (isDrawHoleEnabled) r * holeRadius / 100f else 0f
        val ringWidth = r - inner
        slicePaint.strokeWidth = ringWidth
        val mid = inner + ringWidth / 2f
        oval.set(centerX() - mid, centerY() - mid, centerX() + mid, centerY() + mid)
        var start = rotationAngle
        set.values.forEachIndexed { i, entry ->
            val sweep = entry.value / total * 360f * phaseY
            slicePaint.color = set.colors[i % set.colors.size]
            canvas.drawArc(oval, start, sweep, false, slicePaint)
            start += sweep
        }
    }

    /**
     * Taps only report a slice to the listener or report that nothing was selected; the stored
     * highlight is never drawn, unlike MPAndroidChart, which shifts the chosen slice out.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) return true
        if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(event)
        performClick()
        val set = pieData?.dataSet
        val dx = event.x - centerX()
        val dy = event.y - centerY()
        val distance = hypot(dx, dy)
        val r = radius()
        val total = set?.values?.sumOf { it.value.toDouble() }?.toFloat() ?: 0f
        if (!isHighlightPerTapEnabled || set == null || total <= 0f || distance > r ||
            (isDrawHoleEnabled && distance < r * holeRadius / 100f)
        ) {
            selectionListener?.onNothingSelected()
            return true
        }
        var angle = (Math.toDegrees(atan2(dy, dx).toDouble()).toFloat() - rotationAngle) % 360f
        if (angle < 0f) angle += 360f
        var end = 0f
        set.values.forEachIndexed { i, entry ->
            end += entry.value / total * 360f
            if (angle < end) {
                val h = Highlight(i.toFloat(), entry.value, 0)
                highlighted = arrayOf(h)
                selectionListener?.onValueSelected(entry, h)
                return true
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
