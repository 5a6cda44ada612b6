// Stand-in for Baidu Location SDK's BDLocation: one location fix.
package com.baidu.location

class BDLocation {
    var latitude = 0.0
    var longitude = 0.0
    var city: String? = null
    var locType = 0
}
