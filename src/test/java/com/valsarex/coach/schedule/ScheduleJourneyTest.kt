/*
 * Runs the schedule tab end to end under Robolectric: each test replaces the server's class and
 * offer lists through setState, opens the main screen, waits for the day page to load and clicks
 * rows by their visible text, then checks view models, toasts, started screens and the server data
 * itself. The found snapshot is taken when the test object is built, before @Before and setState
 * run. The @After steps put that snapshot back and return ScheduleClock to the real time, so the
 * next test starts from the seed's lists and the real clock. Rows are reached through dayPage,
 * rowOf and click, which lay lists out by hand and search the view tree for exact text.
 */
package com.valsarex.coach.schedule

import com.valsarex.coach.ClosesScreens
import com.valsarex.coach.TestUi
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valsarex.coach.Backend
import com.valsarex.coach.StartApp
import com.valsarex.coach.TestUi.toasted
import com.valsarex.coach.TestUi.waitFor
import com.valsarex.coach.home.MainActivity
import com.valsarex.coach.model.GrabBean
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.model.SignRecordBean
import com.valsarex.coach.model.TimeSlotBean
import com.valsarex.coach.location.LocationHelper
import com.baidu.mapapi.map.MarkerOptions
import com.valsarex.coach.stub.ScheduleClock
import com.valsarex.coach.stub.beijing
import com.valsarex.coach.utils.UserSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The schedule jobs, from the schedule tab of the main screen of the seed's approved coach, against the stand-in's classes and offers. */
@RunWith(RobolectricTestRunner::class)
class ScheduleJourneyTest {
    @get:Rule
    val closesScreens = ClosesScreens()
    private val server = Backend.server
    /**
     * Formats the local date offset days from now, counted in whole 86,400,000 ms days: day(0) is
     * today, day(-1) yesterday, day(7) a week ahead.
     */
    private val day = { offset: Int -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis() + offset * 86400000L)) }
    private val today = day(0)
    /**
     * Read anew on every access, so it reflects the server's current list.
     */
    private val classes get() = server.list("schedule_classes").map { it.asJsonObject }
    /**
     * Returns the stored object itself: tests call addProperty on it to change the server's class
     * directly, as the sign-in test does with the store's latitude. first() throws if no class has
     * that id.
     */
    private fun stored(id: Int) = classes.first { it["id"].asInt == id }

    /** A class of the coach at [hm] on [date] (an hour long), at a store by the stand-in's location fix unless moved. */
    private fun cls(id: Int, hm: String, status: String = "released", usage: String = "tuition", date: String = today, lat: Double = 31.2310) =
        JsonParser.parseString("""{"id":$id,"coach_id":1,"course_id":"1","class_start_time":"$date $hm","class_end_time":"$date ${"%02d".format(hm.take(2).toInt() + 1)}${hm.drop(2)}",
            "income":"150","name":"课$id","status":"$status","place":1,"usage":"$usage","recorded":false,"online":false,"share":null,
            "store":{"address":"漕溪北路1号","company_name":"星河健身","coordinates":{"lat":$lat,"lon":121.4740},"id":1,"name":"徐家汇店"}}""").asJsonObject

    /**
     * Stores the given classes and offers under the two server lists; every offer gets status
     * assigning added, changing the passed objects, so tests never set it.
     */
    private fun setState(classes: List<JsonObject>, grabs: List<JsonObject> = emptyList()) {
        server.state.add("schedule_classes", JsonArray().apply { classes.forEach { add(it) } })
        server.state.add("schedule_grabs", JsonArray().apply { grabs.forEach { add(it.apply { addProperty("status", "assigning") }) } })
    }

    /**
     * Fixes ScheduleClock to a minute of date read in the beijing zone until realClock runs after
     * the test; at("09:30") with a class at 10:00 puts the clock half an hour before its start.
     */
    private fun at(hm: String, date: String = today) { ScheduleClock.now = { beijing("yyyy-MM-dd HH:mm").parse("$date $hm")!!.time } }

    @Before
    fun loggedIn() {
        // Clears stored preferences, including the price toggle one test flips, before logging in.
        SPUtils.getInstance().clear()
        Backend.loginAs()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The fine location grant and an enabled GPS provider let the sign-in flow take a location
        // fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * Runs even when a test fails, so a clock fixed by at() never reaches the next test.
     */
    @After
    fun realClock() { ScheduleClock.now = System::currentTimeMillis }

    /** The classes and offers as the test found them, given back after it: tests of other areas read the seed's. */
    private val found = listOf("schedule_classes", "schedule_grabs").map { it to server.list(it).deepCopy() }

    /**
     * Puts back the deep copies, so changes made during the test through stored() or
     * server.list(), which alter the live objects, are not seen afterwards.
     */
    @After
    fun givesBackTheClasses() = found.forEach { (name, items) -> server.state.add(name, items) }

    /**
     * Builds the main screen through create, start and resume; the schedule tab's fragments are
     * then read from its fragment manager.
     */
    private fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * single() fails if the main screen holds no schedule fragment or several.
     */
    private fun weekOf(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<ScheduleFragment>().single()

    /** The day page of [date] once its list has come (17 hour headers at least). */
    private fun dayPage(main: MainActivity, date: String = today): ScheduleListFragment {
        var page: ScheduleListFragment? = null
        // Waits up to 20 seconds for a page that is attached, shows this date and has at least 17
        // items; the count covers headers and classes alike, so a page still empty or partly
        // filled is passed over.
        assertTrue("day $date listed", waitFor(20000) {
            page = weekOf(main).childFragmentManager.fragments.filterIsInstance<ScheduleListFragment>()
                .firstOrNull { it.isAdded && it.mViewModel.getCurrentWeekDay()?.ymd == date && it.mViewModel.listLiveData.value!!.size >= 17 }
            page != null
        })
        return page!!
    }

    /** The row of list item [index], scrolled into view. */
    private fun row(page: ScheduleListFragment, index: Int): View {
        val list: RecyclerView = page.mBinding.rvSchedules
        // Scrolling first makes the recycler view bind the row at index on the next layout.
        list.scrollToPosition(index)
        var holder: RecyclerView.ViewHolder? = null
        // Each retry measures and lays the list out at 1080 by 20000 pixels until the holder for
        // index exists; the assertion fails if it never does.
        assertTrue(waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 20000); holder = list.findViewHolderForAdapterPosition(index); holder != null })
        return holder!!.itemView
    }

    /**
     * Finds the first item that is a class with this id or an offer whose grab has it;
     * indexOfFirst gives -1 when none does, and row() then fails its wait.
     */
    private fun rowOf(page: ScheduleListFragment, id: Int) =
        row(page, page.mViewModel.listLiveData.value!!.indexOfFirst { (it as? ScheduleBean)?.id == id || (it as? GrabBean)?.grab?.id == id })

    /**
     * Clicks the first TextView, depth first, whose text is exactly text; a failed search names
     * every text under root to show what was there.
     */
    private fun click(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        (find(root) ?: error("no \"$text\" in ${StartApp.texts(root)}")).performClick()
    }

    /** Runs the pending frames: layout passes and data-binding updates. */
    private fun frames() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    /**
     * Depth-first search, starting with v itself, for the first view in the tree that has a data
     * binding; null when none does.
     */
    private fun <T : androidx.databinding.ViewDataBinding> bindingIn(v: View): T? = androidx.databinding.DataBindingUtil.getBinding<T>(v)
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { bindingIn<T>(g.getChildAt(it)) } }

    /**
     * Consumes the next started intent, so each call sees a different one; throws when nothing was
     * started.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity ?: error("nothing started")

    @Test
    fun weekBrowserMovesByWeekPicksADateAndDrawsTheWeekGrid() {
        // One class today and one eight days ahead; a week spans seven days, so the two never fall
        // in the same week.
        setState(listOf(cls(101, "09:30"), cls(102, "14:00", date = day(8))))
        val main = openMain()
        val week = weekOf(main)
        assertEquals(today, week.mViewModel.selectDate.value)
        // The next arrow moves the selected date by seven days, and the page for that date loads.
        week.mBinding.nextImage.performClick()
        assertEquals(day(7), week.mViewModel.selectDate.value)
        assertEquals(day(7), dayPage(main, day(7)).mViewModel.getCurrentWeekDay()!!.ymd)
        week.mBinding.previousImage.performClick()

        week.mBinding.weekText.performClick()
        // The week label starts the calendar screen; its intent is kept to hand the result back to
        // the main screen.
        val pick = started(main)
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, pick).setup().get()
        val target = day(8).split("-").map { it.toInt() }
        // Shows the month of the target date so its day number is among the calendar's texts;
        // click() then picks the first TextView with that number.
        calendar.mBinding.calendarView.currentDate = com.prolificinteractive.materialcalendarview.CalendarDay(target[0], target[1], 1)
        click(calendar.mBinding.calendarView, target[2].toString())
        assertTrue(calendar.isFinishing)
        // Handing the calendar's result intent to the main screen moves the selected date to
        // day(8).
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(calendar).resultIntent)
        assertEquals(day(8), week.mViewModel.selectDate.value)

        week.mBinding.yearText.performClick()
        // The year label opens the week grid, started with the current week's days.
        val grid = Robolectric.buildActivity(CalendarScheduleActivity::class.java, started(main)).setup().get()
        assertEquals(week.mViewModel.weekDays.value, grid.mViewModel.weekDays.value)
        assertTrue(waitFor { grid.mViewModel.schedules.value != null })
        // Only class 102 is listed, because the selected week is now that of day(8).
        assertEquals(listOf(102), grid.mViewModel.schedules.value!!.map { it.id })
        // Blocks are placed from the first laid-out cell; here the reply may come before the first layout pass.
        frames()
        // Reassigning the same value runs the observers again, now with laid-out cells, so the
        // blocks are placed.
        grid.mViewModel.schedules.value = grid.mViewModel.schedules.value
        // The container holds three children; children 1 and 2 carry the pictures, and clicking
        // child 2 opens a dialog naming the class.
        assertEquals(3, grid.mBinding.container.childCount)
        assertTrue("course and store pictures show", waitFor { (1..2).all { (grid.mBinding.container.getChildAt(it) as android.widget.ImageView).drawable != null } })
        grid.mBinding.container.getChildAt(2).performClick()
        frames()
        assertTrue(StartApp.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("课102"))

        // A date switch posted on the EventBus with today's date and a time moves the selection
        // back to today.
        org.greenrobot.eventbus.EventBus.getDefault().post(com.valsarex.coach.common.SwitchDateEvent("$today 09:30"))
        assertEquals(today, week.mViewModel.selectDate.value)
    }

    @Test
    fun dayListGroupsByHourRemembersThePriceToggleAndAcceptsOrRejectsOffers() {
        setState(listOf(cls(101, "06:30").apply { add("share", JsonParser.parseString("""{"title":"课101","content":"徐家汇店","cover":"","url":"share/101"}""")) }, cls(102, "23:00")),
            listOf(cls(201, "15:00"), cls(202, "22:10")))
        val page = dayPage(openMain())
        val items = page.mViewModel.listLiveData.value!!
        // The 17 headers start at 06:00-06:59 and, running hourly, end at the 22 o'clock slot;
        // class 102 at 23:00 is left out, while offer 202 at 22:10 stays listed for the reject
        // step below.
        assertEquals(17, items.count { it is TimeSlotBean })
        assertEquals(listOf("06:00-06:59", "课101"), items.take(2).map { (it as? TimeSlotBean)?.timeSlot ?: (it as ScheduleBean).name })
        assertTrue(items.none { (it as? ScheduleBean)?.id == 102 })
        // Offers sit under the header of their start hour: the item before offer 201 is the 15
        // o'clock slot.
        assertTrue((items[items.indexOfFirst { (it as? GrabBean)?.grab?.id == 201 } - 1] as TimeSlotBean).timeSlot.startsWith("15"))

        // Added straight to the live server list; the pull-to-refresh listener is then called
        // directly to reload the page.
        server.list("schedule_classes").add(cls(103, "08:00"))
        ScheduleListFragment.ScheduleRefreshListener(page.mBinding, page).onRefresh()
        assertTrue(waitFor { page.mViewModel.listLiveData.value!!.any { (it as? ScheduleBean)?.id == 103 } })
        // The share link on the row opens a bottom sheet tagged share.
        click(rowOf(page, 101), "分享")
        assertTrue(waitFor { page.childFragmentManager.findFragmentByTag("share") is ShareBottomSheet })
        // Clicking the price turns its display off; the setting is kept in SPUtils under
        // SHOW_COURSE_PRICE, whose read here defaults to true.
        click(rowOf(page, 101), "¥150")
        assertEquals(false, SPUtils.getInstance().getBoolean("SHOW_COURSE_PRICE", true))

        // Accepting offer 201 turns it into a released class: stored() searches only the classes,
        // so finding 201 there shows the move, and the page then lists it as a class.
        click(rowOf(page, 201), "接课")
        assertTrue(toasted("接课成功"))
        assertEquals("released", stored(201)["status"].asString)
        assertTrue(waitFor { page.mViewModel.listLiveData.value!!.any { (it as? ScheduleBean)?.id == 201 } })
        // After the accept and the reject, no offer is left on the server.
        click(rowOf(page, 202), "拒绝")
        assertTrue(toasted("已拒绝"))
        assertTrue(server.list("schedule_grabs").isEmpty)
    }

    private fun signRecords(id: Int): List<SignRecordBean> {
        // observeForever with an empty observer keeps the LiveData active so it loads; the wait's
        // result is ignored, and an empty list comes back if nothing arrived.
        val records = ScheduleRepository.observeSignRecords(id.toString())
        records.observeForever { }
        waitFor { !records.value.isNullOrEmpty() }
        return records.value.orEmpty()
    }

    private fun nextScreen(main: Activity): Intent {
        // Waits for a started screen without consuming it, then started() takes it.
        assertTrue(waitFor { shadowOf(main).peekNextStartedActivity() != null })
        return started(main)
    }

    @Test
    fun offlineSignInStoresTheRecordAndTheMapReturnsSuccess() {
        setState(listOf(cls(101, "10:00")))
        // Half an hour before the 10:00 class, with its store at the location fix, so the sign-in
        // succeeds at once.
        at("09:30")
        val main = openMain()
        val page = dayPage(main)
        click(rowOf(page, 101), "签到")
        val intent = nextScreen(main)
        assertEquals("signed", stored(101)["status"].asString)
        // The stored sign record is a success with status signed.
        assertEquals(listOf(true to "signed"), signRecords(101).map { it.success to it.status })

        val sign = Robolectric.buildActivity(SignActivity::class.java, intent).setup().get()
        assertTrue(StartApp.texts(sign.window.decorView).contains("课101"))
        // The only marker text on the map is the in-range label.
        assertEquals(listOf("已在签到范围内"), sign.mBaiduMap.overlays.mapNotNull { (it.options as? MarkerOptions)?.icon?.view }.flatMap { StartApp.texts(it) })
        sign.mBinding.signButton.performClick()
        assertTrue(sign.isFinishing)
        // Passing the sign screen's result back makes the row show the class as signed.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(sign).resultIntent)
        assertTrue(waitFor { StartApp.texts(rowOf(page, 101)).contains("已签到") })
    }

    @Test
    fun signInNeedsAFixStoresAFailureThatTheMapRetriesAndFirstAsksForMissingCounts() {
        // Class 102's store is at latitude 31.30, 0.069 degrees north of the fix, so it is out of
        // range; class 103, yesterday's signed free class, already has its count recorded.
        setState(listOf(cls(102, "11:00", lat = 31.30), cls(103, "08:00", "signed", "free", day(-1)).apply { addProperty("recorded", true) }))
        at("10:30")
        val main = openMain()
        val page = dayPage(main)
        // Takes a fix first, then overrides locType: with 62 the sign-in stops with a toast asking
        // the store to help, and with 61 it goes on.
        LocationHelper.startLocation()
        assertTrue(waitFor { LocationHelper.isLocSuccess })
        LocationHelper.locType = 62
        click(rowOf(page, 102), "签到")
        assertTrue(toasted("没有获取到您的位置信息，请门店协助签到"))
        LocationHelper.locType = 61

        click(rowOf(page, 102), "签到")
        val intent = nextScreen(main)
        // Out of range, the sign-in is still recorded, as a failure with that reason, before the
        // map opens.
        assertEquals(listOf(false to "不在签到范围内"), signRecords(102).map { it.success to it.failReason })
        val sign = Robolectric.buildActivity(SignActivity::class.java, intent).setup().get()
        assertTrue(sign.mBaiduMap.overlays.mapNotNull { (it.options as? MarkerOptions)?.icon?.view }.flatMap { StartApp.texts(it) }.contains("不在签到范围内"))
        sign.mBinding.signButton.performClick()
        assertTrue(waitFor { sign.mViewModel.message.value == "失败原因：不在签到范围内" })
        // Moving the stored store onto the fix makes the map's retry succeed and the class become
        // signed.
        stored(102)["store"].asJsonObject["coordinates"].asJsonObject.addProperty("lat", 31.2310)
        sign.mBinding.signButton.performClick()
        assertTrue(waitFor { sign.mViewModel.signStatus.value == true })
        assertEquals("signed", stored(102)["status"].asString)
        // A press after success closes the screen with SIGN_SUCCESS true in its result.
        sign.mBinding.signButton.performClick()
        assertEquals(true, shadowOf(sign).resultIntent.getBooleanExtra(SignActivity.SIGN_SUCCESS, false))

        // Resetting 102 to released and marking 103 unrecorded makes the next sign-in first ask
        // for the missing count; confirming moves the week to day(-1), the date of class 103.
        stored(102).addProperty("status", "released")
        stored(103).addProperty("recorded", false)
        click(rowOf(page, 102), "签到")
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.isShowing == true })
        val prompt = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(StartApp.texts(prompt.window!!.decorView).contains("你有未填写上课人数课程，请先确认上课人数"))
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { weekOf(main).mViewModel.selectDate.value == day(-1) })
    }

    @Test
    fun attendanceOfASignedFreeClassTakesAnInteger() {
        // The attendance entry is offered on a signed class of usage free.
        setState(listOf(cls(103, "08:00", "signed", "free")))
        val page = dayPage(openMain())
        click(rowOf(page, 103), "上课人数")
        val dialog = ShadowDialog.getLatestDialog()
        frames()
        val input = dialog.findViewById<android.widget.EditText>(com.valsarex.coach.R.id.et_number)!!
        // A non-numeric input is refused with a toast and nothing is stored; 12 is then saved as
        // count 12 and the class marked recorded.
        input.setText("十")
        dialog.findViewById<View>(com.valsarex.coach.R.id.textView)!!.performClick()
        assertTrue(toasted("请输入整数"))
        input.setText("12")
        dialog.findViewById<View>(com.valsarex.coach.R.id.textView)!!.performClick()
        assertTrue(waitFor { stored(103).has("count") })
        assertTrue(toasted("上课人数录入成功"))
        assertEquals(12, stored(103)["count"].asInt)
        assertTrue(stored(103)["recorded"].asBoolean)
    }

    @Test
    fun classPhotosAreShownRemovedAndSaved() {
        // Class 104 starts with two stored photos; class 105, status late, has none.
        setState(listOf(cls(104, "08:00", "signed").apply { add("photos", JsonParser.parseString("[\"p/1.jpg\",\"p/2.jpg\"]")) }, cls(105, "09:00", "late")))
        val main = openMain()
        val page = dayPage(main)
        click(rowOf(page, 104), "照片")
        val screen = Robolectric.buildActivity(SchedulePhotoActivity::class.java, nextScreen(main)).setup()
        assertTrue(waitFor { screen.get().mViewModel.images.value!!.size == 2 })
        // A rotated screen shows the stored photos once.
        val photos = screen.recreate().get()
        // After the rotation the screen still holds the two stored photos, not four.
        assertEquals(2, photos.mViewModel.images.value!!.size)
        assertEquals(View.VISIBLE, photos.mBinding.btnEdit.visibility)
        // Edit mode lets a photo be removed: clicking the preview of tile 0 drops p/1.jpg, leaving
        // one photo.
        photos.mBinding.btnEdit.performClick()
        val list = photos.mBinding.recyclerView
        waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 2000); list.findViewHolderForAdapterPosition(0) != null }
        androidx.databinding.DataBindingUtil.getBinding<com.valsarex.coach.binding.ItemImageBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.previewImage.performClick()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        assertTrue(waitFor { (list.adapter as ImageAdapter).currentList.size == 1 })
        frames()
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        // Position 1, right after the remaining photo, opens the picker sheet tagged photo.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(waitFor { photos.supportFragmentManager.findFragmentByTag("photo")?.isAdded == true })
        frames()
        val sheet = photos.supportFragmentManager.findFragmentByTag("photo") as PhotoPickerBottomSheet
        // Finds the sheet's binding by searching its window's view tree, then taps the option that
        // starts the picker for a result.
        bindingIn<com.valsarex.coach.binding.PhotoPickBindingBase>(sheet.dialog!!.window!!.decorView)!!.selectPhotoText.performClick()
        val pick = shadowOf(photos).nextStartedActivityForResult
        // The picked image is a PNG file written into the cache dir and returned as a file Uri;
        // the screen then holds two images again.
        val picked = android.net.Uri.fromFile(java.io.File(photos.cacheDir, "new.png").apply { writeBytes(com.valsarex.coach.stub.CoachServer.PLACEHOLDER_PNG) })
        shadowOf(photos).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(2, photos.mViewModel.images.value!!.size)
        photos.mBinding.btnConfirm.performClick()
        assertTrue(toasted("上传成功"))
        // Saving keeps p/2.jpg first and adds the new image; p/1.jpg is gone and the class has two
        // photos.
        assertEquals("p/2.jpg", stored(104)["photos"].asJsonArray[0].asString)
        assertEquals(2, stored(104)["photos"].asJsonArray.size())
        assertTrue(photos.isFinishing)

        click(rowOf(page, 105), "照片")
        val emptyScreen = Robolectric.buildActivity(SchedulePhotoActivity::class.java, nextScreen(main)).setup()
        val empty = emptyScreen.get()
        // With no photos the confirm button still shows, and pressing it toasts asking for an
        // image.
        assertTrue(waitFor { empty.mBinding.btnConfirm.visibility == View.VISIBLE })
        empty.mBinding.btnConfirm.performClick()
        assertTrue(toasted("请选择图片"))
        // A rotation while the picker is open brings the screen back without it.
        val tiles = empty.mBinding.recyclerView
        // Tile 0 of the empty screen opens the picker sheet.
        waitFor { tiles.measure(0, 0); tiles.layout(0, 0, 1080, 2000); tiles.findViewHolderForAdapterPosition(0) != null }
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(waitFor { empty.supportFragmentManager.findFragmentByTag("photo")?.isAdded == true })
        val rotated = emptyScreen.recreate().get()
        assertTrue(waitFor { rotated.supportFragmentManager.findFragmentByTag("photo") == null })
    }

    @Test
    fun bookingsListWhoBookedOrShowTheEmptyView() {
        // Class 101 has one booking and 102 none; the same label is clicked on both rows, and only
        // the second screen shows the empty view.
        setState(listOf(cls(101, "08:00").apply { add("appointments", JsonParser.parseString("""[{"avatar":"","name":"李同学","count":2,"created_at":"2026-01-01 08:00:00"}]""")) }, cls(102, "09:00")))
        val main = openMain()
        val page = dayPage(main)
        click(rowOf(page, 101), "预约人数：1")
        val booked = Robolectric.buildActivity(AppointCountActivity::class.java, nextScreen(main)).setup().get()
        assertTrue(waitFor { booked.mViewModel.items.value != null })
        val list = booked.mBinding.recyclerView
        // Waits until the list has laid out exactly one row, the booking of class 101.
        waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 2000); list.childCount == 1 }
        assertTrue(StartApp.texts(list).contains("李同学"))
        assertEquals(View.GONE, booked.mBinding.emptyView.visibility)
        click(rowOf(page, 102), "预约人数：1")
        val none = Robolectric.buildActivity(AppointCountActivity::class.java, nextScreen(main)).setup().get()
        assertTrue(waitFor { none.mBinding.emptyView.visibility == View.VISIBLE })
    }

    @Test
    fun aCoachNotApprovedSeesTheCover() {
        // With auth_status set to ready, the page shows its header carrying the notice text
        // checked below.
        UserSession.user = UserSession.user!!.copy(auth_status = "ready")
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // Builds the day page outside the main screen, in a bare FragmentActivity, for a WeekDay
        // of today.
        val page = ScheduleListFragment.newInstance(com.valsarex.coach.model.WeekDay("三", today.takeLast(2), today), true) {}
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals(View.VISIBLE, page.mBinding.llHeader.visibility)
        assertEquals("您还不是星河教练，无法查看日程！", page.mBinding.tvDate.text.toString())
    }

    @Test
    fun classReportIsStoredListsThisClassesSignRecordsAndCapturesThemAsAnImage() {
        setState(listOf(cls(104, "08:00", "signed")))
        // Saves two sign records, for class 104 and for 999, an id no class has; the records page
        // later lists only 104's.
        kotlinx.coroutines.runBlocking {
            for (id in listOf("104", "999")) ScheduleRepository.saveSignRecord(SignRecordBean(null, true, null, id, "$today 07:30:00", "signed", 31.23, 121.47))
        }
        val main = openMain()
        click(rowOf(dayPage(main), 104), "报备")
        val report = Robolectric.buildActivity(ScheduleReportActivity::class.java, nextScreen(main)).setup().get()
        val form = report.supportFragmentManager.findFragmentById(com.valsarex.coach.R.id.fl_content) as ScheduleReportFragment
        val views = TestUi.views(form.requireView())
        views.filterIsInstance<android.widget.EditText>().first().setText("学员受伤")
        views.filterIsInstance<android.widget.Button>().first { it.text == "提交" }.performClick()
        assertTrue(toasted("报备成功"))
        // The report is stored as feedback whose stamp is the report label joined to the class id.
        assertTrue(server.list("mine_feedback").any { it.asJsonObject["stamp"].toString() == "[\"报备-104\"]" })
        // Item 1 of the tab list swaps the content frame to the sign records fragment.
        report.mViewModel.itemClickListener.onItemClick(1)
        frames()
        val records = report.supportFragmentManager.findFragmentById(com.valsarex.coach.R.id.fl_content) as ScheduleSignRecordFragment
        assertTrue(waitFor { records.mViewModel.signRecords.value != null })
        assertEquals(listOf("104"), records.mViewModel.signRecords.value!!.map { it.scheduleId })
        frames()
        assertTrue(StartApp.texts(records.requireView()).contains("签到成功"))
        // The share menu item captures the report as a bitmap, and submitted then reads false.
        shadowOf(report).clickMenuItem(com.valsarex.coach.R.id.menu_share)
        assertTrue(waitFor { report.mViewModel.bitmap.value != null })
        assertEquals(false, report.mViewModel.submitted.value)
    }

    @Test
    fun anOnlineClassRoomOpensOnlyFromHalfAnHourBeforeTheStart() {
        // Class 106 is online at 10:00 tomorrow with the real clock: from any time today that is
        // at least ten hours away, so always more than 30 minutes before the start.
        setState(listOf(cls(106, "10:00", date = day(1)).apply { addProperty("online", true) }))
        val main = openMain()
        // The date switch event brings up tomorrow's page, where the row is.
        org.greenrobot.eventbus.EventBus.getDefault().post(com.valsarex.coach.common.SwitchDateEvent("${day(1)} 10:00"))
        click(rowOf(dayPage(main, day(1)), 106), "进入房间")
        // Entry is refused with a toast, and the class status stays released.
        assertTrue(toasted("开课前30分钟后才可进入"))
        assertEquals("released", stored(106)["status"].asString)
    }
}
