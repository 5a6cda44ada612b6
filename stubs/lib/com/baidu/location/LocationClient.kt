// Stand-in for Baidu Location SDK's LocationClient: no device here; the fix comes from -Dcoach.location.
package com.baidu.location

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * start() posts a GPS fix (locType 61) to the registered listeners on the main looper, and again every scan span
 * (option, at least 1000 ms) while started. The fix is read from the system property coach.location = "LAT,LON" or
 * "LAT,LON,CITY"; unset or unreadable, it is 31.2304,121.4737 in 上海市. The client counts as started while its
 * next fix is queued on the main looper.
 */
class LocationClient(context: Context) {
    private val listeners = mutableListOf<BDAbstractLocationListener>()
    private var option: LocationClientOption? = null
    private var handler: Handler? = null
    private val tick = object : Runnable {
        override fun run() {
            val fix = currentFix()
            for (listener in listeners.toList()) listener.onReceiveLocation(fix)
            option?.scanSpan?.takeIf { it >= 1000 }?.let { handler?.postDelayed(this, it.toLong()) }
        }
    }
    val isStarted: Boolean
        get() = handler?.hasCallbacks(tick) == true

    fun registerLocationListener(listener: BDAbstractLocationListener) {
        listeners.add(listener)
    }

    fun setLocOption(option: LocationClientOption) {
        this.option = option
    }

    fun start() {
        handler = Handler(Looper.getMainLooper()).also { it.removeCallbacks(tick); it.post(tick) }
    }

    private fun currentFix(): BDLocation {
        val parts = System.getProperty("coach.location")?.split(",")?.map { it.trim() }
        val lat = parts?.getOrNull(0)?.toDoubleOrNull()
        val lon = parts?.getOrNull(1)?.toDoubleOrNull()
        return BDLocation().apply {
            latitude = if (lat != null && lon != null) lat else 31.2304
            longitude = if (lat != null && lon != null) lon else 121.4737
            city = parts?.getOrNull(2)?.takeIf { lat != null && lon != null && it.isNotEmpty() } ?: "上海市"
            locType = 61
        }
    }
}
