/*
 * Robolectric tests for the appointment list, detail and pay screens, built on the Train helpers.
 * Each test resets the training state from the seed files and pins the location. Appointments are
 * inserted directly with Train.booked and an age in minutes, which places them inside or outside
 * the 30-minute pay window. The assertions read both screen text and the status or points stored
 * in the server state.
 */
package com.valsarex.coach.train

import com.valsarex.coach.ClosesScreens
import com.valsarex.coach.TestUi
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valsarex.coach.R
import com.valsarex.coach.TestUi.lastToast
import com.valsarex.coach.TestUi.waitFor
import com.valsarex.coach.home.WebUrlActivity
import com.valsarex.coach.location.LocationHelper
import com.valsarex.coach.mine.AppointDetailActivity
import com.valsarex.coach.mine.PayActivity
import com.valsarex.coach.mine.TrainAppointActivity
import com.valsarex.coach.mine.TrainAppointFragment
import com.valsarex.coach.schedule.SignActivity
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
import org.robolectric.shadows.ShadowToast

/** My appointments, appointment detail, paying a pending appointment, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppointmentJourneyTest {
    @get:Rule
    val closesScreens = ClosesScreens()
    private val server = Train.server

    @Before
    fun setUp() {
        Train.reset()
        // Fixed coordinates give every test the same location.
        LocationHelper.latitude = 31.2305
        LocationHelper.longitude = 121.4738
    }

    private fun status(orderNo: String) = Train.appointment(orderNo)["status"].asString

    @Test
    fun myAppointmentsByTabWithCancelCheckInAndSurvey() {
        // Ten minutes old puts this pending appointment well inside the pay window.
        val pending = Train.booked(1, "pending", 10)
        val toCancel = Train.booked(6, "paid")
        val toSign = Train.booked(2, "paid")
        val list = Robolectric.buildActivity(TrainAppointActivity::class.java).setup().get()
        assertEquals(listOf("全部", "待参加", "已结束"), (0..2).map { list.mBinding.tabLayout.getTabAt(it)!!.text })
        // Tabs are told apart by the size of their STATUS argument. The all tab has no list
        // (null), the upcoming tab one status and the ended tab three.
        fun tab(i: Int) = list.mBinding.tabLayout.getTabAt(i)!!.select().let {
            list.supportFragmentManager.fragments.filterIsInstance<TrainAppointFragment>()
                .first { f -> f.arguments!!.getStringArrayList("STATUS")?.size == listOf(null, 1, 3)[i] }.mBinding.recyclerView
        }
        // A pending row is matched by its remaining-pay-time label rather than by its order
        // number.
        fun row(i: Int, no: String) = tab(i).let { rows -> (0 until rows.adapter!!.itemCount).asSequence().map { Train.row(rows, it) } }
            .first { "预约号：$no" in Train.texts(it) || (no == pending && Train.texts(it).any { t -> t.startsWith("剩余支付时间") }) }

        // The all tab holds four rows: the three booked above and one from the seed data.
        assertTrue(waitFor { tab(0).adapter!!.itemCount == 4 })
        val date = TestUi.views(row(0, pending)).first { it is TextView && it.text.startsWith("剩余支付时间") } as TextView
        // Pending appointments under 30 minutes old show the remaining time in colorAccent.
        assertEquals("pending under 30 minutes is marked", ContextCompat.getColor(list, R.color.colorAccent), date.currentTextColor)
        assertTrue(waitFor { tab(1).adapter!!.itemCount == 2 })
        assertTrue(waitFor { tab(2).adapter!!.itemCount == 1 })

        Train.find(row(2, "T2020050101"), "课后反馈").performClick()
        assertEquals("http://survey.example/training/3", shadowOf(list).nextStartedActivity.getStringExtra("URL"))
        // Cancelling a paid appointment sets it to closed, and it then leaves the upcoming tab,
        // dropping that tab from 2 rows to 1.
        Train.find(row(1, toCancel), "取消预约").performClick()
        TestUi.confirm()
        assertTrue(waitFor { status(toCancel) == "closed" && tab(1).adapter!!.itemCount == 1 })
        // Checking in sets the status to joined and starts SignActivity for result with request
        // code 102 and SIGN_SUCCESS true.
        Train.find(row(1, toSign), "签到").performClick()
        TestUi.confirm()
        assertTrue(waitFor { status(toSign) == "joined" })
        val sign = Train.forResult(list, 102)
        assertEquals(SignActivity::class.java.name, sign.component!!.className)
        assertTrue(sign.getBooleanExtra(SignActivity.SIGN_SUCCESS, false))
    }

    @Test
    fun appointmentDetailCallsShowsTheMapChecksInAndOpensTheSurvey() {
        val paid = Train.booked(6, "paid")
        val detail = Train.open<AppointDetailActivity>(AppointDetailActivity.ORDER_NO to paid)
        // The test waits for config as well, because the call button needs its phone number.
        assertTrue(waitFor { detail.mViewModel.config != null && "取消预约" in Train.texts(detail) })
        detail.mBinding.contentLayout.btnCall.performClick()
        assertEquals("tel:021-00000000", shadowOf(detail).nextStartedActivity.data.toString())
        detail.mBinding.contentLayout.btnLocation.performClick()
        assertEquals(MapActivity::class.java.name, Train.next(detail))
        detail.mBinding.btnAction.performClick()
        TestUi.confirm()
        assertTrue(waitFor { status(paid) == "joined" })
        val sign = Train.forResult(detail, AppointDetailActivity.REQUEST_CODE_SIGN)
        assertEquals(SignActivity::class.java.name, sign.component!!.className)
        shadowOf(detail).receiveResult(sign, Activity.RESULT_OK, Intent())
        // After SignActivity returns, the detail reloads. Since the appointment is now joined, the
        // cancel label disappears.
        assertTrue("reloaded after signing", waitFor { "取消预约" !in Train.texts(detail) })

        // The seeded appointment has already ended, so its action is the survey, which opens
        // WebUrlActivity.
        val joined = Train.open<AppointDetailActivity>(AppointDetailActivity.ORDER_NO to "T2020050101")
        assertTrue(waitFor { "课后反馈" in Train.texts(joined) })
        joined.mBinding.btnConfirm.performClick()
        assertEquals(WebUrlActivity::class.java.name, shadowOf(joined).nextStartedActivity.component!!.className)
    }

    @Test
    fun payAPendingAppointmentWithinItsWindowOrCancelIt() {
        // Points are set to 400 as if the booking had already spent 100. Cancelling refunds them,
        // which gives the 500 checked at the end.
        server.state.getAsJsonObject("train_points").getAsJsonObject("13800000001").addProperty("amount", 400)
        val pending = Train.booked(1, "pending", 10)
        val pay = Train.open<PayActivity>(PayActivity.ORDER_NO to pending)
        // Booked 10 minutes ago, about 20 minutes of the 30 remain. The zero-padded mm:ss string
        // is compared as text, so "19:xx" falls within "19:00".."20:00".
        assertTrue(waitFor { pay.mViewModel.countdownText.value.orEmpty() in "19:00".."20:00" })
        assertTrue(listOf("取消预约", "支付", "支付宝", "微信支付", "¥150.00").all { it in Train.texts(pay) })
        (pay.findViewById<View>(R.id.tv_wechat_pay)!!.parent as View).performClick()
        assertEquals(2, pay.mViewModel.selectedTab.value)
        // Paying by WeChat is tapped with nothing asserted afterwards, before switching back to
        // Alipay.
        pay.findViewById<View>(R.id.btn_pay)!!.performClick()
        (pay.findViewById<View>(R.id.tv_ali_pay)!!.parent as View).performClick()
        // Clearing toasts first means the count below only sees the toast from the Alipay attempt.
        ShadowToast.reset()
        pay.findViewById<View>(R.id.btn_pay)!!.performClick()
        // Alipay reports the order unpaid, so the screen stays open and the status stays pending.
        assertTrue("Alipay answers unpaid", waitFor(30000) { ShadowToast.shownToastCount() > 0 })
        assertFalse(pay.isFinishing)
        assertEquals("pending", status(pending))

        pay.findViewById<View>(R.id.btn_cancel_pay)!!.performClick()
        TestUi.confirm()
        assertTrue(waitFor { pay.isFinishing })
        assertEquals("取消预约成功", lastToast())
        assertEquals("closed" to 500, status(pending) to Train.points())
    }

    @Test
    fun afterThirtyMinutesNothingIsLeftToPayAndWithoutDataTheScreensSaySo() {
        // At 31 minutes the pay window has closed, and the countdown shows 00:00.
        val late = Train.booked(1, "pending", 31)
        val pay = Train.open<PayActivity>(PayActivity.ORDER_NO to late)
        assertTrue(waitFor { pay.mViewModel.countdownText.value == "00:00" })
        val list = Robolectric.buildActivity(TrainAppointActivity::class.java).setup().get()
        val rows = list.supportFragmentManager.fragments.filterIsInstance<TrainAppointFragment>().first { it.arguments!!.getStringArrayList("STATUS") == null }.mBinding.recyclerView
        // The all tab lists this appointment and the seeded one.
        assertTrue(waitFor { rows.adapter!!.itemCount == 2 })
        assertTrue("预约号：$late" in Train.texts(Train.row(rows, 0)))

        // An unknown order number gives a data error, and with no order loaded, pay only toasts.
        val unknown = Train.open<PayActivity>(PayActivity.ORDER_NO to "NONE")
        assertTrue(waitFor { unknown.mViewModel.dataError.value != null })
        unknown.findViewById<View>(R.id.btn_pay)!!.performClick()
        assertEquals("未获取到订单信息，请稍后重试～", lastToast())
        // Without the detail, the map and cancel buttons do nothing.
        unknown.mBinding.titleBar.btnLocation.performClick()
        unknown.mBinding.confirmButton.performClick()
        TestUi.confirm()
        assertFalse(unknown.isFinishing)

        // Replacing config with a plain string leaves no readable phone number, although the
        // detail itself still loads.
        server.state.addProperty("config", "unreadable")
        val detail = Train.open<AppointDetailActivity>(AppointDetailActivity.ORDER_NO to late)
        assertTrue(waitFor { detail.mViewModel.detailLiveData.value != null })
        detail.mBinding.contentLayout.btnCall.performClick()
        assertEquals("暂无客服电话", lastToast())
        // Resetting again puts the seeded config back.
        Train.reset()
    }
}
