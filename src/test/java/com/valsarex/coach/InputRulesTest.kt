package com.valsarex.coach

import com.valsarex.coach.login.LoginViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.valsarex.coach.TestUi.toasted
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
        assertTrue(toasted("手机号或验证码输入有误"))   // the analytics SDK's start-up toast, from its own thread, may come after it
        ShadowToast.reset()
        vm.phoneNumber.value = "13800000000"
        vm.authCode.value = " "
        vm.login()
        assertTrue(toasted("手机号或验证码输入有误"))
    }
}
