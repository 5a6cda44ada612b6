// Stand-in for Baidu Map SDK's Overlay: one recorded overlay of a BaiduMap.
package com.baidu.mapapi.map

class Overlay internal constructor(val options: OverlayOptions, private val map: BaiduMap, internal val view: android.view.View?) {
    fun remove() {
        map.remove(this)
    }
}
