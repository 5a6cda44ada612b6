// Stand-in for Baidu Map SDK's TextOptions: a text label's text, font and position.
package com.baidu.mapapi.map

import com.baidu.mapapi.model.LatLng

class TextOptions : OverlayOptions() {
    var text: String? = null
        private set
    var fontSize = 0
        private set
    var fontColor = 0
        private set
    var position: LatLng? = null
        private set

    fun text(text: String) = apply { this.text = text }

    fun fontSize(size: Int) = apply { this.fontSize = size }

    fun fontColor(color: Int) = apply { this.fontColor = color }

    fun position(position: LatLng) = apply { this.position = position }
}
