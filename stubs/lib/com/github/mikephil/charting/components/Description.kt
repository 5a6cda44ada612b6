// Stand-in for MPAndroidChart's Description: holds whether the chart description is shown.
package com.github.mikephil.charting.components

class Description {
    var isEnabled = true
}
