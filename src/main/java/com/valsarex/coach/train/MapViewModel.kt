/*
 * Holds the map screen's destination and opens navigation in the Baidu Map app. The route starts
 * at the current position read from `LocationHelper` and ends at the destination set by the
 * activity. It shows a short toast instead when either point is missing or when the navigation
 * call fails.
 */
package com.valsarex.coach.train

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException
import com.baidu.mapapi.navi.BaiduMapNavigation
import com.baidu.mapapi.navi.NaviParaOption
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.base.App
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.location.LocationHelper
import com.valsarex.coach.model.Coordinates

class MapViewModel : BaseViewModel() {

    /**
     * Null until `setDestination` is called, and null again if the activity had no coordinates.
     */
    private var destination: Coordinates? = null

    fun setDestination(coordinate: Coordinates?) {
        this.destination = coordinate
    }

    fun navigateToDestination() {
        // A latitude or longitude of exactly 0.0 counts as no location yet, so the method stops
        // before building a route.
        if (LocationHelper.latitude == 0.0 || LocationHelper.longitude == 0.0) {
            ToastUtils.showShort("\u672a\u83b7\u53d6\u5230\u5f53\u524d\u4f4d\u7f6e\u4fe1\u606f\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
            return
        }
        if (destination == null) {
            ToastUtils.showShort("\u672a\u83b7\u53d6\u5230\u76ee\u6807\u4f4d\u7f6e\u4fe1\u606f\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
            return
        }

        // Safe to force-unwrap below because the null check above has already returned.
        val intent = NaviParaOption().startPoint(LatLng(LocationHelper.latitude, LocationHelper.longitude))
            .endPoint(LatLng(destination!!.lat, destination!!.lon))
        try {
            BaiduMapNavigation.openBaiduMapNavi(intent, App.context)
        } catch (e: BaiduMapAppNotSupportNaviException) {
            e.printStackTrace()
            ToastUtils.showShort("\u767e\u5ea6\u5730\u56fe\u8c03\u7528\u5931\u8d25\uff5e")
        }
    }

    override fun initData() {
    }
}
