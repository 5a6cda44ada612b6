/*
 * Tests location, map navigation, the city picker, image upload, photo preview and the share sheet
 * under Robolectric, each test logged in as the default coach. Location comes from a configured
 * fix or the default one, and is read back through LocationHelper's shared static fields. Tests
 * that change those fields or system properties restore them in finally blocks. Navigation only
 * resolves when the test registers an activity for baidumap VIEW intents, and startedViews drains
 * the started-intent queue, keeping only those intents.
 */
package com.valsarex.coach.place

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.valsarex.coach.Backend
import com.valsarex.coach.ClosesScreens
import com.valsarex.coach.R
import com.valsarex.coach.StartApp
import com.valsarex.coach.TestUi.lastToast
import com.valsarex.coach.TestUi.waitFor
import com.valsarex.coach.home.MainActivity
import com.valsarex.coach.location.LocationHelper
import com.valsarex.coach.mine.MineRepository
import com.valsarex.coach.model.Coordinates
import com.valsarex.coach.model.ImageBean
import com.valsarex.coach.model.ImageType
import com.valsarex.coach.model.Share
import com.valsarex.coach.photopreview.PhotoActivity
import com.valsarex.coach.schedule.ShareBottomSheet
import com.valsarex.coach.stub.CoachServer
import com.valsarex.coach.takeorder.SelectCityActivity
import com.valsarex.coach.train.MapActivity
import com.valsarex.coach.utils.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.net.URL

/** Location, map and navigation, city picker, photo preview, WeChat share, image upload. */
@RunWith(RobolectricTestRunner::class)
class PlaceTest {
    /**
     * Closes the activities and dialogs a test opens so they do not carry over.
     */
    @get:Rule
    val closesScreens = ClosesScreens()

    private val server = Backend.server
    /**
     * Read on each use, so every test gets its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loggedIn() {
        // Clears SharedPreferences and logs in again, which resets any token a test changed.
        SPUtils.getInstance().clear()
        Backend.loginAs()
    }

    /** The Baidu Maps intents started since the last call (the permission requests are skipped). */
    private fun startedViews() = generateSequence { shadowOf(app).nextStartedActivity }.filter { it.data?.scheme == "baidumap" }.toList()

    /**
     * Writes placeholder PNG bytes into the cache under [name] and returns a file Uri to it.
     */
    private fun image(name: String) = Uri.fromFile(File(app.cacheDir, name).apply { writeBytes(CoachServer.PLACEHOLDER_PNG) })

    @Test
    fun mainScreenLocatesFromTheConfiguredFixAndCallsListeners() {
        // Fix given as "latitude,longitude,city" through a system property, read when locating
        // starts.
        System.setProperty("coach.location", "39.9042,116.4074,北京市")
        try {
            var calls = 0
            // Counts callbacks; removed below so it does not outlive the test.
            val listener = { calls++; Unit }
            LocationHelper.addListener(listener)
            // Without this permission the main screen would not start locating.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            Robolectric.buildActivity(MainActivity::class.java).setup()
            assertTrue(waitFor { calls > 0 })
            LocationHelper.removeListener(listener)
            assertTrue(LocationHelper.isLocSuccess)
            // The city comes back without the trailing "市" the property carried.
            assertEquals(listOf("北京", 39.9042, 116.4074), listOf(LocationHelper.city, LocationHelper.latitude, LocationHelper.longitude))
        } finally {
            // Clears the property and restores the city, since LocationHelper's fields outlive the
            // test.
            System.clearProperty("coach.location")
            LocationHelper.city = "上海"
        }
    }

    @Test
    fun mapShowsTheDestinationAndNavigateOpensBaiduMaps() {
        // Locates from the default fix, so the origin of the navigation link is known.
        LocationHelper.startLocation()
        assertTrue(waitFor { LocationHelper.isLocSuccess })
        // Registers an activity that handles baidumap VIEW intents; without it navigation reports
        // a failure, as the next test shows.
        val baidu = ComponentName("com.baidu.BaiduMap", "com.baidu.BaiduMap.Navi")
        shadowOf(app.packageManager).addActivityIfNotPresent(baidu)
        shadowOf(app.packageManager).addIntentFilterForActivity(baidu, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("baidumap") })
        val map = Robolectric.buildActivity(MapActivity::class.java, Intent(app, MapActivity::class.java)
            .putExtra(MapActivity.LAT_LNG, Coordinates(31.19, 121.43)).putExtra(MapActivity.NAME, "徐家汇店")
            .putExtra(MapActivity.LOCATION, "漕溪北路1号")).setup().get()
        // The destination from the extras becomes the map's only overlay, a marker at that point.
        assertEquals(LatLng(31.19, 121.43), (map.mBaiduMap.overlays.single().options as MarkerOptions).position)
        // Name and address from the extras are the map view's only texts.
        assertEquals(listOf("徐家汇店", "漕溪北路1号"), StartApp.texts(map.mBinding.mapView))

        shadowOf(map).clickMenuItem(R.id.menu_navigate)
        val navi = startedViews().single()
        assertEquals("baidumap", navi.data!!.scheme)
        // The link ends with the current fix as origin and the extras' coordinates as destination.
        assertTrue(navi.data.toString().endsWith("&origin=${LocationHelper.latitude},${LocationHelper.longitude}&destination=31.19,121.43"))
    }

    @Test
    fun navigationNeedsAFixADestinationAndTheBaiduMapsApp() {
        LocationHelper.startLocation()
        assertTrue(waitFor { LocationHelper.isLocSuccess })
        // No extras at all, so there is no destination and no marker.
        val noDestination = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        assertTrue(noDestination.mBaiduMap.overlays.isEmpty())
        shadowOf(noDestination).clickMenuItem(R.id.menu_navigate)
        assertEquals("未获取到目标位置信息，请稍后重试", lastToast())

        // A destination is set, but no activity handles baidumap intents in this test, so
        // navigating fails with a toast.
        val map = Robolectric.buildActivity(MapActivity::class.java, Intent(app, MapActivity::class.java)
            .putExtra(MapActivity.LAT_LNG, Coordinates(31.19, 121.43))).setup().get()
        shadowOf(map).clickMenuItem(R.id.menu_navigate)
        assertEquals("百度地图调用失败～", lastToast())
        // Nothing was started, not even a failed navigation intent.
        assertTrue(startedViews().isEmpty())

        val fix = LocationHelper.latitude
        // A latitude of 0.0 counts as no current fix, whatever the longitude.
        LocationHelper.latitude = 0.0
        try {
            shadowOf(map).clickMenuItem(R.id.menu_navigate)
            assertEquals("未获取到当前位置信息，请稍后重试", lastToast())
        } finally {
            // Restores the latitude so later code sees the real fix.
            LocationHelper.latitude = fix
        }
    }

    @Test
    fun cityPickerListsTheConfiguredCitiesAndReturnsThePick() {
        val picker = Robolectric.buildActivity(SelectCityActivity::class.java).setup().get()
        // The city list is the root's third child.
        val list = (picker.mBinding.root as android.view.ViewGroup).getChildAt(2) as RecyclerView
        // Both configured cities show only once the list has been loaded.
        assertTrue(waitFor { list.childCount == 2 })
        assertEquals(listOf("上海", "北京"), StartApp.texts(list))
        // The header shows the current located city.
        assertEquals(LocationHelper.city, picker.mBinding.cityText.text.toString())
        // The second row, "北京", becomes the result and closes the picker.
        list.getChildAt(1).performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("北京", shadowOf(picker).resultIntent.getStringExtra(SelectCityActivity.SELECT_CITY))

        val located = Robolectric.buildActivity(SelectCityActivity::class.java).setup().get()
        // Tapping the located city returns that city instead of a list entry.
        located.mBinding.cityText.performClick()
        assertEquals(LocationHelper.city, shadowOf(located).resultIntent.getStringExtra("SELECT_CITY"))
    }

    @Test
    fun pickedImagesAreUploadedKeptAndServedBack() {
        // Uploads two files and returns one key per file, in the order given.
        val keys = runBlocking { MineRepository.uploadImages(listOf(image("a.png"), image("b.png"))) }!!
        assertEquals(2, keys.size)
        for (key in keys) {
            assertTrue(server.state.getAsJsonObject("place_uploads").has(key))
            // Each key is also served back with the same bytes at the server's base URL plus the
            // key.
            assertArrayEquals(CoachServer.PLACEHOLDER_PNG, URL("${System.getProperty("coach.server")}/$key").readBytes())
        }
    }

    @Test
    fun aFailedUploadGivesNull() {
        // An unreadable file makes the whole upload return null.
        assertNull(runBlocking { MineRepository.uploadImages(listOf(Uri.fromFile(File(app.cacheDir, "missing.png")))) })
        // With a token the server rejects, the upload also returns null; setUp logs in again for
        // the next test.
        UserSession.token = "expired"
        assertNull(runBlocking { MineRepository.uploadImages(listOf(image("c.png"))) })
    }

    @Test
    fun photoPreviewPagesThroughLocalAndRemotePhotosAndATapCloses() {
        // One local file and one remote URL, so both photo types go through the pager.
        val photos = arrayListOf(ImageBean(ImageType.LOCAL, uri = image("d.png")), ImageBean(ImageType.REMOTE, "http://photos.example/p.jpg"))
        val preview = Robolectric.buildActivity(PhotoActivity::class.java, Intent(app, PhotoActivity::class.java)
            .putParcelableArrayListExtra(PhotoActivity.PHOTOS, photos).putExtra(PhotoActivity.INDEX, 1)).setup().get()
        assertEquals(2, preview.mBinding.viewPager.adapter!!.count)
        assertEquals(1, preview.mBinding.viewPager.currentItem)
        preview.mBinding.viewPager.currentItem = 0
        // Swiping the pager updates the ViewModel's index.
        assertEquals(0, preview.mViewModel.index.value)
        // Tapping the photo closes the preview.
        preview.mBinding.ivPhoto.performClick()
        assertTrue(preview.isFinishing)
    }

    @Test
    fun shareSendsTheWebPageToTheWeChatSdkWhichFindsNoWeChat() {
        (server.state.getAsJsonObject("place_uploads") ?: JsonObject().also { server.state.add("place_uploads", it) })
            .addProperty("uploads/cover.png", java.util.Base64.getEncoder().encodeToString(CoachServer.PLACEHOLDER_PNG))
        // Any resumed FragmentActivity works as host for the sheet.
        val host = Robolectric.buildActivity(SelectCityActivity::class.java).setup().get()
        val sheet = ShareBottomSheet(Share("瑜伽课", "周六上午", "${System.getProperty("coach.server")}/uploads/cover.png", "pxfx/1"))
        sheet.show(host.supportFragmentManager, "share")
        // Only waits for the sheet to attach; the result is not checked.
        waitFor { sheet.isAdded }
        assertEquals(listOf("微信好友", "朋友圈"), StartApp.texts(sheet.dialog!!.window!!.decorView))
        sheet.dialog!!.findViewById<TextView>(R.id.tv_share_wx)!!.performClick()
        // The WeChat SDK logs a failed signature check, since there is no WeChat app to hand the
        // share to.
        assertTrue(waitFor { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.contains("signature check failed") } })
        // The sheet dismisses itself after the tap, while its host stays open.
        assertTrue(waitFor { !sheet.isAdded })
        assertTrue(!host.isFinishing)
    }
}
