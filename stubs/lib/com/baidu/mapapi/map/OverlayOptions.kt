// Stand-in for Baidu Map SDK's OverlayOptions: base of the overlay builders.
package com.baidu.mapapi.map

abstract class OverlayOptions
