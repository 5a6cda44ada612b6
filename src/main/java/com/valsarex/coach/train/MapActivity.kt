/*
 * Shows one named place on a Baidu map and lets the user start turn-by-turn navigation to it.
 * Callers launch it with coordinates, a name and an address as intent extras. `initViews` sets up
 * the map, draws a marker for the coordinates and passes them to `MapViewModel`. The navigate menu
 * item then asks the view model to open navigation. Each lifecycle callback is forwarded to the
 * map view so the map follows the activity's state.
 */
package com.valsarex.coach.train

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.R
import com.valsarex.coach.binding.LocationMarkerBinding
import com.valsarex.coach.binding.MapViewBinding
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.model.Coordinates
import com.tbruyelle.rxpermissions2.RxPermissions
import org.jetbrains.anko.startActivity

class MapActivity : BaseActivity<MapViewBinding, MapViewModel>() {

    companion object {
        const val LAT_LNG = "LAT_LNG"
        const val NAME = "NAME"
        const val LOCATION = "LOCATION"

        fun start(context: Context?, coordinate: Coordinates, name: String?,
                  location: String) {
            context?.startActivity<MapActivity>(
                LAT_LNG to coordinate,
                NAME to name,
                LOCATION to location)
        }
    }

    /**
     * Assigned in `initViews` before `showLocationMarker` runs; calling the marker code earlier
     * would throw because the property is not yet initialised.
     */
    lateinit var mBaiduMap: BaiduMap

    override fun getLayoutId() = R.layout.activity_map

    override fun getViewModel() = ViewModelProvider(this).get(MapViewModel::class.java)

    private fun showLocationMarker(lng: LatLng) {
        // Builds the marker's view from a data binding filled with the name and address extras.
        val markerView = LocationMarkerBinding.inflate(LayoutInflater.from(this)).apply {
            setName(intent.getStringExtra(NAME))
            setAddress(intent.getStringExtra(LOCATION))
            // Applies the bindings right away so the view holds its text before `fromView`
            // snapshots it into a bitmap; otherwise the marker could be drawn empty.
            executePendingBindings()
        }

        with(mBaiduMap) {
            // Centres the map on the point at zoom level 19 before adding the marker there.
            setMapStatus(MapStatusUpdateFactory.newLatLngZoom(lng, 19f))
            addOverlay(MarkerOptions()
                .position(lng)
                .icon(BitmapDescriptorFactory.fromView(markerView.root)))
        }
    }

    @SuppressLint("CheckResult")
    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar, true)
        mBinding.mapView.run {
            // The map view must receive `onCreate`, with the saved state, before its map is read
            // on the next line.
            onCreate(this@MapActivity, savedInstanceState)
            mBaiduMap = map.apply { isMyLocationEnabled = true }
        }

        with(mViewModel) {
            val destination = intent.getParcelableExtra<Coordinates>(LAT_LNG)
            // With no coordinates no marker is drawn, but `setDestination` still runs with null so
            // navigation later reports a missing destination.
            destination?.run {
                showLocationMarker(LatLng(this.lat, this.lon))
            }
            setDestination(destination)

            RxPermissions(this@MapActivity)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe { isGranted ->
                    if (!isGranted) ToastUtils.showShort("\u5bfc\u822a\u529f\u80fd\u9700\u8981\u5728\u8bbe\u7f6e\u4e2d\u5f00\u542f\u5b9a\u4f4d\u6743\u9650")
                }
        }

    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_navigate, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The navigate item returns true after delegating to the view model; any other item falls
     * through to the base handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.menu_navigate -> {
            mViewModel.navigateToDestination()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
