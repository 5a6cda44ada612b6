// Stand-in for Baidu Map SDK's BaiduMap: records the overlays and the last map status; its MapView shows them.
package com.baidu.mapapi.map

class BaiduMap internal constructor(private val mapView: MapView) {
    var isMyLocationEnabled = false
    val overlays = mutableListOf<Overlay>()
    var mapStatusUpdate: MapStatusUpdate? = null
        private set

    fun addOverlay(options: OverlayOptions): Overlay = Overlay(options, this, mapView.show(options)).also { overlays.add(it) }

    fun addOverlays(options: List<OverlayOptions>): List<Overlay> = options.map { addOverlay(it) }

    fun animateMapStatus(update: MapStatusUpdate) {
        mapStatusUpdate = update
    }

    fun setMapStatus(update: MapStatusUpdate) {
        mapStatusUpdate = update
    }

    internal fun remove(overlay: Overlay) {
        overlays.remove(overlay)
        overlay.view?.let { mapView.removeView(it) }
    }
}
