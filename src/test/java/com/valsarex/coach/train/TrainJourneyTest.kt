/*
 * Train resets the training keys of the server state from seed-train.json, takes config from
 * seed.json and logs in. It also inserts appointments, reads visible text and follows the
 * activities a screen starts. TrainJourneyTest uses it to drive the catalogue inside MainActivity,
 * TrainDetailActivity, OrderActivity and the Alipay and WeChat result handlers. The usual path is
 * detail, then confirm, then OrderActivity built from the started intent, then pay. A new entry in
 * train_appointments and the next started activity, named by class plus order number, show the
 * result.
 */
package com.valsarex.coach.train

import com.valsarex.coach.ClosesScreens
import com.valsarex.coach.TestUi
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.modelpay.PayResp
import com.valsarex.coach.Backend
import com.valsarex.coach.R
import com.valsarex.coach.StartApp
import com.valsarex.coach.TestUi.lastToast
import com.valsarex.coach.TestUi.waitFor
import com.valsarex.coach.home.MainActivity
import com.valsarex.coach.mine.AppointDetailActivity
import com.valsarex.coach.mine.PayActivity
import com.valsarex.coach.model.AddAppointmentBean
import com.valsarex.coach.model.Appointment
import com.valsarex.coach.model.PayResult
import com.valsarex.coach.model.Payment
import com.valsarex.coach.model.TrainDetailBean
import com.valsarex.coach.model.WeChatPay
import com.valsarex.coach.stub.markTrainingPaid
import com.valsarex.coach.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The training part of the stand-in, reset from seed-train.json, and what the tests read off the screens. */
object Train {
    /**
     * A getter, so every access reads the current Backend.server.
     */
    val server get() = Backend.server

    fun reset() {
        SPUtils.getInstance().clear()
        // Each top-level seed key replaces the one in the state. Keys absent from the seed are
        // left as they are.
        JsonParser.parseString(File("stubs/server/seed-train.json").readText()).asJsonObject.entrySet().forEach { (k, v) -> server.state.add(k, v) }
        // Only config comes from seed.json. This restores it after tests overwrite it with an
        // unreadable string.
        server.state.add("config", JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject["config"])
        Backend.loginAs()
    }

    fun texts(a: Activity) = StartApp.texts(a.window.decorView)
    fun texts(v: View) = StartApp.texts(v)
    /**
     * Returns the first visible TextView whose text matches exactly, and throws
     * NoSuchElementException if there is none.
     */
    fun find(v: View, text: String) = TestUi.views(v).first { it is TextView && it.text.toString() == text && it.isShown }
    /**
     * Consumes the next started intent and joins its class name with the ORDER_NO extra, or with
     * "" when the extra is absent. For example, PayActivity plus "B31" is compared as one string.
     */
    fun next(a: Activity): String = shadowOf(a).nextStartedActivity.let { it.component!!.className + (it.getStringExtra("ORDER_NO") ?: "") }
    /** The row at [position] of [rows], scrolled into view. */
    fun row(rows: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        rows.scrollToPosition(position)
        // Scrolling is asynchronous, so the test waits until the holder is bound before reading
        // its view.
        assertTrue(waitFor { rows.findViewHolderForAdapterPosition(position) != null })
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }
    /** The activity [a] started for result [code]. */
    fun forResult(a: Activity, code: Int): Intent {
        var found: Intent? = null
        // Drains the queue of activities started for result until it finds the matching request
        // code. Intents with other codes are consumed along the way.
        assertTrue(waitFor { generateSequence { shadowOf(a).nextStartedActivityForResult }.firstOrNull { it.requestCode == code }?.also { found = it.intent } != null })
        return found!!
    }
    fun appointment(orderNo: String): JsonObject = server.list("train_appointments").map { it.asJsonObject }.first { it["order_no"].asString == orderNo }
    fun points() = server.state.getAsJsonObject("train_points").getAsJsonObject("13800000001")["amount"].asInt

    /**
     * The extras go through bundleOf, so each value must be a type a Bundle accepts.
     */
    inline fun <reified T : Activity> open(vararg extras: Pair<String, Any?>): T =
        Robolectric.buildActivity(T::class.java, Intent(ApplicationProvider.getApplicationContext(), T::class.java).putExtras(bundleOf(*extras))).setup().get()

    /** An appointment of the seed's coach for [trainingId], made [minutesAgo] minutes ago; gives its order number. */
    fun booked(trainingId: Int, status: String, minutesAgo: Int = 0): String = "B${server.list("train_appointments").size()}$trainingId".also { no ->
        server.list("train_appointments").add(server.gson.toJsonTree(mapOf("order_no" to no, "mobile" to "13800000001", "training_id" to trainingId,
            "status" to status, "total" to 200.0, "pay_amount" to 150.0, "point" to 50.0, "points_used" to 100,
            "created_at" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(System.currentTimeMillis() - minutesAgo * 60_000L)))))
    }

    /** The order screen as the detail of training [id] opens it. */
    fun openOrder(id: Int): OrderActivity {
        val detail = open<TrainDetailActivity>(TrainDetailActivity.TRAIN_ID to id)
        // This wait is not asserted, so a detail that never loads fails later, at the click or the
        // order screen's points check.
        waitFor { detail.mViewModel.trainDetail.value != null }
        detail.mBinding.confirmButton.performClick()
        // OrderActivity is built from the intent the detail started, because Robolectric does not
        // launch it by itself.
        return Robolectric.buildActivity(OrderActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
            .also { order -> assertTrue(waitFor { order.mViewModel.points.value != null }) }
    }
}

/** The training catalogue, detail, applied coaches, booking and payment, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrainJourneyTest {
    @get:Rule
    val closesScreens = ClosesScreens()
    private val server = Train.server

    @Before
    fun setUp() = Train.reset()

    @Test
    fun catalogueTabsComeFromTheConfigPageToTheEndAndRetry() {
        // An unreadable config leaves the training tab showing its reload prompt.
        server.state.addProperty("config", "unreadable")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.tabLayout.getTabAt(1)!!.select()
        assertTrue(waitFor { main.supportFragmentManager.fragments.any { it is TrainContainerFragment } })
        val container = main.supportFragmentManager.fragments.filterIsInstance<TrainContainerFragment>().single()
        assertTrue(waitFor { "重新加载" in Train.texts(container.requireView()) })
        Train.reset()
        // Twenty-six copies of the first training are added with ids 101 to 126, giving tag 1
        // enough rows for two pages.
        repeat(26) { i -> server.list("train_trainings").add(server.list("train_trainings")[0].deepCopy().asJsonObject.apply { addProperty("id", 101 + i) }) }
        Train.find(container.requireView(), "重新加载").performClick()
        assertTrue(waitFor { container.mBinding.tabLayout.tabCount == 2 })
        assertEquals("进阶培训", container.mBinding.tabLayout.getTabAt(1)!!.text)
        assertFalse("重新加载" in Train.texts(container.requireView()))

        val first = container.childFragmentManager.fragments.filterIsInstance<TrainFragment>().first { it.arguments!!.getParcelable<com.valsarex.coach.model.TrainTag>("TRAIN_TAG")!!.id == 1 }
        val rows = first.mBinding.recyclerView
        assertTrue("page 1 holds 25, page 2 the last 4", waitFor { rows.adapter!!.itemCount == 29 })
        // Scrolling to the last row asks for page 3, which comes back empty and stops the paging.
        Train.row(rows, 28)
        assertEquals("the empty page 3 ends it", 29, rows.adapter!!.itemCount)
        // Row 0 is the original training 1, so its detail opens with TRAIN_ID 1.
        Train.row(rows, 0).performClick()
        assertEquals(1, shadowOf(main).nextStartedActivity.getIntExtra(TrainDetailActivity.TRAIN_ID, 0))
    }

    @Test
    fun detailShowsTheTrainingItsCoachesMapShareAndBooking() {
        val controller = Robolectric.buildActivity(TrainDetailActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), TrainDetailActivity::class.java).putExtra(TrainDetailActivity.TRAIN_ID, 1)).setup()
        val detail = controller.get()
        assertTrue(waitFor { "¥200.00立即预约" in Train.texts(detail) })
        assertTrue("已参加（1/30）" in Train.texts(detail))
        detail.mBinding.titleText.performClick()
        val coaches = Robolectric.buildActivity(AppliedCoachesActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        assertTrue(waitFor { "李教练" in Train.texts(coaches) })
        detail.mBinding.contentLayout.performClick()
        assertEquals(MapActivity::class.java.name, Train.next(detail))
        // The share menu shows a sheet tagged "share".
        shadowOf(detail).clickMenuItem(R.id.menu_share)
        assertTrue(waitFor { detail.supportFragmentManager.findFragmentByTag("share") != null })
        detail.mBinding.confirmButton.performClick()
        assertEquals(1, shadowOf(detail).nextStartedActivity.getParcelableExtra<TrainDetailBean>(OrderActivity.TRAIN)!!.id)

        Train.booked(1, "pending")
        controller.pause().resume()
        // The new pending booking only appears after the pause and resume cycle.
        assertTrue("reloaded on resume", waitFor { "已预约 待付款" in Train.texts(detail) })
        // The sheet is reopened before recreation, and afterwards it is expected not to be
        // restored.
        shadowOf(detail).clickMenuItem(R.id.menu_share)
        val rotated = controller.recreate().get()
        assertTrue(waitFor { rotated.supportFragmentManager.findFragmentByTag("share") == null })
    }

    @Test
    fun detailButtonFollowsTheTrainingState() {
        val pending = Train.booked(1, "pending")
        val paid = Train.booked(6, "paid")
        // Each expected value is either a toast text or a class name with an order number
        // appended. Trainings 3, 4 and 5 only toast. The pending and paid bookings lead to
        // PayActivity and AppointDetailActivity, and training 2 leads to OrderActivity.
        for ((id, expected) in listOf(3 to "培训已结束", 4 to "还没有开始预约", 5 to "不能再预约了～",
                1 to PayActivity::class.java.name + pending, 6 to AppointDetailActivity::class.java.name + paid, 2 to OrderActivity::class.java.name)) {
            val detail = Train.open<TrainDetailActivity>(TrainDetailActivity.TRAIN_ID to id)
            assertTrue(waitFor { detail.mViewModel.trainDetail.value != null })
            detail.mBinding.confirmButton.performClick()
            // peek does not consume the intent, so it decides whether to compare against the
            // started screen or against the last toast.
            assertEquals(expected, if (shadowOf(detail).peekNextStartedActivity() != null) Train.next(detail) else lastToast())
        }
    }

    @Test
    fun bookingWithPointsCreatesAPendingOrderThatAlipayLeavesUnpaid() {
        val order = Train.openOrder(1)
        // Training 1 costs 200, and using points gives a 50 discount, so 150 is due.
        assertTrue(listOf("当前积分500", "¥150.00", "-¥50.00").all { it in Train.texts(order) })
        order.mBinding.btnPay.performClick()
        // Alipay answers slowly here, so the wait is raised to 30 s.
        assertTrue(waitFor(30000) { order.isFinishing })
        val booked = server.list("train_appointments").last().asJsonObject
        assertEquals(listOf("pending", "150.0", "100"), listOf("status", "pay_amount", "points_used").map { booked[it].asString })
        // The 100 points used are deducted from 500, leaving 400.
        assertEquals(400, Train.points())
        assertEquals(PayActivity::class.java.name + booked["order_no"].asString, Train.next(order))
    }

    @Test
    fun weChatPayAnswersThroughItsEntryActivity() {
        val order = Train.openOrder(1)
        (order.findViewById<View>(R.id.tv_wechat_pay)!!.parent as View).performClick()
        // Tapping the parent of the WeChat label selects payment option 2.
        assertEquals(2, order.mViewModel.count.value)
        order.mBinding.btnPay.performClick()
        assertTrue(waitFor { order.mViewModel.appointResult.value != null })
        val orderNo = order.mViewModel.appointResult.value!!.appointment.order_no
        assertFalse("no WeChat here to answer", order.isFinishing)
        assertEquals("pending", Train.appointment(orderNo)["status"].asString)

        // The order is marked paid on the server before the WeChat response arrives, so errCode 0
        // closes both screens and opens the detail.
        server.markTrainingPaid(orderNo)
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        entry.onResp(PayResp().apply { errCode = 0 })
        assertTrue(order.isFinishing && entry.isFinishing)
        assertEquals(AppointDetailActivity::class.java.name + orderNo, Train.next(order))
    }

    @Test
    fun onlyAlipay9000AndWeChatCode0CountAsPaidAndAFreeTrainingIsPaidAtOnce() {
        val order = Train.openOrder(6)
        // Training 6 costs nothing, so paying creates an appointment already marked paid, without
        // going through any payment app.
        assertTrue("¥0.00" in Train.texts(order))
        order.mBinding.btnPay.performClick()
        assertTrue(waitFor { order.isFinishing })
        val free = server.list("train_appointments").last().asJsonObject["order_no"].asString
        assertEquals("paid", Train.appointment(free)["status"].asString)
        assertEquals(AppointDetailActivity::class.java.name + free, Train.next(order))

        val observer = OrderActivity.PaymentObserver(order)
        val bean = AddAppointmentBean(Appointment("T1", "pending"), Payment("", WeChatPay("", "", "", "", "", "", "")))
        // Only resultStatus "9000" leads to the detail. "8000" and "6001" send the order to
        // PayActivity, and the last memo is shown as a toast.
        for ((status, to) in listOf("9000" to AppointDetailActivity::class.java, "8000" to PayActivity::class.java, "6001" to PayActivity::class.java)) {
            OrderActivity.AlipayResultConsumer(bean, observer).accept(PayResult(mapOf("resultStatus" to status, "memo" to "memo$status")))
            assertEquals(to.name + "T1", Train.next(order))
        }
        assertEquals("memo6001", lastToast())
        WXPayEntryActivity.setCallback(OrderActivity.WeChatPayCallback(bean, observer))
        // errCode -2 from WeChat counts as not paid and leads to PayActivity.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = -2 })
        assertEquals(PayActivity::class.java.name + "T1", Train.next(order))
    }

    @Test
    fun pointsMustBeUsedWhereRequiredAndTooFewPointsMeanFullPrice() {
        // A tap before the points have loaded asks without points, and the server answers.
        val detail = Train.open<TrainDetailActivity>(TrainDetailActivity.TRAIN_ID to 2)
        assertTrue(waitFor { detail.mViewModel.trainDetail.value != null })
        // A view model with no points loaded submits without points, and the server answers with a
        // data error.
        val early = OrderViewModel().apply { trainDetail.value = detail.mViewModel.trainDetail.value; submitOrder() }
        assertTrue(waitFor { early.dataError.value != null })

        val must = Train.openOrder(2)
        val box = TestUi.views(must.window.decorView).filterIsInstance<CheckBox>().single()
        // Training 2 requires points, so unchecking is refused with a toast, the box stays checked
        // and 100 is due.
        box.performClick()
        assertEquals("当前培训课程必须使用积分抵扣", lastToast())
        assertTrue(box.isChecked && "¥100.00" in Train.texts(must))

        // With only 50 points the deduction is not offered, the full 200 is due, no points are
        // used and the balance stays 50.
        server.state.getAsJsonObject("train_points").getAsJsonObject("13800000001").addProperty("amount", 50)
        val few = Train.openOrder(1)
        assertFalse(few.mViewModel.agreed.value!!)
        assertTrue(listOf("¥200.00", "-¥0.00").all { it in Train.texts(few) })
        few.mBinding.btnPay.performClick()
        assertTrue(waitFor(30000) { few.isFinishing })
        assertEquals(listOf("200.0", "0"), listOf("pay_amount", "points_used").map { server.list("train_appointments").last().asJsonObject[it].asString })
        assertEquals(50, Train.points())
    }
}
