// Stand-in for MPAndroidChart's PieDataSet: holds the slices and their colours and spacing.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.utils.MPPointF

class PieDataSet(val values: List<PieEntry>, val label: String?) {
    var colors: List<Int> = listOf(0xFF8CEAFF.toInt())
    var sliceSpace = 0f
    var iconsOffset = MPPointF(0f, 0f)
    var selectionShift = 18f
    private var iconsDrawn = true

    fun setDrawIcons(enabled: Boolean) {
        iconsDrawn = enabled
    }

    fun getEntryCount(): Int = values.size
}
