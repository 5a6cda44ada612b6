// Stand-in for Baidu Map SDK's BitmapDescriptor: names the marker image's source (a resource or a view).
package com.baidu.mapapi.map

import android.view.View

class BitmapDescriptor internal constructor(val resourceId: Int, val view: View?)
