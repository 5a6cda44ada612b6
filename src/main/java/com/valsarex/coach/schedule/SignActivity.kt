/*
 * Shows a sign-in screen: a map with the store's location, a 1000 m sign-in circle, and a marker
 * for the device's own position. The caller starts it through navigate, which passes the sign
 * status, error message, SignModel and SignBean as extras. initViews copies these into
 * SignViewModel and then draws the overlays. LocationHelper updates go through refreshCallback,
 * which redraws the position marker. Tapping the sign button either returns the current status to
 * the caller or runs the permission and GPS checks before calling sign().
 */
package com.valsarex.coach.schedule

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.TextOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.LogUtils
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.MyLocationBinding
import com.valsarex.coach.binding.SignBinding
import com.valsarex.coach.location.LocationHelper
import com.valsarex.coach.model.SignBean
import com.valsarex.coach.model.SignModel
import com.tbruyelle.rxpermissions2.RxPermissions
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivityForResult

class SignActivity : BaseActivity<SignBinding, SignViewModel>() {

    companion object {
        const val SIGN_MODEL = "SIGN_MODEL"
        const val SIGN = "SIGN"
        const val SIGN_SUCCESS = "SIGN_SUCCESS"
        const val ERROR_MESSAGE = "ERROR_MESSAGE"

        @JvmStatic
        fun navigate(activity: Activity?, requestCode: Int, signSuccess: Boolean, error: String?, signModel: SignModel, sign: SignBean?) {
            // A null activity makes this a no-op. Each value is stored under its companion key,
            // and initViews reads it back under the same key.
            activity?.startActivityForResult<SignActivity>(requestCode,
                    SIGN_SUCCESS to signSuccess,
                    ERROR_MESSAGE to error,
                    SIGN_MODEL to signModel,
                    SIGN to sign)
        }
    }

    /**
     * Holds the position overlay currently on the map, so each redraw can remove the previous one
     * first and leave at most one marker.
     */
    var myPositionMarker: Overlay? = null

    lateinit var mBaiduMap: BaiduMap

    override fun getViewModel(): SignViewModel = ViewModelProvider(this)[SignViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.activity_sign

    override fun initViews(savedInstanceState: Bundle?) {
        // The MapView must receive onCreate before its map is used; the onPause, onResume,
        // onSaveInstanceState and onDestroy overrides forward the remaining lifecycle calls.
        mBinding.mapView.onCreate(this, savedInstanceState)
        //显示定位图层
        mBaiduMap = mBinding.mapView.map.apply { isMyLocationEnabled = true }
        mViewModel.apply {
            // Defaults to false when the extra is absent; the sign button reads this value with
            // !!, so it must be set here before any click.
            signStatus.value = intent.getBooleanExtra(SIGN_SUCCESS, false)
            message.value = "${intent.getStringExtra(ERROR_MESSAGE)}"
            signModel.value = intent.getParcelableExtra(SIGN_MODEL)
            signBean.value = intent.getParcelableExtra(SIGN)
        }
        initToolBar(mBinding.toolbar, true)
        mBinding.signButton.setOnClickListener {
            // When already signed, the button only returns the result; otherwise it asks for fine
            // location, starts locating and checks GPS before signing.
            if (mViewModel.signStatus.value!!) {
                finishWithResult()
            } else {
                RxPermissions(this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe {
                            if (it) {
                                LocationHelper.startLocation()
                                // If GPS is off, return@subscribe skips sign() after showing a
                                // non-cancelable alert, so the user has to tap again after
                                // enabling GPS.
                                if (!LocationHelper.isGpsEnabled) {
                                    alert {
                                        isCancelable = false
                                        message = "您没有打开GPS，请去设置中打开GPS后重试"
                                        positiveButton(android.R.string.yes) {}
                                    }.show()
                                    return@subscribe
                                }
                                mViewModel.sign()
                            } else {
                                alert {
                                    isCancelable = false
                                    message = "需要打开定位权限才能定位当前位置，请到设置中打开权限后重试"
                                    positiveButton(android.R.string.yes) {}
                                }.show()
                            }
                        }
            }
        }
        mBinding.backButton.setOnClickListener {
            // Redraws the marker at the latest known position and pans to it without changing the
            // zoom.
            updateMyPositionMarker(false)
        }
        // Needs signModel from the intent; the !! inside throws if the SIGN_MODEL extra was
        // missing.
        addShopOverlays()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.mapView.onDestroy()
        // Removes the same callback instance registered in addShopOverlays, so location updates
        // stop reaching a destroyed map.
        LocationHelper.removeListener(refreshCallback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Going home through finishWithResult lets the caller receive the sign status instead
            // of a plain cancel.
            finishWithResult()
            return true
        } else super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)
    }

    private fun finishWithResult() {
        val data = Intent().apply {
            // Carries whatever signStatus holds at finish time, not only the value that came in
            // with the intent.
            putExtra(SIGN_SUCCESS, mViewModel.signStatus.value)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun addShopOverlays() {
        val signModel = mViewModel.signModel.value!!
        val latLng = LatLng(signModel.coordinates.lat, signModel.coordinates.lon)
        val marker = MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_shop_location))
        val range = CircleOptions()
                .center(latLng)
                .radius(1000)
                .fillColor(Color.parseColor("#33FF6A00"))
        val options = mutableListOf<OverlayOptions>(range, marker)
        if (!signModel.store.isNullOrBlank()) {
            val textOptions = TextOptions()
                    .text(signModel.store)
                    .fontSize(50)
                    .fontColor(Color.parseColor("#FF6A00"))
                    .position(latLng)
            options.add(textOptions)
        }
        mBaiduMap.addOverlays(options)
        // After registering, every location update redraws the marker; the direct call that
        // follows draws it once right away and zooms in.
        LocationHelper.addListener(refreshCallback)
        updateMyPositionMarker(true)
    }

    /**
     * Declared as a property so that addListener and removeListener receive the same lambda
     * instance.
     */
    private val refreshCallback = {
        LogUtils.d("")
        updateMyPositionMarker(false)
    }

    private fun updateMyPositionMarker(moveToPosition: Boolean) {
        if (myPositionMarker != null) {
            myPositionMarker!!.remove()
        }
        val position = LatLng(LocationHelper.latitude, LocationHelper.longitude)
        // The distance is in meters between the store and the current position. For example, 850
        // shows the in-range text and 1200 shows the out-of-range text.
        val distance = DistanceUtil.getDistance(LatLng(mViewModel.signModel.value!!.coordinates.lat,
                mViewModel.signModel.value!!.coordinates.lon), position)
        LogUtils.d(distance)
        val myLocation = MyLocationBinding.inflate(LayoutInflater.from(this)).apply {
            // variable 21 of the layout holds the range description text
            setVariable(21, if (distance <= 1000) "已在签到范围内" else "不在签到范围内")
            executePendingBindings()
        }
        val markerOptions = MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromView(myLocation.root))
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLng(position)
        val zoomedUpdate = MapStatusUpdateFactory.newLatLngZoom(position, 16f)
        // true zooms to level 16 on the position, for the first draw; false only pans and keeps
        // the user's zoom.
        val map = if (moveToPosition) zoomedUpdate else mapStatusUpdate
        mBaiduMap.animateMapStatus(map)
        myPositionMarker = mBaiduMap.addOverlay(markerOptions)
    }

}
