// Stand-in for Baidu Map SDK's SDKInitializer: no native map engine here, so there is nothing to set up.
package com.baidu.mapapi

import android.content.Context

object SDKInitializer {
    @JvmStatic
    fun initialize(context: Context) {
    }

    @JvmStatic
    fun setCoordType(type: CoordType) {
    }

    @JvmStatic
    fun setHttpsEnable(enable: Boolean) {
    }
}
