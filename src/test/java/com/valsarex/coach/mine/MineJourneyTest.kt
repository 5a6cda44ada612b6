/*
 * Drives the coach's Mine tab and every screen it opens through Robolectric, against the shared
 * Backend.server, and checks both what each screen shows and what it writes back to the server
 * lists. Each test starts logged in as the default coach, with one released class tomorrow
 * 09:00–10:00 replacing the schedule list. It restores that list afterwards. Helpers find views by
 * their visible text, tap the nearest clickable ancestor, fill EditTexts in tree order and feed
 * picker results back as activity results. Tests that change a shared user row put it back in a
 * finally block.
 */
package com.valsarex.coach.mine

import com.valsarex.coach.ClosesScreens
import com.valsarex.coach.TestUi.confirm
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valsarex.coach.Backend
import com.valsarex.coach.StartApp.Companion.texts
import com.valsarex.coach.TestUi.lastToast
import com.valsarex.coach.TestUi.waitFor
import com.valsarex.coach.common.AuthStatusEvent
import com.valsarex.coach.home.MainActivity
import com.valsarex.coach.home.WebContentActivity
import com.valsarex.coach.login.LoginActivity
import com.valsarex.coach.model.AuthStatus
import com.valsarex.coach.takeorder.SelectCityActivity
import com.valsarex.coach.utils.UserSession
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The Mine tab and the screens it opens, against the stand-in, as the seed's approved coach. */
@RunWith(RobolectricTestRunner::class)
class MineJourneyTest {
    /**
     * Closes the screens a test opens, so activities and dialogs do not carry over into the next
     * test.
     */
    @get:Rule
    val closesScreens = ClosesScreens()
    /**
     * Shared server state: rows added by a test stay unless the test removes them, so the expected
     * totals below are summed over every matching row, not only the ones added.
     */
    private val server = Backend.server
    /**
     * Application context, used to build intents, grant or deny permissions and reach the cache
     * directory.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Formats tomorrow's date as yyyy-MM-dd and appends the hour zero-padded, e.g. hour 9 gives
     * "<tomorrow> 09:00". tomorrow(0).take(10) keeps only the date part.
     */
    private fun tomorrow(hour: Int) = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().apply { add(Calendar.DATE, 1) }.time) + " %02d:00".format(hour)
    /**
     * Rows of a server list whose "coach" field is the string "1"; every row in that list needs a
     * "coach" field, or .asString on the missing element throws.
     */
    private fun mine(name: String) = server.list(name).map { it.asJsonObject }.filter { it["coach"].asString == "1" }

    private val scheduleClasses = server.list("schedule_classes").deepCopy()

    /** The coach has one released class, tomorrow 09:00–10:00. */
    @Before
    fun setUp() {
        // Wipes SharedPreferences so no session or flags from an earlier test leak in before
        // logging in again.
        SPUtils.getInstance().clear()
        Backend.loginAs()
        // Copies the first original class, not the live row, so the snapshot in scheduleClasses
        // stays untouched.
        val clazz = scheduleClasses[0].asJsonObject.deepCopy().apply {
            addProperty("class_start_time", tomorrow(9)); addProperty("class_end_time", tomorrow(10)); addProperty("status", "released")
        }
        // Replaces the whole list, so the coach has exactly this one class for the test's
        // duration.
        server.state.add("schedule_classes", JsonArray().apply { add(clazz) })
    }

    @After
    fun scheduleBack() = server.state.add("schedule_classes", scheduleClasses)

    /**
     * setup() runs the activity through create, start, resume and visible. Without an intent it
     * targets cls with no extras.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    /**
     * Pops the next intent the activity started. Each call consumes one, and since the declared
     * type is non-null it throws if nothing was started.
     */
    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity

    /**
     * Polls until every word is a substring of some text in the tree and returns waitFor's
     * boolean, so callers wrap it in assertTrue.
     */
    private fun shows(root: View, vararg words: String) = waitFor { texts(root).let { t -> words.all { w -> t.any { it.contains(w) } } } }
    private fun shows(a: Activity, vararg words: String) = shows(a.window.decorView, *words)

    /** Taps the view showing [text] (or its nearest clickable parent), as a finger would. */
    private fun tap(root: View, text: String) {
        // Depth-first search for the first shown TextView whose text equals [text] exactly;
        // substrings do not match.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Fails with the screen's texts listed, to show what was there instead.
        var v = find(root) ?: error("no \"$text\" in ${texts(root)}")
        // Climbs to the nearest clickable ancestor. If none exists, the parent above the decor
        // view is not a View and the cast throws.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }
    private fun tap(a: Activity, text: String) = tap(a.window.decorView, text)
    /**
     * Pre-order list of the view and all its descendants; the order type() fills fields in.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())
    private inline fun <reified T : View> all(v: View): List<T> = views(v).filterIsInstance<T>()

    /** Types [words] into the screen's text fields, in order. */
    private fun type(a: Activity, vararg words: String) = all<EditText>(a.window.decorView).zip(words).forEach { (field, word) -> field.setText(word) }

    /** Presses the latest dialog's positive button; the dialog hands the press on through the main looper. */
    /** Picks a photo in the system picker that [button] opens; it is uploaded to the stand-in. */
    private fun pick(a: Activity, button: View) {
        // Granted first so the click opens the picker instead of a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        button.performClick()
        // Writes placeholder PNG bytes into the cache so the returned Uri points at a readable
        // file to upload.
        val photo = android.net.Uri.fromFile(java.io.File(app.cacheDir, "p.png").apply { writeBytes(com.valsarex.coach.stub.CoachServer.PLACEHOLDER_PNG) })
        // Answers the picker intent the click started with RESULT_OK and the photo Uri as data.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, Intent().setData(photo))
    }

    /**
     * Adds one income row in the counted month and one in the excluded month. Only the first may
     * change the total shown on the dashboard.
     */
    @Test
    fun dashboardShowsIncomePendingClassesUnreadMarksAndOpensTheMenu() {
        // Income rule: up to the 3rd the month before last counts, from the 4th last month; net of deductions.
        val month = Calendar.getInstance().apply { add(Calendar.MONTH, if (get(Calendar.DAY_OF_MONTH) > 3) -1 else -2) }
        // The excluded month lies on the other side of the counted one. After the 3rd, month is
        // last month and other is two months back; on day 1 to 3, month is two months back and
        // other is last month.
        val other = (month.clone() as Calendar).apply { add(Calendar.MONTH, if (Calendar.getInstance()[Calendar.DAY_OF_MONTH] > 3) -1 else 1) }
        // Each added row books its income on the 5th with deductions of 20.0 and 5.5, so the
        // counted one adds 100 − 25.5 = 74.5 to the total and the 1000 must not appear.
        for ((m, income) in listOf(month to 100.0, other to 1000.0)) server.list("mine_incomes").add(server.gson.toJsonTree(mapOf("coach" to "1",
            "class_start_time" to "${m[Calendar.YEAR]}-%02d-05 09:00".format(m[Calendar.MONTH] + 1), "income" to income, "usage" to "free", "deduction" to listOf(mapOf("amount" to 20.0), mapOf("amount" to 5.5)))))
        // Expected total: each of the coach's rows in the counted month (matched by a "yyyy-MM"
        // prefix) contributes income minus the sum of its deduction amounts.
        val seedTotal = mine("mine_incomes").filter { it["class_start_time"].asString.startsWith("${month[Calendar.YEAR]}-%02d".format(month[Calendar.MONTH] + 1)) }
            .sumOf { it["income"].asDouble - it["deduction"].asJsonArray.sumOf { d -> d.asJsonObject["amount"].asDouble } }
        // One unread message id, so the dashboard's unread mark must be visible.
        MineRepository.addUnreadMessage("m1")
        val main = open(MainActivity::class.java)
        // Tab index 3 hosts MineFragment; the fragment is attached asynchronously, hence the wait
        // before reading its view.
        main.mBinding.tabLayout.getTabAt(3)!!.select()
        assertTrue(waitFor { main.supportFragmentManager.fragments.any { it is MineFragment && it.view != null } })
        val view = main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
        // Header checks: name, certified label, the counted month's two-digit label and the total
        // with two decimals.
        assertTrue(texts(view).toString(), shows(view, "王教练", "已认证", "%02d月实际总收入".format(month[Calendar.MONTH] + 1), "¥%.2f".format(seedTotal)))
        // Exact text "1", the count of classes still to give: setUp left one released class
        // tomorrow.
        assertTrue(texts(view).contains("1"))                              // one class still to give
        // Reaches the unread mark by child positions, so any change to the header layout breaks
        // this path.
        assertEquals(View.VISIBLE, (((view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(5).visibility)   // unread mark
        // Posting the event alone must switch the status label, without a reload.
        EventBus.getDefault().post(AuthStatusEvent(AuthStatus.PENDING))
        assertTrue(shows(view, "认证中"))
        // Each menu item must start its own activity; next() consumes one intent per tap.
        for ((item, cls) in listOf("认证信息" to CertificationActivity::class.java, "请假申请" to LeaveActivity::class.java, "推荐有礼" to RecommendActivity::class.java)) {
            tap(view, item)
            assertEquals(cls.name, next(main).component!!.className)
        }
        tap(view, "平台准则")
        // The platform guideline entry passes its page through the "URL" extra.
        assertEquals("http://fitness.example/guidelines/platform.html", next(main).getStringExtra("URL"))
        // Tapping the total itself opens the income overview.
        tap(view, "¥%.2f".format(seedTotal))
        assertEquals(IncomeOverviewActivity::class.java.name, next(main).component!!.className)
    }

    /**
     * Signs up a brand-new coach and submits the application one missing field at a time.
     */
    @Test
    fun aNewCoachAppliesInOrderAndSeesThePendingStatus() {
        // Random 8-digit suffix so the new user's mobile differs from the rows already in the
        // shared users list.
        val mobile = "137" + (10000000..99999999).random()
        // The id is derived from the list size, so it does not repeat an id in the list.
        server.list("users").add(server.gson.toJsonTree(mapOf("id" to 100 + server.list("users").size(), "mobile" to mobile, "auth_status" to "ready",
            "income" to 0, "bank_name" to "", "bank_no" to "", "score" to 0)))
        // Logs in as the new user, whose "ready" status is what lets the application form be used.
        Backend.loginAs(mobile)
        val enter = open(CoachEnterActivity::class.java)
        assertTrue(shows(enter, "瑜伽", "尊巴"))                             // skill tags from the config
        val bean = enter.mViewModel.applyBean
        // Checks a minimum interview date at least about 24 h ahead: 86,000,000 ms is just under a
        // full day (86,400,000), which leaves slack for time passing during the test.
        enter.mBinding.interviewDatePicker.performClick()          // interviews from 24 h on, birthdays up to today
        assertTrue((ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.minDate >= System.currentTimeMillis() + 86_000_000)
        enter.mBinding.birthdayPicker.performClick()
        assertTrue((ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.maxDate <= System.currentTimeMillis())
        // Pairs of the toast expected while a field is missing and the action that fills it; the
        // order must follow the form's validation order, since each submit reports the first gap.
        val steps = listOf<Pair<String, com.valsarex.coach.model.CoachApplyBean.() -> Unit>>(
            "请输入姓名" to { name = "李四" }, "请选择证件类型" to { id_type = "身份证" }, "请输入证件号码" to { id_no = "310101199001011234" },
            "请上传证件正面照" to { pick(enter, enter.mBinding.idFrontUpload); waitFor { id_img_front.startsWith("uploads/") } },
            "请上传证件反面照" to { id_img_background = "b.jpg" }, "请选择性别" to { gender = "男" }, "请选择生日" to { birthday = "1990-01-01" },
            "请选择城市" to { enter.mBinding.cityPicker.performClick(); shadowOf(enter).receiveResult(next(enter), Activity.RESULT_OK, Intent().putExtra("SELECT_CITY", "上海")) }, "请输入毕业院校" to { diploma = "体育学院" },
            "请选择入行时间" to { work_time = "2015-01-01" }, "请选择擅长课程" to { tap(enter, "瑜伽") }, "请选择预约面试时间" to { interview_date = tomorrow(0).take(10) })
        // Submits the form as it stands, expects the toast naming the next missing field, then
        // fills that field and submits again.
        for ((message, fill) in steps) {
            enter.mBinding.submitButton.performClick()
            assertEquals(message, lastToast())
            // Reassigns the mutated bean so LiveData observers see the change.
            bean.value = bean.value!!.apply(fill)
        }
        // Everything is filled now, so this submit must succeed, close the form and open the
        // status screen.
        enter.mBinding.submitButton.performClick()
        assertTrue(waitFor { enter.isFinishing })
        assertEquals(CoachStatusActivity::class.java.name, next(enter).component!!.className)
        // Last row of the whole list, not filtered by coach: the new user's application is the
        // latest one written.
        val stored = server.list("mine_applies").map { it.asJsonObject }.last()
        // good_at is stored as a JSON array, compared through its serialized form.
        assertEquals(listOf("李四", "[\"瑜伽\"]", "上海"), listOf(stored["name"].asString, stored["good_at"].toString(), stored["city"].asString))
        // The front photo key must name an upload the server actually kept.
        assertTrue(server.state.getAsJsonObject("place_uploads").has(stored["id_img_front"].asString))
        val status = open(CoachStatusActivity::class.java)
        // A freshly opened status screen reloads the user, whose status is now pending.
        assertTrue(shows(status, "我们将尽快审核完毕"))                      // the refreshed user is pending
    }

    /**
     * A rejected coach resubmits; the form must come back prefilled with the last application.
     */
    @Test
    fun aRejectedCoachGetsTheLastApplicationBackAndUpdatesIt() {
        // Live row of the default coach, changed in place so the server answers with the new
        // status.
        val user = server.list("users").map { it.asJsonObject }.first { it["mobile"].asString == "13800000001" }
        user.addProperty("auth_status", "rejected")
        // The finally block puts the status back to "passed", because later tests log in as this
        // same user.
        try {
            val status = open(CoachStatusActivity::class.java)
            assertTrue(shows(status, "很遗憾，您的资料未通过审核！"))
            status.mBinding.actionButton.performClick()
            // Opens the form with the intent the action button started, so any extras it carries
            // reach the form.
            val enter = open(CoachEnterActivity::class.java, next(status))
            // Prefill loads asynchronously from the coach's last application.
            assertTrue(waitFor { enter.mViewModel.applyBean.value!!.name == "王教练" })
            // Changes one field and sets an interview date that the minimum-date rule allows.
            enter.mViewModel.applyBean.value = enter.mViewModel.applyBean.value!!.apply { diploma = "北京体育大学"; interview_date = tomorrow(0).take(10) }
            enter.mBinding.submitButton.performClick()
            assertTrue(waitFor { lastToast() == "更新成功" })
            assertEquals("北京体育大学", mine("mine_applies").last()["diploma"].asString)
            // Updating moves the user's status back to pending.
            assertEquals("pending", user["auth_status"].asString)
        } finally {
            user.addProperty("auth_status", "passed")
        }
    }

    @Test
    fun accountShowsTheApplicationAndItsTitleOpensTheCloudAccount() {
        val account = open(AccountActivity::class.java)
        assertTrue(shows(account, "王教练", "310101198001010011"))
        // employee_id comes from the session user loaded when the account screen opened.
        assertEquals("E1001", UserSession.user!!.employee_id)
        account.mBinding.titleView.performClick()
        assertEquals("com.valsarex.coach.mine.CloudAccountActivity", next(account).component!!.className)
    }

    @Test
    fun certificationsListTheCoursesAndOpenTheirMedia() {
        val certification = open(CertificationActivity::class.java)
        assertTrue(shows(certification, "团课", "瑜伽", "动感单车"))
        tap(certification, "瑜伽")
        assertEquals("com.valsarex.coach.mine.media.MediaTypeActivity", next(certification).component!!.className)
    }

    @Test
    fun courseRankingSendsThePickedMonthAndCity() {
        // Ranking row for the city picked below. Its month is a placeholder that gets rewritten
        // once the month is chosen.
        server.list("mine_rank_stats").add(server.gson.toJsonTree(mapOf("area" to "北京", "month" to "2026-10", "name" to "搏击操", "schedule" to 9, "students" to 99, "placing" to 77)))
        val rank = open(CourseRankActivity::class.java)
        // Tapping the current city label opens the city picker.
        tap(rank, "上海")
        assertEquals(SelectCityActivity::class.java.name, next(rank).component!!.className)
        // Delivers the picked city the way the picker would.
        shadowOf(rank).receiveResult(Intent(app, SelectCityActivity::class.java), Activity.RESULT_OK, Intent().putExtra("SELECT_CITY", "北京"))
        // Month label two months back, without zero padding, e.g. "<year>年3月".
        val month = Calendar.getInstance().apply { add(Calendar.MONTH, -2) }.let { "${it[Calendar.YEAR]}年${it[Calendar.MONTH] + 1}月" }
        // The date title is tapped by its current text, read from the ViewModel.
        tap(rank, rank.mViewModel.dateTitle.value!!)
        assertTrue(shows(rank, month))                                     // the month list opens
        tap(rank, month)
        // Rewrites the added row's month to the picked month in "<year>-3" form (no padding), so
        // the server returns it for that month.
        server.list("mine_rank_stats").last().asJsonObject.addProperty("month", month.replace("年", "-").removeSuffix("月"))
        // Rebuilds the pager's pages so they query again with the picked month and city.
        rank.mBinding.viewPager.adapter!!.notifyDataSetChanged()
        assertTrue(texts(rank.window.decorView).toString(), shows(rank, "搏击操", "9", "北京", month))
    }

    @Test
    fun leaveForAClassIsStoredAndListedInTheRecords() {
        val leave = open(LeaveActivity::class.java)
        // Only on Sundays is the right arrow pressed first, so that the list shows the week
        // holding tomorrow's class.
        if (Calendar.getInstance()[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) leave.mBinding.ivRight.performClick()
        assertTrue(shows(leave, "瑜伽"))
        // Requests leave for the one class from setUp, whose row shows this button.
        tap(leave, "请假")
        val form = open(LeaveByCourseActivity::class.java, next(leave))
        // The leave-rule menu item passes its page through the "URL" extra.
        shadowOf(form).clickMenuItem(com.valsarex.coach.R.id.menu_leave_rule)
        assertEquals("http://fitness.example/guidelines/leave.html", next(form).getStringExtra("URL"))
        tap(form, "病假")
        form.mBinding.submitButton.performClick()
        // Confirms the dialog the submit button shows.
        confirm()
        assertTrue(waitFor { form.isFinishing })
        assertEquals("您已请假成功", lastToast())
        val stored = mine("mine_leaves").last()
        // The stored leave carries the class's own times from setUp and the picked reason.
        assertEquals(listOf(tomorrow(9), tomorrow(10), "病假"), listOf("class_start_time", "class_end_time", "reason").map { stored[it].asString })
        val records = open(LeaveRecordActivity::class.java)
        assertTrue(shows(records, "瑜伽", "申请时间"))
    }

    @Test
    fun leaveByDatesNeedsBothTimesThenIsStored() {
        val leave = open(LeaveByDateActivity::class.java)
        // Submitting with no times must still pass the confirm dialog and then show the
        // missing-times toast.
        leave.mBinding.confirmButton.performClick()
        confirm()
        assertTrue(waitFor { lastToast() == "请选择开始时间及结束时间" })
        // The start frame gets 08:00 and the end frame 18:00, each on the same picked day.
        for ((frame, hour) in listOf(leave.mBinding.listFrame to 8, leave.mBinding.dateFrame to 18)) {
            frame.performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2027, 0, 5); getButton(DatePickerDialog.BUTTON_POSITIVE).performClick() }
            // Runs the date dialog's callback, which opens the time dialog; without this
            // getLatestDialog would still return the date picker.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, 0); getButton(TimePickerDialog.BUTTON_POSITIVE).performClick() }
        }
        // The only text field is the reason.
        type(leave, "家中有事")
        leave.mBinding.confirmButton.performClick()
        confirm()
        assertTrue(waitFor { lastToast() == "您已请假成功" })
        // The stored times are the picked day and hours in "yyyy-MM-dd HH:mm" form.
        assertEquals(listOf("2027-01-05 08:00", "2027-01-05 18:00", "家中有事"), mine("mine_leaves").last().let { l -> listOf("class_start_time", "class_end_time", "reason").map { l[it].asString } })
    }

    @Test
    fun feedbackIsStored() {
        val feedback = open(FeedbackActivity::class.java)
        // Two tags are selected and stored together in the order they were tapped.
        tap(feedback, "APP"); tap(feedback, "教务")
        type(feedback, "排课页面打不开")
        // The first cell of the photo list opens the picker.
        pick(feedback, feedback.mBinding.recyclerView.getChildAt(0))
        tap(feedback, "提交")
        assertTrue(waitFor { feedback.isFinishing })
        assertEquals("意见反馈成功", lastToast())
        val stored = mine("mine_feedback").last()
        // stamp is a JSON array printed with toString, so the tags appear quoted and comma-joined.
        assertEquals("[\"APP\",\"教务\"] 排课页面打不开", "${stored["stamp"]} ${stored["description"].asString}")
        // Exactly one attachment, and its key must name an upload the server kept.
        assertTrue(server.state.getAsJsonObject("place_uploads").has(stored["attachment"].asJsonArray.single().asString))
    }

    @Test
    fun reportRecordsOpenTheirDetailAndPhotos() {
        // Id of the only class, which links the report below to it.
        val id = server.list("schedule_classes")[0].asJsonObject["id"].asString
        // A feedback row whose stamp "报备-<class id>" marks it as a report on that class.
        server.list("mine_feedback").add(server.gson.toJsonTree(mapOf("id" to 900, "coach" to "1", "stamp" to listOf("报备-$id"), "description" to "学员受伤",
            "attachment" to listOf("uploads/r1.png"), "created_at" to "2026-12-01 10:00:00")))
        // Replaces the uploads map with one photo read from a path relative to the working
        // directory, so the detail screen can load it.
        server.state.add("place_uploads", JsonObject().apply { addProperty("uploads/r1.png", java.util.Base64.getEncoder().encodeToString(java.io.File("stubs/server/pictures/store.png").readBytes())) })
        val records = open(ScheduleReportRecordActivity::class.java)
        assertTrue(shows(records, "瑜伽", "提交时间：2026-12-01 10:00:00"))
        tap(records, "提交时间：2026-12-01 10:00:00")
        val detail = open(ReportDetailActivity::class.java, next(records))
        assertTrue(texts(detail.window.decorView).toString(), shows(detail, "学员受伤"))
        // Photos load asynchronously; waits until some RecyclerView has a cell.
        assertTrue(waitFor { all<androidx.recyclerview.widget.RecyclerView>(detail.window.decorView).any { it.childCount > 0 } })
        all<androidx.recyclerview.widget.RecyclerView>(detail.window.decorView).first { it.childCount > 0 }.getChildAt(0).performClick()
        // Opens the preview with the intent the photo tap started.
        val preview = open(com.valsarex.coach.photopreview.PhotoActivity::class.java, next(detail))
        assertTrue("the uploaded photo shows", waitFor { all<android.widget.ImageView>(preview.window.decorView).any { it.drawable != null } })
    }

    @Test
    fun salesRecordsByMonth() {
        val now = Calendar.getInstance()
        // A sale on the 2nd of the current month, so it falls in the month the screen opens on.
        server.list("mine_sales").add(server.gson.toJsonTree(mapOf("coach" to "1", "name" to "弹力带", "spec" to listOf("红色"), "amount" to 2, "order_no" to "S1",
            "pay_amount" to 58.0, "created_at" to "${now[Calendar.YEAR]}-%02d-02 10:00".format(now[Calendar.MONTH] + 1))))
        // Expected total: all of the coach's sales whose created_at starts with the current
        // "yyyy-MM".
        val total = mine("mine_sales").filter { it["created_at"].asString.startsWith("${now[Calendar.YEAR]}-%02d".format(now[Calendar.MONTH] + 1)) }.sumOf { it["pay_amount"].asDouble }
        val sales = open(SalesRecordActivity::class.java)
        assertTrue(texts(sales.window.decorView).toString(), shows(sales, "¥%.2f".format(total)))
        val before = (now.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
        // Last month's expected total, made only of rows already on the server; it may be zero.
        val earlier = mine("mine_sales").filter { it["created_at"].asString.startsWith("${before[Calendar.YEAR]}-%02d".format(before[Calendar.MONTH] + 1)) }.sumOf { it["pay_amount"].asDouble }
        tap(sales, "${now[Calendar.YEAR]}年${now[Calendar.MONTH] + 1}月")      // the month title opens the month list
        assertTrue(shows(sales, "${before[Calendar.YEAR]}年${before[Calendar.MONTH] + 1}月"))
        tap(sales, "${before[Calendar.YEAR]}年${before[Calendar.MONTH] + 1}月")
        assertTrue(shows(sales, "${before[Calendar.MONTH] + 1}月实际总销售：", "¥%.2f".format(earlier)))
    }

    @Test
    fun posterShowsTheFiguresAndSavingAsksForStorage() {
        val poster = open(PosterActivity::class.java)
        assertTrue(shows(poster, "王教练", "120节", "2400人", "365天"))
        // Denied so saving must fall through to the settings dialog.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        poster.mBinding.coverImage.performClick()
        // Hands the denial straight to the RxPermissions fragment; request code 1 and result −1,
        // which is PERMISSION_DENIED.
        poster.supportFragmentManager.findFragmentByTag("RxPermissions")!!.onRequestPermissionsResult(1, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(-1))
        // The dialog must carry the settings message.
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).message } == "请到设置中打开存储权限" })
    }

    @Test
    fun aMessageOpensAndLosesItsUnreadMark() {
        // Marks the message unread so opening it must clear the mark.
        MineRepository.addUnreadMessage("m1")
        val messages = open(MessageActivity::class.java)
        assertTrue(shows(messages, "平台公告", "春节排课安排"))
        tap(messages, "平台公告")
        assertEquals(WebContentActivity::class.java.name, next(messages).component!!.className)
        // Opening the message removes its id from the unread set.
        assertTrue("m1" !in MineRepository.unreadMessages)
    }

    @Test
    fun settingsShowTheCacheClearItAndLogOut() {
        // Storage permissions are granted up front so neither the cache size nor the clearing is
        // blocked by a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // 1024 × 1024 bytes, which the screen shows as "1.00M".
        app.cacheDir.resolve("big.bin").writeBytes(ByteArray(1024 * 1024))
        val setting = open(SettingActivity::class.java)
        assertTrue(shows(setting, "3.6.0", "1.00M"))
        // Clears the cache; after confirming, the size must read "0.00M".
        setting.mBinding.container.performClick()
        confirm()
        assertTrue(shows(setting, "0.00M"))
        // Logging out returns to the login screen and empties the token.
        setting.mBinding.confirmButton.performClick()
        confirm()
        assertEquals(LoginActivity::class.java.name, next(setting).component!!.className)
        assertEquals("", UserSession.token)
    }

    @Test
    fun incomeOverviewLoadsTheMonthAndOpensItsDetail() {
        val now = Calendar.getInstance()
        // First day of the current month, "yyyy-MM-01".
        val day = "${now[Calendar.YEAR]}-%02d-01".format(now[Calendar.MONTH] + 1)
        // Two rows of 50.0 each with no deductions: one tuition and signed, one boutique and late.
        for ((usage, status) in listOf("tuition" to "signed", "boutique" to "late")) server.list("mine_incomes").add(server.gson.toJsonTree(mapOf("coach" to "1", "name" to "课$usage",
            "class_start_time" to "$day 09:00", "class_end_time" to "$day 10:00", "income" to 50.0, "usage" to usage, "status" to status, "deduction" to emptyList<Any>())))
        // Tuition income this month; dropLast(3) trims "-01" to leave the "yyyy-MM" prefix.
        val gx = mine("mine_incomes").filter { it["class_start_time"].asString.startsWith(day.dropLast(3)) && it["usage"].asString == "tuition" }.sumOf { it["income"].asDouble }
        val overview = open(IncomeOverviewActivity::class.java)
        // Checks for the count "1次" on the overview.
        assertTrue(texts(overview.window.decorView).toString(), shows(overview, "1次"))
        // The first pie slice must equal the tuition total.
        assertTrue(overview.mBinding.pieChart.getData()!!.dataSet.values[0].value == gx.toFloat())
        // Tapping the content opens the detail, which lists both added classes.
        overview.mBinding.contentLayout.performClick()
        val detail = open(IncomeDetailActivity::class.java, next(overview))
        assertTrue(texts(detail.window.decorView).toString(), shows(detail, "课tuition", "课boutique"))
    }

    @Test
    fun recommendAGymAndPersonalInfo() {
        // A user whose inviter is "1", so the invited count grows by at least one.
        server.list("users").add(server.gson.toJsonTree(mapOf("id" to 200 + server.list("users").size(), "mobile" to "136" + (10000000..99999999).random(), "auth_status" to "ready", "inviter" to "1")))
        val recommend = open(RecommendActivity::class.java)
        recommend.mBinding.topLayout.performClick()
        val coach = open(RecommendCoachActivity::class.java, next(recommend))
        // Counts every invited user on the server, including ones already there.
        val invited = server.list("users").count { it.asJsonObject["inviter"]?.asString == "1" }
        assertTrue(shows(coach, "已成功推荐${invited}人"))
        // The QR image must be drawn, not left empty.
        assertTrue(coach.mBinding.imageTwo.drawable != null)                // QR code of the share link
        recommend.mBinding.bottomLayout.performClick()
        val gym = open(RecommendFitnessActivity::class.java, next(recommend))
        // Submitting the empty form must name the first missing field.
        tap(gym, "提交")
        assertTrue(waitFor { lastToast() == "请输入品牌名称" })
        // Fields are filled in tree order: brand, store, address, contact, phone.
        type(gym, "示例健身", "静安店", "南京西路1号", "赵经理", "13900000000")
        tap(gym, "提交")
        assertTrue(waitFor { lastToast() == "推荐健身房成功～" })
        // The second field, the store, is what lands in "name".
        assertEquals("静安店", mine("mine_invitings").last()["name"].asString)
        val info = open(ChangeInfoActivity::class.java)
        // The personal info screen shows the session user's name and mobile.
        assertTrue(shows(info, "王教练", "13800000001"))
    }
}
