// Stand-in for Baidu Map SDK's BitmapDescriptorFactory: marker images from a resource or a view.
package com.baidu.mapapi.map

import android.view.View

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(resourceId: Int) = BitmapDescriptor(resourceId, null)

    @JvmStatic
    fun fromView(view: View) = BitmapDescriptor(0, view)
}
