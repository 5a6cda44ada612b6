// Stand-in for Baidu Map SDK's BaiduMapAppNotSupportNaviException: no usable Baidu Maps app for navigation.
package com.baidu.mapapi.navi

class BaiduMapAppNotSupportNaviException(message: String) : Exception(message)
