// Stand-in for Baidu Map SDK's CircleOptions: a circle's centre, radius (metres) and fill colour.
package com.baidu.mapapi.map

import com.baidu.mapapi.model.LatLng

class CircleOptions : OverlayOptions() {
    var center: LatLng? = null
        private set
    var radius = 0
        private set
    var fillColor = 0
        private set

    fun center(center: LatLng) = apply { this.center = center }

    fun radius(radius: Int) = apply { this.radius = radius }

    fun fillColor(color: Int) = apply { this.fillColor = color }
}
