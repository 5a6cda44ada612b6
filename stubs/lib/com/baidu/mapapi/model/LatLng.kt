// Stand-in for Baidu Map SDK's LatLng: a latitude/longitude pair with public fields.
package com.baidu.mapapi.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
