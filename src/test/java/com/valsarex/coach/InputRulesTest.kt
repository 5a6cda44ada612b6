package com.valsarex.coach

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valsarex.coach.login.LoginViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.valsarex.coach.TestUi.lastToast
import org.robolectric.shadows.ShadowToast

/** The input checks the jobs rest on: each form refuses in its own order, with its own message. */
@RunWith(RobolectricTestRunner::class)
class InputRulesTest {

    @Test
    fun loginNeedsAnElevenCharacterPhoneAndACode() {
        val vm = LoginViewModel()
        vm.phoneNumber.value = "1380000000"
        vm.authCode.value = "1234"
        vm.login()
        assertTrue(refused())
        ShadowToast.reset()
        vm.phoneNumber.value = "13800000000"
        vm.authCode.value = " "
        vm.login()
        assertTrue(refused())
    }

    /** The refusal was toasted: the analytics SDK's own toast, shown from its thread after the app starts, may come later. */
    private fun refused(): Boolean = lastToast().let {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).shownToasts.any { it.view?.let { v -> StartApp.texts(v).contains("手机号或验证码输入有误") } == true }
    }
}
