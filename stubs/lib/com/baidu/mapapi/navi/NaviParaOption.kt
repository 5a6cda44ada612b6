// Stand-in for Baidu Map SDK's NaviParaOption: start and end point of a navigation.
package com.baidu.mapapi.navi

import com.baidu.mapapi.model.LatLng

class NaviParaOption {
    var startPoint: LatLng? = null
        private set
    var endPoint: LatLng? = null
        private set

    fun startPoint(point: LatLng) = apply { startPoint = point }

    fun endPoint(point: LatLng) = apply { endPoint = point }
}
