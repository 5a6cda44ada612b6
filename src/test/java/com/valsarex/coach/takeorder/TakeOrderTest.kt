/*
 * Robolectric tests that drive GrabActivity, TakeOrderSettingActivity and ChangeCourseTimeActivity
 * against the JSON state held by Backend.server, checking both what the screens show and how the
 * server lists change. Every test starts with cleared SharedPreferences and a fresh login. The two
 * takeorder lists are snapshotted when the test instance is built and written back afterwards, and
 * schedule_classes entries with ids 1201 to 1205 are removed, so a grab or an edit does not leak
 * into later tests. The helpers walk view trees, force a RecyclerView to lay out before tapping a
 * row, and read ids back from the server lists. The screens load asynchronously, so every check on
 * loaded data goes through waitFor.
 */
package com.valsarex.coach.takeorder

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.valsarex.coach.Backend
import com.valsarex.coach.ClosesScreens
import com.valsarex.coach.R
import com.valsarex.coach.StartApp.Companion.texts
import com.valsarex.coach.TestUi.lastToast
import com.valsarex.coach.TestUi.waitFor
import com.valsarex.coach.home.WebUrlActivity
import com.valsarex.coach.login.LoginActivity
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.model.TeachSetting
import com.valsarex.coach.uicomponent.widget.AreaSelectView
import com.valsarex.coach.uicomponent.widget.ItemPickerSheet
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
import java.time.LocalDate
import java.time.ZoneId

/** Grab a class of an hour slot, weekly availability, edit/delete one slot, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TakeOrderTest {
    @get:Rule
    val closesScreens = ClosesScreens()
    private val server = Backend.server
    private val keys = listOf("takeorder_open_classes", "takeorder_teach_settings")
    /**
     * JUnit builds a new instance for each test method, so this snapshot is taken before the
     * current test runs. deepCopy keeps the in-place removeAll and remove calls below from
     * altering the saved copies.
     */
    private val saved = keys.map { server.list(it).deepCopy() }
    /**
     * Tomorrow is taken in GMT+08 and rendered as ISO yyyy-MM-dd. The header check later drops the
     * year with substringAfter("-"), leaving MM-dd.
     */
    private val tomorrow = LocalDate.now(ZoneId.of("GMT+08")).plusDays(1).toString()

    @Before
    fun loggedIn() {
        SPUtils.getInstance().clear()
        Backend.loginAs()
    }

    @After
    fun restore() {
        // state.add replaces each key with its saved array, matched to keys by index, which undoes
        // any grabs, edits and deletions.
        keys.forEachIndexed { i, k -> server.state.add(k, saved[i]) }
        // Grabbed classes are added to schedule_classes, which is not snapshotted, so they are
        // removed by id instead.
        server.list("schedule_classes").removeAll { it.asJsonObject["id"].asInt in 1201..1205 }
    }

    /**
     * Collects matches depth-first in child order, with the view itself placed first. Index [0] is
     * therefore the outermost or earliest match, and [1] is the next one in tree order.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)!!) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())

    /**
     * The view lambda picks the child inside the row that receives the click, such as a status
     * label or an icon. By default the whole row is clicked.
     */
    private fun RecyclerView.tap(position: Int, view: (View) -> View = { it }) {
        // measure(0, 0) passes UNSPECIFIED for both dimensions, and the 480x2000 layout makes the
        // RecyclerView bind its holders. Without this step, findViewHolderForAdapterPosition
        // returns null and the !! throws.
        measure(0, 0); layout(0, 0, 480, 2000)
        view(findViewHolderForAdapterPosition(position)!!.itemView).performClick()
    }

    private fun openIds() = server.list("takeorder_open_classes").map { it.asJsonObject["id"].asInt }
    /**
     * Returns the slots in the "item" array of the first teach-settings entry, as JSON objects in
     * server order.
     */
    private fun teachItems(): List<JsonObject> = server.list("takeorder_teach_settings")[0].asJsonObject.getAsJsonArray("item").map { it.asJsonObject }

    /** The intent the day list's hour header builds: the day, the slot and that day's classes. */
    private fun openGrab(vararg schedules: ScheduleBean): GrabActivity {
        // Supplies the DATE, TIME and SCHEDULES extras. The schedules are the coach's classes that
        // day, which the distance sort uses as its reference.
        val intent = Intent(ApplicationProvider.getApplicationContext(), GrabActivity::class.java).putExtra("DATE", tomorrow)
            .putExtra("TIME", "09:00-09:59").putParcelableArrayListExtra("SCHEDULES", arrayListOf(*schedules))
        return Robolectric.buildActivity(GrabActivity::class.java, intent).setup().get()
    }

    /**
     * Stays null until the view model has posted a list, so comparing it to a list inside waitFor
     * also waits for the load.
     */
    private fun GrabActivity.shown() = mViewModel.scheduleListData.value?.map { it.id }

    @Test
    fun grabsTheNearestOrBestPaidClassWhichJoinsTheSchedule() {
        // The class before the slot is at the 静安寺 store: distance priority sorts from there.
        val before = server.gson.fromJson(server.list("takeorder_open_classes")[1], ScheduleBean::class.java)
            .copy(id = 99, class_start_time = "$tomorrow 08:00", class_end_time = "$tomorrow 08:50")
        // The reference class (id 99) is a copy of the second open class, ending at 08:50, just
        // before the 09:00 slot.
        val grab = openGrab(before)
        // Under distance priority, the open classes are ordered 1202, 1201, 1203 relative to that
        // earlier class.
        assertTrue(waitFor { grab.shown() == listOf(1202, 1201, 1203) })
        assertTrue(texts(grab.mBinding.root).containsAll(listOf("上海", "${tomorrow.substringAfter("-")} 09:00-09:59", "与上节课距离优先", "开课时间段")))

        // secondFrame opens the sort menu inside fourthContainer. Its third option re-sorts the
        // list to 1203, 1201, 1202 and collapses the menu.
        grab.mBinding.secondFrame.performClick()
        (grab.mBinding.fourthContainer.all(RecyclerView::class.java)[0]).tap(2)
        assertTrue(waitFor { grab.shown() == listOf(1203, 1201, 1202) })
        assertEquals(View.GONE, grab.mBinding.fourthContainer.visibility)
        assertTrue("高价优先" in texts(grab.mBinding.root))

        // Clicking the first row's tv_status grabs 1203, which is first under this sort. It then
        // leaves the list, is removed from the open classes and appears in schedule_classes as
        // released with coach_id "1".
        grab.mBinding.refreshLayout.all(RecyclerView::class.java)[0].tap(0) { it.findViewById<View>(R.id.tv_status)!! }
        assertTrue(waitFor { grab.shown() == listOf(1201, 1202) })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && "抢单成功" in texts(dialog.window!!.decorView))
        assertTrue(1203 !in openIds())
        val joined = server.list("schedule_classes").map { it.asJsonObject }.single { it["id"].asInt == 1203 }
        assertEquals(listOf("released", "1"), listOf(joined["status"].asString, joined["coach_id"].asString))
        // The success dialog is expected to dismiss itself, so the wait is raised to 6000 ms.
        assertTrue("closes by itself", waitFor(6000) { !dialog.isShowing })
    }

    @Test
    fun landmarkFilterAndATakenClassFails() {
        val grab = openGrab()
        // No schedules are passed, so there is no reference class. The test also waits for config
        // because the area picker is built from it.
        assertTrue(waitFor { grab.shown()?.toSet() == setOf(1201, 1202, 1203) && grab.mViewModel.config != null })
        grab.mBinding.firstFrame.performClick()
        val area = grab.mBinding.thirdContainer.all(AreaSelectView::class.java)[0]
        assertTrue(waitFor { area.districts.toList() == listOf("徐汇区", "静安区") })
        // These taps choose a district and landmark in the picker. After confirming, only 1203 is
        // left in the list.
        area.all(RecyclerView::class.java)[1].tap(1) { it.all(ImageView::class.java)[0] }
        assertEquals(listOf("静安寺", "南京西路"), area.areas.toList())
        area.all(RecyclerView::class.java)[1].tap(0) { it.all(ImageView::class.java)[0] }
        area.all(RecyclerView::class.java)[0].tap(1)
        area.dataBinding.btnConfirm.performClick()
        assertTrue(waitFor { grab.shown() == listOf(1203) })

        // Another coach takes the class meanwhile: the grab fails and the failure dialog shows.
        synchronized(server.state) { server.list("takeorder_open_classes").removeAll { it.asJsonObject["id"].asInt == 1203 } }
        grab.mBinding.refreshLayout.all(RecyclerView::class.java)[0].tap(0) { it.findViewById<View>(R.id.tv_status)!! }
        // The grab fails because 1203 is no longer open, and nothing is added to schedule_classes.
        assertTrue(waitFor { lastToast() == "手慢了，课程已被抢走" })
        assertTrue("抢单失败" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertTrue(server.list("schedule_classes").none { it.asJsonObject["id"].asInt == 1203 })
    }

    @Test
    fun weeklyGridSavesExtraAndCountAndOpensSlots() {
        val screen = Robolectric.buildActivity(TakeOrderSettingActivity::class.java).setup()
        val setting = screen.get()
        val grid = setting.mBinding.flCalendarSchedule
        // The seeded settings draw three children in the calendar frame.
        assertTrue(waitFor { grid.childCount == 3 })
        assertTrue(texts(setting.mBinding.root).containsAll(listOf("3节", "周一", "周日")))
        val block = grid.getChildAt(1)
        // The slot block spans two hour rows, so its height is twice the height of the first grid
        // row.
        assertEquals(2 * setting.mBinding.rvCalendarSchedule.getChildAt(0).height, block.layoutParams.height)

        setting.mBinding.layoutExtra.performClick()
        // Tapping the extra row saves immediately, and the server's "extra" flag turns true.
        assertTrue(waitFor { server.list("takeorder_teach_settings")[0].asJsonObject["extra"].asBoolean })
        setting.mBinding.layoutCourseCount.performClick()
        assertTrue(waitFor { setting.supportFragmentManager.findFragmentByTag("courseCount") != null })
        (setting.supportFragmentManager.findFragmentByTag("courseCount") as ItemPickerSheet).itemClickListener!!(1)
        assertTrue(waitFor { server.list("takeorder_teach_settings")[0].asJsonObject["max"].asInt == 2 && "2节" in texts(setting.mBinding.root) })

        assertTrue(setting.mBinding.toolbar.menu.findItem(R.id.menu_question) != null)
        shadowOf(setting).clickMenuItem(R.id.menu_question)
        assertEquals("http://fitness.example/guidelines/classing.html", shadowOf(setting).nextStartedActivity.getStringExtra("URL"))
        // Tapping grid cell 16 starts ChangeCourseTimeActivity for result, passing the cell index.
        setting.mBinding.rvCalendarSchedule.tap(16)
        val cell = shadowOf(setting).nextStartedActivityForResult
        assertEquals(16, cell.intent.getIntExtra(ChangeCourseTimeActivity.INDEX, -1))
        block.performClick()
        // Tapping a drawn block passes that slot's TeachSetting instead of an index.
        assertEquals(1, shadowOf(setting).nextStartedActivityForResult.intent.getParcelableExtra<TeachSetting>(ChangeCourseTimeActivity.TEACH_SETTING)!!.id)

        // On return the grid is drawn again from the stand-in.
        teachItems().let { server.list("takeorder_teach_settings")[0].asJsonObject.getAsJsonArray("item").remove(it[1]) }
        shadowOf(setting).receiveResult(cell.intent, Activity.RESULT_OK, null)
        assertTrue(waitFor { grid.childCount == 2 })

        // After a rotation the tapped day is not opened again.
        shadowOf(setting).clearNextStartedActivities()
        // Recreating the activity must not replay the earlier cell tap, so no new activity is
        // started for result.
        screen.recreate()
        assertTrue(waitFor { screen.get().mBinding.flCalendarSchedule.childCount == 2 })
        assertEquals(null, shadowOf(screen.get()).nextStartedActivityForResult)
    }

    @Test
    fun settingNotLoadedCannotBeToggled() {
        // The expired token makes the settings load fail and sends the user to LoginActivity. With
        // no settings loaded, toggling is refused with a toast.
        UserSession.token = "expired"
        val setting = Robolectric.buildActivity(TakeOrderSettingActivity::class.java).setup().get()
        assertTrue(waitFor { shadowOf(setting).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name })
        setting.mBinding.layoutExtra.performClick()
        assertEquals("未获取到当前设置，暂时无法修改，请稍后重试～", lastToast())
    }

    private fun openSlot(extra: Intent.() -> Unit): ChangeCourseTimeActivity = Robolectric.buildActivity(ChangeCourseTimeActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ChangeCourseTimeActivity::class.java).apply(extra)).setup().get()

    @Test
    fun aNewSlotFromAGridCellIsSavedWithCourseAndLandmarks() {
        // Opening with only INDEX makes this a new slot. Index 16 is shown as Wednesday 9:00 to
        // 9:59.
        val slot = openSlot { putExtra(ChangeCourseTimeActivity.INDEX, 16) }
        assertTrue(waitFor { texts(slot.mBinding.root).containsAll(listOf("周三", "9:00", "9:59", "团课", "瑜伽")) })
        assertEquals(3, slot.mBinding.rvCourse.adapter!!.itemCount)
        // Row 1 of the course list is saved as course_id [1].
        slot.mBinding.rvCourse.tap(1)
        slot.mBinding.tvSelectedLandmark.performClick()
        val city = shadowOf(slot).nextStartedActivityForResult.intent
        assertEquals(SelectCityActivity::class.java.name, city.component!!.className)
        // The test waits for config before returning a city, because the district list for that
        // city is built from it.
        assertTrue(waitFor { slot.mViewModel.getConfig() != null })
        // Picking the city "北京" narrows the districts to the single entry checked next.
        shadowOf(slot).receiveResult(city, Activity.RESULT_OK, Intent().putExtra("SELECT_CITY", "北京"))
        slot.mBinding.tvSelectAreas.performClick()
        val area = slot.mBinding.llShopArea.all(AreaSelectView::class.java)[0]
        assertTrue(waitFor { area.districts.toList() == listOf("朝阳区") })
        // Choosing the only district and confirming fills the landmark list with ["国贸"] and hides
        // the area panel.
        area.all(RecyclerView::class.java)[0].tap(0)
        area.dataBinding.btnConfirm.performClick()
        assertEquals(View.GONE, slot.mBinding.llShopArea.visibility)

        slot.mBinding.root.all(Button::class.java).single { it.text == "保存" }.performClick()
        assertTrue(waitFor { slot.isFinishing })
        assertEquals(listOf("保存成功", Activity.RESULT_OK), listOf(lastToast(), shadowOf(slot).resultCode))
        val added = teachItems().last()
        // toString renders JSON strings with quotes and arrays in compact form, so trimming '"'
        // turns "\"9:00\"" into 9:00, while [1] and ["国贸"] keep their brackets and inner quotes.
        assertEquals(listOf("3", "9:00", "9:59", "[1]", "[\"国贸\"]"),
            listOf("wday", "class_start_time", "class_end_time", "course_id", "landmark").map { added[it].toString().trim('"') })
    }

    @Test
    fun anExistingSlotIsUpdatedOrDeletedAfterConfirming() {
        val first = server.gson.fromJson(teachItems()[0], TeachSetting::class.java)
        val edit = openSlot { putExtra(ChangeCourseTimeActivity.TEACH_SETTING, first) }
        assertTrue(waitFor { texts(edit.mBinding.root).containsAll(listOf("周一", "9:00", "11:00", "徐家汇")) })
        // Course 2 is added to the slot's existing course 1, giving [1,2]. The ids stay [1, 2],
        // which shows the slot was updated in place rather than added.
        edit.mBinding.rvCourse.tap(2)
        edit.mBinding.root.all(Button::class.java).single { it.text == "保存" }.performClick()
        assertTrue(waitFor { edit.isFinishing })
        assertEquals(listOf(1, 2), teachItems().map { it["id"].asInt })
        assertEquals("[1,2]", teachItems()[0]["course_id"].toString())

        val second = server.gson.fromJson(teachItems()[1], TeachSetting::class.java)
        val delete = openSlot { putExtra(ChangeCourseTimeActivity.TEACH_SETTING, second) }
        delete.mBinding.btnDelete.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // Pressing delete only shows the confirm dialog, so both slots are still present until the
        // positive button is pressed.
        assertEquals(listOf(1, 2), teachItems().map { it["id"].asInt })
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { delete.isFinishing })
        assertEquals(listOf("删除成功", Activity.RESULT_OK), listOf(lastToast(), shadowOf(delete).resultCode))
        assertEquals(listOf(1), teachItems().map { it["id"].asInt })
    }
}
