// Stand-in for Baidu Map SDK's BaiduMapNavigation: navigation runs in the Baidu Maps app, which this device lacks.
package com.baidu.mapapi.navi

import android.content.Context

object BaiduMapNavigation {
    @JvmStatic
    @Throws(BaiduMapAppNotSupportNaviException::class)
    fun openBaiduMapNavi(option: NaviParaOption, context: Context) {
        throw BaiduMapAppNotSupportNaviException("Baidu Maps app not available")
    }
}
