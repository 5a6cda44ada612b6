package com.valsarex.coach

import com.valsarex.coach.login.LoginViewModel
import com.valsarex.coach.mine.CloudAccountViewModel
import com.valsarex.coach.mine.CoachEnterViewModel
import com.valsarex.coach.mine.LeaveByDateViewModel
import com.valsarex.coach.model.CardType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        assertEquals("手机号或验证码输入有误", lastToast())
        ShadowToast.reset()
        vm.phoneNumber.value = "13800000000"
        vm.authCode.value = " "
        vm.login()
        assertEquals("手机号或验证码输入有误", lastToast())
    }

    @Test
    fun cloudAccountChecksNameCardTypeIdNumberThenBankNumber() {
        val vm = CloudAccountViewModel()
        val bean = vm.cloudAccount.value!!
        vm.submit()
        assertEquals("请输入姓名", lastToast())
        bean.name = "王教练"
        vm.submit()
        assertEquals("请选择证件类型", lastToast())
        bean.cardType = CardType.ID.type
        vm.submit()
        assertEquals("请输入证件号码", lastToast())
        bean.idCard = "310101199001011234"
        vm.submit()
        assertEquals("请输入银行卡号", lastToast())
    }

    @Test
    fun coachApplicationNamesTheFirstMissingField() {
        val vm = CoachEnterViewModel()
        val bean = vm.applyBean.value!!
        val steps = listOf<Pair<String, () -> Unit>>(
            "请输入姓名" to { bean.name = "王教练" },
            "请选择证件类型" to { bean.id_type = "身份证" },
            "请输入证件号码" to { bean.id_no = "310101199001011234" },
            "请上传证件正面照" to { bean.id_img_front = "front.jpg" },
            "请上传证件反面照" to { bean.id_img_background = "back.jpg" },
            "请选择性别" to { bean.gender = "男" },
            "请选择生日" to { bean.birthday = "1990-01-01" },
            "请选择城市" to { bean.city = "上海" },
            "请输入毕业院校" to { bean.diploma = "体育学院" },
            "请选择入行时间" to { bean.work_time = "2015-06" },
            "请选择擅长课程" to { bean.good_at = listOf("瑜伽") },
            "请选择预约面试时间" to { bean.interview_date = "2026-12-20" },
        )
        for ((message, fill) in steps) {
            vm.submit()
            assertEquals(message, lastToast())
            fill()
        }
    }

    @Test
    fun leaveByDateNeedsBothTimes() {
        val vm = LeaveByDateViewModel()
        vm.onSubmitClick()
        assertEquals("请选择开始时间及结束时间", lastToast())
        ShadowToast.reset()
        vm.startTime.value = "2026-12-20 09:00"
        vm.onSubmitClick()
        assertEquals("请选择开始时间及结束时间", lastToast())
    }
}
