/*
 * Describes a store with its address, company, name and coordinates, and builds display strings
 * from them. Its distance uses the last location kept by GrabViewModel.
 */
package com.valsarex.coach.model

import android.os.Parcelable
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.valsarex.coach.takeorder.GrabViewModel
import java.text.DecimalFormat
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Store(
    val address: String,
    val company_name: String,
    val coordinates: Coordinates,
    val id: Int,
    val name: String
) : Parcelable {

    val showAddress: String
        get() = "地址：${address}"
    /**
     * Gives the same text as companyShop.
     */
    val location: String
        get() = "${company_name}·${name}"
    val companyShop: String
        get() = "${company_name}·${name}"

    /**
     * Returns empty text when the last location has 0.0 latitude or longitude. DistanceUtil gives
     * meters: 850.4 becomes "850m", and 1234 becomes 1.234 and then "1.2Km".
     */
    val distance: String
        get() {
            return if (GrabViewModel.getLastLocation().latitude != 0.0 && GrabViewModel.getLastLocation().longitude != 0.0) {
                var distance = DistanceUtil.getDistance(
                    LatLng(coordinates.lat, coordinates.lon),
                    GrabViewModel.getLastLocation()
                )
                if (distance < 1000) {
                    DecimalFormat("0").format(distance) + "m"
                } else {
                    distance /= 1000
                    DecimalFormat("0.0").format(distance) + "Km"
                }
            } else {
                ""
            }
        }
}
