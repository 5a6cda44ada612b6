// Stand-in for Baidu Map SDK's MapView: no map tiles here; a plain view holding its BaiduMap that shows the marker
// views and text labels of its overlays, stacked in the order added.
package com.baidu.mapapi.map

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val map = BaiduMap(this)

    init {
        orientation = VERTICAL
    }

    /** The view an overlay shows: a marker's icon view, or a label's text; none for other overlays. */
    internal fun show(options: OverlayOptions): View? = when (options) {
        is MarkerOptions -> options.icon?.view
        is TextOptions -> TextView(context).apply { text = options.text }
        else -> null
    }?.also { (it.parent as? android.view.ViewGroup)?.removeView(it); addView(it) }

    fun onCreate(context: Context, savedInstanceState: Bundle?) {
    }

    fun onResume() {
    }

    fun onPause() {
    }

    fun onDestroy() {
    }

    fun onSaveInstanceState(outState: Bundle) {
    }
}
