/*
 * Robolectric tests of the first screens: where SplashActivity sends the app for each stored
 * session state, and what the login screen shows on a bare launch. SPUtils is cleared before each
 * test so no earlier session changes the route.
 */
package com.valsarex.coach

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.valsarex.coach.home.MainActivity
import com.valsarex.coach.login.LoginActivity
import com.valsarex.coach.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher screen routes by the stored session and finishes itself. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    @get:Rule
    val closesScreens = ClosesScreens()

    /** utilcode's SPUtils keeps its preferences across tests; each test starts logged out. */
    @Before
    fun loggedOut() {
        SPUtils.getInstance().clear()
    }

    private fun nextAfterSplash(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The route is decided during setup, so the splash must already be finishing, and its
        // started intent names the next screen.
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun splashOpensLoginWithoutASessionAndMainWithOne() {
        assertEquals(LoginActivity::class.java.name, nextAfterSplash())
        // A token alone still routes to login. Only when both TOKEN and USER are stored, even an
        // empty "{}" user, does the splash open MainActivity.
        SPUtils.getInstance().put("TOKEN", "t-1")
        assertEquals(LoginActivity::class.java.name, nextAfterSplash())
        SPUtils.getInstance().put("USER", "{}")
        assertEquals(MainActivity::class.java.name, nextAfterSplash())
    }

    @Test
    fun loginScreenShowsPhoneCodeAndLoginButton() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = login.mBinding
        // passwordInput is the field that shows the phone-number hint, so it is checked as the
        // phone field.
        for (view in listOf(b.passwordInput, b.phoneInput, b.loginButton)) assertEquals(View.VISIBLE, view.visibility)
        assertEquals("请输入手机号", b.passwordInput.hint)
        assertEquals("登录", b.loginButton.text)
    }
}
