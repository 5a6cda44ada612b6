/*
 * Drives the login screens under Robolectric against Backend.server, which records the captchas
 * and SMS codes it issues so the tests can type them. openLogin starts from SplashActivity and
 * follows the intent it starts. passCaptcha types the phone, opens ImageVerifyDialog and fills its
 * four boxes. Each test starts with SPUtils cleared.
 */
package com.valsarex.coach

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.SPUtils
import androidx.test.core.app.ApplicationProvider
import com.netease.nimlib.sdk.NIMClient
import com.valsarex.coach.TestUi.lastToast
import com.valsarex.coach.TestUi.waitFor
import com.valsarex.coach.base.App
import com.valsarex.coach.home.MainActivity
import com.valsarex.coach.login.ImageVerifyDialog
import com.valsarex.coach.login.LoginActivity
import com.valsarex.coach.splash.SplashActivity
import com.valsarex.coach.stub.CoachServer
import com.valsarex.coach.utils.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Start-up, SMS login, voice code and forced re-login, from the screens, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJourneyTest {
    @get:Rule
    val closesScreens = ClosesScreens()

    /** utilcode's SPUtils keeps its preferences across tests; each test starts logged out. */
    @Before
    fun loggedOut() {
        SPUtils.getInstance().clear()
    }

    private val server = Backend.server
    /**
     * JUnit builds a new instance for each test, so each test gets its own random 11-digit number,
     * such as 13912345678. This keeps codes recorded for one test from matching another's.
     */
    private val phone = "139" + (10000000..99999999).random()

    /** From the app's start: the launcher screen routes a new user to the login screen. */
    private fun openLogin(): LoginActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The login screen is built from the intent the splash actually started, which follows the
        // real start-up route.
        return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /** Types the phone, opens the image-captcha dialog by [link], and types the captcha the stand-in made. */
    private fun passCaptcha(login: LoginActivity, link: (LoginActivity) -> android.view.View, typed: String? = null): ImageVerifyDialog {
        login.mBinding.passwordInput.setText(phone)
        link(login).performClick()
        // The dialog appears asynchronously, so the helper waits until it is added before looking
        // it up; single() fails if there is more than one.
        waitFor { login.supportFragmentManager.fragments.any { it is ImageVerifyDialog && it.isAdded } }
        val dialog = login.supportFragmentManager.fragments.filterIsInstance<ImageVerifyDialog>().single()
        assertTrue("captcha image fetched", waitFor { server.captchas[phone] != null })
        // typed overrides the server's captcha so a test can enter a wrong one, such as "0000".
        val code = typed ?: server.captchas[phone]!!
        // Boxes are filled in order, one character each, and each box is focused before its
        // character goes in.
        listOf(dialog.binding.etFirst, dialog.binding.etSecond, dialog.binding.etThird, dialog.binding.etFourth)
            .forEachIndexed { i, box -> box.requestFocus(); box.setText(code[i].toString()) }
        return dialog
    }

    @Test
    fun appStartsInTheMainProcessWithItsSdksAndGoesOn() {
        // App.context and the NIM options being set shows that application start-up ran; a login
        // screen that is not finishing shows the splash routed onward.
        assertEquals(ApplicationProvider.getApplicationContext<App>(), App.context)
        assertNotNull(NIMClient.options)
        assertFalse(openLogin().isFinishing)
    }

    @Test
    fun smsLoginStoresTheSessionAndOpensMain() {
        val login = openLogin()
        // A seven-digit phone is refused with a toast before any dialog opens.
        login.mBinding.passwordInput.setText("1391234")
        login.mBinding.forgotPasswordText.performClick()
        assertEquals("请输入正确的手机号", lastToast())
        assertTrue(login.supportFragmentManager.fragments.none { it is ImageVerifyDialog })
        val dialog = passCaptcha(login, { it.mBinding.forgotPasswordText })
        // Success means the server holds a code for the phone and the dialog has closed itself.
        assertTrue(waitFor { server.smsCodes[phone] != null && !dialog.isAdded })
        assertEquals("验证码已发送，请查看手机", lastToast())
        assertTrue(login.mBinding.forgotPasswordText.text.endsWith("秒后重新获取"))

        // A wrong SMS code leaves the token empty. The right code then finishes the screen, starts
        // MainActivity, and stores a token along with the user whose mobile is the typed phone.
        login.mBinding.phoneInput.setText("0000")
        login.mBinding.loginButton.performClick()
        assertTrue(waitFor { lastToast() == "验证码错误" })
        assertTrue(UserSession.token.isEmpty())

        login.mBinding.phoneInput.setText(server.smsCodes[phone])
        login.mBinding.loginButton.performClick()
        assertTrue(waitFor { login.isFinishing })
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals(phone, UserSession.user!!.mobile)
        assertTrue(UserSession.token.isNotEmpty())
    }

    @Test
    fun wrongCaptchaClearsTheBoxesAndVoiceCodeIsRequested() {
        val login = openLogin()
        // agreementText opens the same dialog to request a voice code. A wrong captcha shows the
        // error and empties the boxes; a second pass with the real captcha gets the request
        // accepted and a code recorded.
        val dialog = passCaptcha(login, { it.mBinding.agreementText }, typed = "0000")
        assertTrue(waitFor { lastToast() == "图形验证码错误" })
        assertEquals("", dialog.binding.etFirst.text.toString())

        passCaptcha(login, { it.mBinding.agreementText })
        assertTrue(waitFor { lastToast() == "语音验证请求成功，请注意接听" })
        assertNotNull(server.smsCodes[phone])
    }

    @Test
    fun aRotationClosesTheCaptchaDialogAndItOpensAgain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val screen = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        screen.get().mBinding.passwordInput.setText(phone)
        screen.get().mBinding.agreementText.performClick()
        assertTrue(waitFor { screen.get().supportFragmentManager.fragments.any { it is ImageVerifyDialog && it.isAdded } })
        // recreate acts like a rotation. Afterwards no captcha dialog remains, and opening it
        // again still gets the voice request through.
        val login = screen.recreate().get()
        assertTrue(waitFor { login.supportFragmentManager.fragments.none { it is ImageVerifyDialog } })
        passCaptcha(login, { it.mBinding.agreementText })
        assertTrue(waitFor { lastToast() == "语音验证请求成功，请注意接听" })
    }

    @Test
    fun anUnknownTokenClearsTheSessionAndOpensLoginInANewTask() {
        UserSession.token = "expired"
        // The stored user is one the server really has, so only the token is unknown to it.
        UserSession.user = server.gson.fromJson(server.list("users")[0], com.valsarex.coach.model.User::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { !SPUtils.getInstance().contains("TOKEN") })
        // Activities started before LoginActivity are skipped; first throws if none is found.
        val next = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == LoginActivity::class.java.name }
        // Only the NEW_TASK and CLEAR_TASK bits are compared, so other flags on the intent do not
        // matter.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
