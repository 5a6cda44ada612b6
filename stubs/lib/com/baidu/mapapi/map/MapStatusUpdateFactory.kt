// Stand-in for Baidu Map SDK's MapStatusUpdateFactory: map moves to a point, with or without zoom.
package com.baidu.mapapi.map

import com.baidu.mapapi.model.LatLng

object MapStatusUpdateFactory {
    @JvmStatic
    fun newLatLng(latLng: LatLng) = MapStatusUpdate(latLng, null)

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = MapStatusUpdate(latLng, zoom)
}
