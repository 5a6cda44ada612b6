// Stand-in for Baidu Map SDK's BaiduMap: draws nothing; records the overlays and the last map status.
package com.baidu.mapapi.map

class BaiduMap {
    var isMyLocationEnabled = false
    val overlays = mutableListOf<Overlay>()
    var mapStatusUpdate: MapStatusUpdate? = null
        private set

    fun addOverlay(options: OverlayOptions): Overlay = Overlay(options, this).also { overlays.add(it) }

    fun addOverlays(options: List<OverlayOptions>): List<Overlay> = options.map { addOverlay(it) }

    fun animateMapStatus(update: MapStatusUpdate) {
        mapStatusUpdate = update
    }

    fun setMapStatus(update: MapStatusUpdate) {
        mapStatusUpdate = update
    }
}
