// Stand-in for MPAndroidChart's Legend: holds the legend settings the app sets (the stand-in chart draws no legend).
package com.github.mikephil.charting.components

class Legend {
    enum class LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    enum class LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    enum class LegendOrientation { HORIZONTAL, VERTICAL }

    var verticalAlignment = LegendVerticalAlignment.BOTTOM
    var horizontalAlignment = LegendHorizontalAlignment.LEFT
    var orientation = LegendOrientation.HORIZONTAL
    var xEntrySpace = 6f
    var yEntrySpace = 0f
    var yOffset = 3f
    private var labelColor = 0xFF000000.toInt()
    private var inside = false

    fun setTextColor(color: Int) {
        labelColor = color
    }

    fun setDrawInside(value: Boolean) {
        inside = value
    }
}
