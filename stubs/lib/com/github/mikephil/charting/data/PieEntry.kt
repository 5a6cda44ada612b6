// Stand-in for MPAndroidChart's PieEntry: one slice value with its label.
package com.github.mikephil.charting.data

class PieEntry(value: Float, val label: String?, data: Any?) : Entry(0f, value, data) {
    val value: Float get() = y
}
