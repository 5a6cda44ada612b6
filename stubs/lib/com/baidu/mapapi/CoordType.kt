// Stand-in for Baidu Map SDK's CoordType: the coordinate system of map results.
package com.baidu.mapapi

enum class CoordType { BD09LL }
