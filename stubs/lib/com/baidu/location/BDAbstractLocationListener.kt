// Stand-in for Baidu Location SDK's BDAbstractLocationListener: receives the fixes of a LocationClient.
package com.baidu.location

abstract class BDAbstractLocationListener {
    abstract fun onReceiveLocation(location: BDLocation)

    open fun onLocDiagnosticMessage(locType: Int, diagnosticType: Int, diagnosticMessage: String?) {
    }
}
