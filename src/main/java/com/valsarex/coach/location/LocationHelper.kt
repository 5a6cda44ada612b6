/*
 * Singleton around the Baidu LocationClient that keeps the last successful location in public
 * fields and notifies registered callbacks. The init block registers the listener and options
 * before startLocation begins periodic requests every 10 seconds. Every result updates locType,
 * but only a success updates the coordinates and city and runs the listeners. Otherwise the fields
 * keep their previous or default values.
 */
package com.valsarex.coach.location

import android.content.Context
import android.location.LocationManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.LogUtils
import com.valsarex.coach.base.App

/**
 * Way to use:
 * 1.Add a callback with addListener and check isLocSuccess in it,
 *      LocationHelper.addListener {
 *          if (LocationHelper.isLocSuccess) {
 *              // use LocationHelper.city
 *          }
 *      }
 *   and remove it again with removeListener
 * 2.Start with startLocation
 * 3.Get city, latitude and longitude anytime
 */
object LocationHelper {

    /**
     * removeListener matches by reference, so the caller must pass the same lambda instance it
     * gave to addListener.
     */
    val listeners = mutableListOf<() -> Unit>()

    /**
     * Although lazy, the client is built as soon as LocationHelper initialises, because the init
     * block uses it.
     */
    private val client by lazy { LocationClient(App.context) }

    /**
     * Holds -1 until the first callback, so isLocSuccess is false before any result arrives.
     */
    var locType = -1
    var longitude = 0.0
    /**
     * This default stays in use until the first success, and comes back whenever a successful
     * result has no city.
     */
    var city = "上海"
    var latitude = 0.0

    init {
        client.registerLocationListener(LocationListener())
        client.setLocOption(createOption())
    }

    class LocationListener : BDAbstractLocationListener() {
        override fun onLocDiagnosticMessage(locType: Int, diagnosticType: Int, diagnosticMessage: String?) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
            LogUtils.d("定位结果说明", locType, diagnosticType, diagnosticMessage)
        }

        override fun onReceiveLocation(location: BDLocation) {
            LogUtils.d("定位回调", location.latitude, location.longitude, location.city, location.locType)
            // locType is stored before the check so isLocSuccess reflects this result. A failed
            // result therefore sets isLocSuccess to false while the coordinates keep the last good
            // values.
            LocationHelper.locType = location.locType
            if (isLocSuccess) {
                latitude = location.latitude
                longitude = location.longitude
                // substringBefore keeps the text before the first "市", or the whole string when it
                // is absent, so "AB市" becomes "AB".
                city = location.city?.substringBefore("市") ?: "上海"
                for (listener in listeners) {
                    listener.invoke()
                }
            }
        }
    }

    /**
     * Built once and applied in init. Changing it later requires another setLocOption call.
     */
    private fun createOption(): LocationClientOption {
        val option = LocationClientOption()
        option.run {
            setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy) //可选 高精度定位
            setCoorType("bd09ll") //可选 百度经纬度坐标
            setScanSpan(10000) //可选 发起定位请求的间隔 10000ms
            setIsNeedAddress(true) //可选 需要地址信息
            setIsNeedLocationDescribe(true) //可选 设置是否需要地址位置描述
            setNeedDeviceDirect(false) //可选 设置是否需要设备方向结果
            setLocationNotify(false) //可选 当GPS有效时不按照1S1次频率输出GPS结果
            setIgnoreKillProcess(true)
            setIsNeedLocationDescribe(true)
            setIsNeedLocationPoiList(false) //可选 不需要周边POI信息
            SetIgnoreCacheException(false)
            setOpenGps(true) //可选 用于设置GPS是否开启
            setIsNeedAltitude(true) //可选 返回海拔高度
            setOpenAutoNotifyMode()
            setOpenAutoNotifyMode(3000, 1, 1) //可选 用于设置GPS位置反馈的单位与频率。
            //第一个参数代表GPS刷新的间隔（毫秒）,第二个参数代表移动的精度，第三个参数代表灵敏度。
        }
        return option
    }

    /**
     * Only these three result codes count as success.
     */
    val isLocSuccess: Boolean
        get() = locType == 61 || locType == 161 || locType == 66


    val isGpsEnabled: Boolean
        get() {
            // Checks only the system GPS provider, independently of the Baidu client.
            val lm = App.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

    fun startLocation() {
        // Calling this again while the client runs does nothing.
        if (!client.isStarted) {
            client.start()
        }
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }
}
