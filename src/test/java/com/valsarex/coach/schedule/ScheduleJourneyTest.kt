package com.valsarex.coach.schedule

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
import com.valsarex.coach.TestUi.lastToast
import com.valsarex.coach.TestUi.waitFor
import com.valsarex.coach.home.MainActivity
import com.valsarex.coach.model.GrabBean
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.model.TimeSlotBean
import com.valsarex.coach.stub.ScheduleClock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** J20–J30 from the schedule tab of the main screen of the seed's approved coach, against the stand-in's classes and offers. */
@RunWith(RobolectricTestRunner::class)
class ScheduleJourneyTest {
    private val server = Backend.server
    private val day = { offset: Int -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis() + offset * 86400000L)) }
    private val today = day(0)
    private val classes get() = server.list("schedule_classes").map { it.asJsonObject }
    private fun stored(id: Int) = classes.first { it["id"].asInt == id }

    /** A class of the coach at [hm] on [date] (an hour long), at a store by the stand-in's location fix unless moved. */
    private fun cls(id: Int, hm: String, status: String = "released", usage: String = "tuition", date: String = today, lat: Double = 31.2310) =
        JsonParser.parseString("""{"id":$id,"coach_id":1,"course_id":"1","class_start_time":"$date $hm","class_end_time":"$date ${"%02d".format(hm.take(2).toInt() + 1)}${hm.drop(2)}",
            "income":"150","name":"课$id","status":"$status","place":1,"usage":"$usage","recorded":false,"online":false,"share":null,
            "store":{"address":"漕溪北路1号","company_name":"星河健身","coordinates":{"lat":$lat,"lon":121.4740},"id":1,"name":"徐家汇店"}}""").asJsonObject

    private fun setState(classes: List<JsonObject>, grabs: List<JsonObject> = emptyList()) {
        server.state.add("schedule_classes", JsonArray().apply { classes.forEach { add(it) } })
        server.state.add("schedule_grabs", JsonArray().apply { grabs.forEach { add(it.apply { addProperty("status", "assigning") }) } })
    }

    private fun at(hm: String, date: String = today) { ScheduleClock.now = { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse("$date $hm")!!.time } }

    @Before
    fun loggedIn() {
        SPUtils.getInstance().clear()
        Backend.loginAs()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun realClock() { ScheduleClock.now = System::currentTimeMillis }

    private fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private fun weekOf(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<ScheduleFragment>().single()

    /** The day page of [date] once its list has come (17 hour headers at least). */
    private fun dayPage(main: MainActivity, date: String = today): ScheduleListFragment {
        var page: ScheduleListFragment? = null
        assertTrue("day $date listed", waitFor {
            page = weekOf(main).childFragmentManager.fragments.filterIsInstance<ScheduleListFragment>()
                .firstOrNull { it.isAdded && it.mViewModel.getCurrentWeekDay()?.ymd == date && it.mViewModel.listLiveData.value!!.size >= 17 }
            page != null
        })
        return page!!
    }

    /** The row of list item [index], scrolled into view. */
    private fun row(page: ScheduleListFragment, index: Int): View {
        val list: RecyclerView = page.mBinding.rvSchedules
        list.scrollToPosition(index)
        var holder: RecyclerView.ViewHolder? = null
        assertTrue(waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 20000); holder = list.findViewHolderForAdapterPosition(index); holder != null })
        return holder!!.itemView
    }

    private fun rowOf(page: ScheduleListFragment, id: Int) =
        row(page, page.mViewModel.listLiveData.value!!.indexOfFirst { (it as? ScheduleBean)?.id == id || (it as? GrabBean)?.grab?.id == id })

    private fun click(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        (find(root) ?: error("no \"$text\" in ${StartApp.texts(root)}")).performClick()
    }

    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity ?: error("nothing started")

    @Test
    fun weekBrowserMovesByWeekPicksADateAndDrawsTheWeekGrid() {
        setState(listOf(cls(101, "09:30"), cls(102, "14:00", date = day(8))))
        val main = openMain()
        val week = weekOf(main)
        assertEquals(today, week.mViewModel.selectDate.value)
        week.mBinding.nextImage.performClick()
        assertEquals(day(7), week.mViewModel.selectDate.value)
        assertEquals(day(7), dayPage(main, day(7)).mViewModel.getCurrentWeekDay()!!.ymd)
        week.mBinding.previousImage.performClick()

        week.mBinding.weekText.performClick()
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, started(main)).setup().get()
        val target = day(8).split("-").map { it.toInt() }
        calendar.mBinding.calendarView.currentDate = com.prolificinteractive.materialcalendarview.CalendarDay(target[0], target[1], 1)
        click(calendar.mBinding.calendarView, target[2].toString())
        assertTrue(calendar.isFinishing)
        week.onActivityResult(1, Activity.RESULT_OK, shadowOf(calendar).resultIntent)
        assertEquals(day(8), week.mViewModel.selectDate.value)

        week.mBinding.yearText.performClick()
        val grid = Robolectric.buildActivity(CalendarScheduleActivity::class.java, started(main)).setup().get()
        assertEquals(week.mViewModel.weekDays.value, grid.mViewModel.weekDays.value)
        assertTrue(waitFor { grid.mViewModel.schedules.value != null })
        assertEquals(listOf(102), grid.mViewModel.schedules.value!!.map { it.id })

        org.greenrobot.eventbus.EventBus.getDefault().post(com.valsarex.coach.common.SwitchDateEvent("$today 09:30"))
        assertEquals(today, week.mViewModel.selectDate.value)
    }

    @Test
    fun dayListGroupsByHourRemembersThePriceToggleAndAcceptsOrRejectsOffers() {
        setState(listOf(cls(101, "06:30"), cls(102, "23:00")), listOf(cls(201, "15:00"), cls(202, "22:10")))
        val page = dayPage(openMain())
        val items = page.mViewModel.listLiveData.value!!
        assertEquals(17, items.count { it is TimeSlotBean })
        assertEquals(listOf("06:00-06:59", "课101"), items.take(2).map { (it as? TimeSlotBean)?.timeSlot ?: (it as ScheduleBean).name })
        assertTrue(items.none { (it as? ScheduleBean)?.id == 102 })
        assertTrue((items[items.indexOfFirst { (it as? GrabBean)?.grab?.id == 201 } - 1] as TimeSlotBean).timeSlot.startsWith("15"))

        click(rowOf(page, 101), "¥150")
        assertEquals(false, SPUtils.getInstance().getBoolean("SHOW_COURSE_PRICE", true))

        click(rowOf(page, 201), "接课")
        assertTrue(waitFor { lastToast() == "接课成功" })
        assertEquals("released", stored(201)["status"].asString)
        assertTrue(waitFor { page.mViewModel.listLiveData.value!!.any { (it as? ScheduleBean)?.id == 201 } })
        click(rowOf(page, 202), "拒绝")
        assertTrue(waitFor { lastToast() == "已拒绝" })
        assertTrue(server.list("schedule_grabs").isEmpty)
    }
}
