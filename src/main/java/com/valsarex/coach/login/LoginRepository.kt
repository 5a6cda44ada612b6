/*
 * Wraps a lazily created Retrofit LoginApi and passes each captcha or login call to
 * DataFilter.getFilterData along with the caller's HttpObserver, so results reach that observer
 * instead of being returned. It also stores the token and user in UserSession.
 */
package com.valsarex.coach.login

import com.valsarex.coach.base.DataFilter
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.RetrofitFactory
import com.valsarex.coach.model.TokenBean
import com.valsarex.coach.model.User
import com.valsarex.coach.utils.UserSession

object LoginRepository {

    /**
     * Built on first use, so RetrofitFactory is not touched until a request is made.
     */
    private val apiService by lazy { RetrofitFactory.createService(LoginApi::class.java) }

    fun getService(): LoginApi = apiService

    /**
     * Calls sendSmsCaptcha with both arguments, and the observer receives an untyped result.
     */
    fun bindPhoneCaptcha(phoneNumber: String, captcha: String, observer: HttpObserver<Any>) {
        DataFilter.getFilterData(getService().sendSmsCaptcha(phoneNumber, captcha), observer)
    }

    /**
     * Calls sendVoiceCaptcha with both arguments.
     */
    fun unbindPhoneCaptcha(phoneNumber: String, captcha: String, observer: HttpObserver<Any>) {
        DataFilter.getFilterData(getService().sendVoiceCaptcha(phoneNumber, captcha), observer)
    }

    fun loginWithAuthCode(phoneNumber: String, authCode: String, extra: String?, observer: HttpObserver<TokenBean>) {
        DataFilter.getFilterData(getService().loginByCaptcha(phoneNumber, authCode, extra), observer)
    }

    fun saveToken(token: String) {
        UserSession.token = token
    }

    fun saveUser(user: User) {
        UserSession.user = user
    }
}
