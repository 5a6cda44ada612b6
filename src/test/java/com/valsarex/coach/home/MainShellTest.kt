/*
 * Exercises MainActivity's start-up work against the shared server: the GPS and
 * location-permission prompts, the version check with its APK download through WorkManager, class
 * notices, protocol agreements and the cloud account form. Before each test the server's notices
 * are marked unconfirmed, agreements and bank accounts are emptied, and an unapproved user is
 * added once. After each test the saved version entry is put back. openMain stores a session and
 * can grant fine location before it builds the screen, so the start-up requests run with that
 * session. Dialogs are found among all shown dialogs by message or title, because several can be
 * open at once.
 */
package com.valsarex.coach.home

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.valsarex.coach.Backend
import com.valsarex.coach.ClosesScreens
import com.valsarex.coach.R
import com.valsarex.coach.StartApp
import com.valsarex.coach.TestUi.lastToast
import com.valsarex.coach.TestUi.waitFor
import com.valsarex.coach.common.CloudAccountEvent
import com.valsarex.coach.mine.CloudAccountActivity
import com.valsarex.coach.schedule.ScheduleFragment
import com.valsarex.coach.utils.UserSession
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Main shell, version check, class notices, platform protocol, cloud account, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @get:Rule
    val closesScreens = ClosesScreens()
    private val server = Backend.server
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read once when the test instance is built, so restoreVersion can put back what the seed
     * held.
     */
    private val version = server.state["version"]

    @Before
    fun reset() {
        SPUtils.getInstance().clear()
        // Marks every notice unconfirmed, so the notice dialog shows again.
        server.list("home_notices").forEach { it.asJsonObject.addProperty("confirmed", false) }
        // Empties the list by removing from the front until its size is 0.
        server.list("home_protocol_agreements").apply { while (size() > 0) remove(0) }
        server.list("home_bank_accounts").apply { while (size() > 0) remove(0) }
        // Added only once per run, because the server keeps the user between tests.
        if (server.list("users").none { it.asJsonObject["mobile"].asString == NEW }) server.list("users").add(JsonObject().apply {
            addProperty("id", 90); addProperty("mobile", NEW); addProperty("auth_status", "ready"); addProperty("income", 0.0); addProperty("score", 0.0)
        })
    }

    @After
    fun restoreVersion() = server.state.add("version", version)

    private fun openMain(mobile: String = "13800000001", granted: Boolean = true): MainActivity {
        Backend.loginAs(mobile)
        // Granting before the build lets the start-up location request go ahead without a
        // permission prompt.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Picks the last alert that is still showing and has exactly this message, so older dismissed
     * ones are skipped.
     */
    private fun alert(message: String): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && shadowOf(it).message?.toString() == message }

    /**
     * Searches only visible children, depth first, and does not look inside a view that already
     * matched.
     */
    private fun <T : View> ViewGroup.all(type: Class<T>): List<T> = (0 until childCount).map { getChildAt(it) }
        .filter { it.visibility == View.VISIBLE }.flatMap { if (type.isInstance(it)) listOf(type.cast(it)!!) else if (it is ViewGroup) it.all(type) else emptyList() }

    @Test
    fun mainShellHasFourTabsRefreshesTheUserAndExitsOnSecondBack() {
        // With GPS off and the permission granted, the screen shows the GPS prompt.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        Backend.loginAs()
        // Stores a stale name in the user; the start-up refresh replaces it with the server's.
        UserSession.user = UserSession.user!!.copy(name = "旧名字")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf("首页", "培训", "发展", "我的"), StartApp.texts(main.mBinding.tabLayout))
        assertTrue(main.supportFragmentManager.fragments.any { it is ScheduleFragment && it.isVisible })
        assertTrue(alert("您没有打开GPS，请去设置中打开GPS来增强定位精度") != null)
        assertTrue(waitFor { UserSession.user!!.name == "王教练" })

        // The first back only shows a toast, and the second one finishes the screen.
        main.onBackPressed()
        assertEquals("再按一次退出", lastToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeTabFollowsApprovalAndDeniedLocationIsExplained() {
        // An unapproved coach gets the unapproved home, no schedule fragment and, here, no granted
        // permission.
        val main = openMain(NEW, granted = false)
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeUnAuthFragment && it.isVisible })
        assertTrue(main.supportFragmentManager.fragments.none { it is ScheduleFragment })
        // RxPermissions asks through a fragment with no UI, so answering it as denied drives the
        // explanation dialog.
        val asker = main.supportFragmentManager.findFragmentByTag("RxPermissions")!!
        @Suppress("DEPRECATION")
        asker.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(waitFor { alert("需要打开定位权限才能定位当前位置，请到设置中打开权限") != null })
    }

    @Test
    fun newerVersionOffersTheUpdateAndDownloadsTheApk() {
        val config = Configuration.Builder().build()
        // Puts a WorkManager instance in place for this test, so the update worker can run.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        // A newer version at level 0 offers an update that can be dismissed.
        server.state.add("version", server.gson.toJsonTree(mapOf("appName" to "aidong_coach", "id" to 37, "level" to 0, "platform" to 2,
            "url" to System.getProperty("coach.server") + "/download/coach-3.7.0.apk", "version" to "3.7.0")))
        openMain(NEW)
        assertTrue(waitFor { alert("有新版本3.7.0，是否立即更新？") != null })
        val dialog = alert("有新版本3.7.0，是否立即更新？")!!
        assertTrue(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The download is unique work named update_apk, and it has to succeed before the installer
        // intent is started.
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("update_apk").get().singleOrNull()?.state }
        assertTrue(waitFor { work() == WorkInfo.State.SUCCEEDED })
        assertEquals("application/vnd.android.package-archive", shadowOf(app).nextStartedActivity.type)
        // The download is written to update.apk in the external cache directory, or in the cache
        // directory when there is none.
        assertEquals(4096L, File(app.externalCacheDir ?: app.cacheDir, "update.apk").length())
    }

    @Test
    fun aForcedUpdateCannotBeDismissed() {
        // Level 1 makes the update one that cannot be dismissed.
        server.state.add("version", server.gson.toJsonTree(mapOf("appName" to "aidong_coach", "id" to 37, "level" to 1, "platform" to 2,
            "url" to System.getProperty("coach.server") + "/download/coach-3.7.0.apk", "version" to "3.7.0")))
        openMain(NEW)
        assertTrue(waitFor { alert("有新版本3.7.0，请立即更新") != null })
        assertFalse(shadowOf(alert("有新版本3.7.0，请立即更新")!!).isCancelable)
    }

    @Test
    fun classNoticesAreConfirmedOneByOneAndNotShownAgain() {
        val main = openMain()
        // The notices come from the schedule data loaded at start-up.
        assertTrue(waitFor { main.supportFragmentManager.fragments.any { it is ScheduleNoticeDialog } })
        val notice = main.supportFragmentManager.fragments.filterIsInstance<ScheduleNoticeDialog>().single()
        assertFalse(notice.isCancelable)
        // Two unconfirmed notices make two pages, and confirming the first removes its page.
        assertEquals(2, notice.dialogBinding.viewPager.adapter!!.count)
        assertTrue(StartApp.texts(notice.dialogBinding.root).containsAll(listOf("派课通知", "瑜伽", "示例健身·徐家汇店")))
        notice.dialogBinding.noticeText.performClick()
        assertTrue(waitFor { notice.dialogBinding.viewPager.adapter!!.count == 1 })
        assertTrue(StartApp.texts(notice.dialogBinding.viewPager).let { "停课通知" in it && "派课通知" !in it })
        notice.dialogBinding.noticeText.performClick()
        assertTrue(waitFor { !notice.isAdded })
        // Every confirmation is stored, so the next start finds no notice.
        assertTrue(server.list("home_notices").all { it.asJsonObject["confirmed"].asBoolean })

        // A new screen loads the schedule data again; with all notices confirmed the data is empty
        // and no dialog opens.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { again.mViewModel.getScheduleData().value != null })
        assertTrue(again.mViewModel.getScheduleData().value!!.isEmpty())
        assertTrue(again.supportFragmentManager.fragments.none { it is ScheduleNoticeDialog })
    }

    @Test
    fun eachUnagreedProtocolMustBeAgreedAndIsRecorded() {
        openMain()
        // The protocol dialog is the showing dialog whose visible views include a checkbox.
        assertTrue(waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.let { v -> v is ViewGroup && v.all(CheckBox::class.java).isNotEmpty() } } })
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && (it.window!!.decorView as ViewGroup).all(CheckBox::class.java).isNotEmpty() }
        assertFalse(shadowOf(dialog).isCancelable)
        val root = dialog.window!!.decorView as ViewGroup
        // CheckBox is a subclass of Button, so excluding it leaves the agree button alone.
        val agree = root.all(Button::class.java).single { it !is CheckBox }
        assertTrue(StartApp.texts(root).contains("教练服务协议"))
        // Agree stays unclickable until the checkbox is ticked.
        assertFalse(agree.isClickable)
        root.all(CheckBox::class.java).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(agree.isClickable)
        agree.performClick()
        assertFalse(dialog.isShowing)
        // The agreement is stored with the coach's employee id and the agreed protocol's id.
        assertTrue(waitFor { server.list("home_protocol_agreements").any { it.asJsonObject["employeeId"].asString == "E1001" && it.asJsonObject["protocolId"].asInt == 3 } })
    }

    /**
     * Collects the CloudAccountEvents posted when the form is saved.
     */
    class Events { val got = mutableListOf<CloudAccountEvent>(); @Subscribe fun on(e: CloudAccountEvent) { got += e } }

    @Test
    fun missingCloudAccountIsFilledInCheckedInOrderAndSaved() {
        val main = openMain()
        // With no bank account stored, a prompt appears that cannot be dismissed.
        assertTrue(waitFor { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing && shadowOf(it).title?.toString() == "您的云账户资料还未完善" } })
        val prompt = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { shadowOf(it).title?.toString() == "您的云账户资料还未完善" }
        assertFalse(shadowOf(prompt).isCancelable)
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == CloudAccountActivity::class.java.name }
        val form = Robolectric.buildActivity(CloudAccountActivity::class.java, intent).setup().get()
        // The form swallows the back key, so it cannot be left unfilled.
        form.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(form.isFinishing)

        // The three visible edit texts, in layout order.
        val (name, idCard, bankNo) = (form.mBinding.root as ViewGroup).all(EditText::class.java)
        val submit = (form.mBinding.root as ViewGroup).all(Button::class.java).single { it.text == "提交" }
        val events = Events().also { EventBus.getDefault().register(it) }
        // Each submit toasts the first missing field, and that step then fills it, so the fields
        // are checked in this order: name, card type, ID number, bank card.
        for ((fill, prompted) in listOf<Pair<() -> Unit, String>>({ name.setText("王五") } to "请输入姓名",
                { form.findViewById<View>(R.id.rb_identity_card)!!.performClick(); Unit } to "请选择证件类型",
                { idCard.setText("310101199001011234") } to "请输入证件号码", { bankNo.setText("6225880000000002") } to "请输入银行卡号")) {
            submit.performClick()
            assertEquals(prompted, lastToast())
            fill()
        }
        submit.performClick()
        assertTrue(waitFor { form.isFinishing })
        EventBus.getDefault().unregister(events)
        assertEquals("王五", events.got.single().cloudAccountBean.name)
        // single proves exactly one account row was saved.
        val saved = server.list("home_bank_accounts").single().asJsonObject
        // Ticking the identity card button saves cardType 1, and the account is saved with status
        // 1.
        assertEquals(listOf("E1001", "王五", "1", "310101199001011234", "6225880000000002", "1"),
            listOf("employeeId", "name", "cardType", "idCard", "bankNo", "status").map { saved[it].asString })
    }

    @Test
    fun aRejectedCloudAccountAsksForChangesOverWhatIsStored() {
        // A stored account with status 0 brings up the prompt that asks for changes.
        server.list("home_bank_accounts").add(server.gson.toJsonTree(mapOf("employeeId" to "E1001", "name" to "王教练", "cardType" to 2,
            "idCard" to "E12345678", "bankNo" to "6225880000000001", "contact" to "", "status" to 0)))
        val main = openMain()
        assertTrue(waitFor { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing && shadowOf(it).title?.toString() == "您的云账户资料有误" } })
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { shadowOf(it).title?.toString() == "您的云账户资料有误" }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == CloudAccountActivity::class.java.name }
        val form = Robolectric.buildActivity(CloudAccountActivity::class.java, intent).setup().get()
        assertTrue(waitFor { StartApp.texts(form.mBinding.root).contains("E12345678") })
        // A stored cardType of 2 checks the passport button.
        assertEquals(R.id.rb_passport, form.mBinding.radioGroup.checkedRadioButtonId)
        assertEquals("修改资料", form.mViewModel.title.value)
        // A stored card type that is neither of the two leaves both unchecked and stays as it is.
        server.list("home_bank_accounts").last().asJsonObject.addProperty("cardType", 3)
        // A fresh form loads the changed account again from the server.
        val other = Robolectric.buildActivity(CloudAccountActivity::class.java, intent).setup().get()
        assertTrue(waitFor { StartApp.texts(other.mBinding.root).contains("E12345678") })
        assertEquals(View.NO_ID, other.mBinding.radioGroup.checkedRadioButtonId)
        assertEquals(3, other.mViewModel.cloudAccount.value!!.cardType)
    }

    private companion object {
        const val NEW = "13800000090"
    }
}
