// Stand-in for MPAndroidChart's Highlight: a selected value; for a pie chart x is the slice index.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
