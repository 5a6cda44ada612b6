// Stand-in for Baidu Map SDK's MapStatusUpdate: a move of the map to a point, optionally with a zoom.
package com.baidu.mapapi.map

import com.baidu.mapapi.model.LatLng

class MapStatusUpdate internal constructor(val target: LatLng, val zoom: Float?)
