// Stand-in for MPAndroidChart's PieData: holds one PieDataSet and its value text settings.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.formatter.IValueFormatter

class PieData(val dataSet: PieDataSet) {
    var valueTextSizeSp = 13f
        private set
    var valueTextColorInt = 0xFF000000.toInt()
        private set
    var formatter: IValueFormatter? = null
        private set

    fun setValueTextSize(size: Float) {
        valueTextSizeSp = size
    }

    fun setValueTextColor(color: Int) {
        valueTextColorInt = color
    }

    fun setValueFormatter(formatter: IValueFormatter?) {
        this.formatter = formatter
    }
}
