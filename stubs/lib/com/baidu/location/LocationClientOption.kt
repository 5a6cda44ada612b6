// Stand-in for Baidu Location SDK's LocationClientOption: the settings are accepted; only the scan span (ms between fixes) is used.
package com.baidu.location

class LocationClientOption {
    enum class LocationMode { Hight_Accuracy }

    fun setLocationMode(mode: LocationMode) {}
    fun setCoorType(coorType: String) {}
    var scanSpan = 0
        private set

    fun setScanSpan(scanSpan: Int) {
        this.scanSpan = scanSpan
    }
    fun setIsNeedAddress(need: Boolean) {}
    fun setIsNeedLocationDescribe(need: Boolean) {}
    fun setNeedDeviceDirect(need: Boolean) {}
    fun setLocationNotify(notify: Boolean) {}
    fun setIgnoreKillProcess(ignore: Boolean) {}
    fun setIsNeedLocationPoiList(need: Boolean) {}
    fun SetIgnoreCacheException(ignore: Boolean) {}
    fun setOpenGps(open: Boolean) {}
    fun setIsNeedAltitude(need: Boolean) {}
    fun setOpenAutoNotifyMode() {}
    fun setOpenAutoNotifyMode(minTimeInterval: Int, minDistance: Int, sensitivity: Int) {}
}
