// Stand-in for MPAndroidChart's ViewPortHandler: type only (passed to value formatters as null).
package com.github.mikephil.charting.utils

class ViewPortHandler
