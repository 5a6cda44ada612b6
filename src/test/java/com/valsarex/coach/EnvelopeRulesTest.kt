/*
 * Robolectric tests that send a real SMS-captcha call through RetrofitFactory and DataFilter to a
 * MockWebServer. They check the headers sent and how each kind of reply reaches HttpObserver. The
 * coach.server property is saved at construction, cleared before each test and restored after it.
 * SPUtils is wiped so no stored session leaks into a test.
 */
package com.valsarex.coach

import com.blankj.utilcode.util.SPUtils
import com.valsarex.coach.TestUi.lastToast
import com.valsarex.coach.TestUi.waitFor
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.DataFilter
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.RetrofitFactory
import com.valsarex.coach.login.LoginApi
import com.valsarex.coach.utils.UserSession
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What every call rests on: the headers it sends and how replies become data or a shown error. */
@RunWith(RobolectricTestRunner::class)
class EnvelopeRulesTest {

    private val http = MockWebServer()
    private val pointed = System.getProperty("coach.server")

    @Before
    fun start() {
        // Cleared so that a server address set for the app, as StartApp does, does not apply while
        // these tests run.
        System.clearProperty("coach.server")
        SPUtils.getInstance().clear()
        http.start()
    }

    @After
    fun stop() {
        http.shutdown()
        pointed?.let { System.setProperty("coach.server", it) }
    }

    /** Sends one call through the app's own factory and filter; returns the error handed to the observer. */
    private fun call(reply: MockResponse): DataError? {
        http.enqueue(reply)
        var error: DataError? = null
        var done = false
        val api = RetrofitFactory.createService(LoginApi::class.java, http.url("/").toString())
        DataFilter.getFilterData(api.sendSmsCaptcha("13800000000", "AB12"), object : HttpObserver<Any>() {
            override fun onSuccess(data: Any) { done = true }
            override fun onFailure(e: DataError) { error = e; done = true }
        })
        // waitFor lets the main looper and the network threads run until one of the observer
        // callbacks sets done.
        waitFor { done }
        return error
    }

    @Test
    fun everyCallSendsTheTokenAndTheEncodedCity() {
        UserSession.token = "t-9"
        UserSession.city = "上海"
        call(MockResponse().setBody("""{"code":1,"message":[],"data":{},"time":"2026-12-15 10:00:00"}"""))
        val request = http.takeRequest()
        assertEquals("t-9", request.getHeader("C-AUTH-TOKEN"))
        // The city is sent UTF-8 percent-encoded: three escapes per Chinese character, so six for
        // these two.
        assertEquals("%E4%B8%8A%E6%B5%B7", request.getHeader("city"))
    }

    @Test
    fun repliesBecomeErrorsWithTheirCodesAndShownMessages() {
        // A code-0 envelope becomes a business error. Its message array is joined with no
        // separator, and that text is both the error's message and the toast.
        val business = call(MockResponse().setBody("""{"code":0,"message":["图形","验证码错误"],"data":null,"time":"2026-12-15 10:00:00"}"""))
        assertEquals(0, business!!.code)
        assertEquals("图形验证码错误", business.message)
        assertEquals("图形验证码错误", lastToast())

        // An HTTP 500 maps to code 2 with a network toast, and a non-JSON body maps to code 3 with
        // an unknown-error toast.
        assertEquals(2, call(MockResponse().setResponseCode(500))!!.code)
        assertEquals("网络异常", lastToast())

        assertEquals(3, call(MockResponse().setBody("<html>busy</html>"))!!.code)
        assertEquals("未知错误", lastToast())
    }
}
