// Stand-in for MPAndroidChart's Entry: one chart value (x, y) with optional attached data.
package com.github.mikephil.charting.data

open class Entry(val x: Float, val y: Float, val data: Any? = null)
