// Stand-in for Baidu Map SDK's BaiduMapNavigation: navigation runs in the Baidu Maps app, opened by its URI; without
// that app on the device it throws BaiduMapAppNotSupportNaviException.
package com.baidu.mapapi.navi

import android.content.Context
import android.content.Intent
import android.net.Uri

object BaiduMapNavigation {
    @JvmStatic
    @Throws(BaiduMapAppNotSupportNaviException::class)
    fun openBaiduMapNavi(option: NaviParaOption, context: Context) {
        val start = option.startPoint
        val end = option.endPoint ?: throw BaiduMapAppNotSupportNaviException("no end point")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?coord_type=bd09ll&mode=driving" +
                (start?.let { "&origin=${it.latitude},${it.longitude}" } ?: "") + "&destination=${end.latitude},${end.longitude}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) throw BaiduMapAppNotSupportNaviException("Baidu Maps app not available")
        context.startActivity(intent)
    }
}
