// Stand-in for Baidu Map SDK's MarkerOptions: a marker's position and icon.
package com.baidu.mapapi.map

import com.baidu.mapapi.model.LatLng

class MarkerOptions : OverlayOptions() {
    var position: LatLng? = null
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(position: LatLng) = apply { this.position = position }

    fun icon(icon: BitmapDescriptor) = apply { this.icon = icon }
}
