/*
 * Holds the login screen's LiveData and drives three server calls: the SMS or voice code request,
 * the login with that code, and a version check started from initData. Each request's onStart
 * raises loading, and its callbacks lower it again. The code requests also disable the captcha
 * button, which stays disabled after a success until startCountdown finishes. A successful login
 * sets state to 2 and then stores the returned token and user through LoginRepository.
 */
package com.valsarex.coach.login

import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.base.App
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.home.HomeRepository
import com.valsarex.coach.model.TokenBean
import com.valsarex.coach.model.VersionBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LoginViewModel : BaseViewModel() {
  /**
   * Starts as an empty string, so the non-null reads in sendCaptcha, sendVoiceCaptcha and login
   * have a value before any input.
   */
  val phoneNumber by lazy { MutableLiveData<String>().apply { value = "" } }
  val authCode by lazy { MutableLiveData<String>().apply { value = "" } }
  val buttonEnabled by lazy { MutableLiveData<Boolean>().apply { value = true } }
  val captchaText by lazy { MutableLiveData<String>().apply { value = "获取验证码" } }
  // 1 = logging in, 2 = logged in, 3 = login failed
  val state by lazy { MutableLiveData<Int>() }
  val captchaDone by lazy { MutableLiveData<Boolean>() }
  val voiceDone by lazy { MutableLiveData<Boolean>() }
  val version by lazy { MutableLiveData<VersionBean>() }
  var timer: Disposable? = null
    private set

  private fun checkVersion() {
    HomeRepository.fetchVersion(object : HttpObserver<VersionBean>() {
      override fun onStart(d: Disposable) {
      }

      override fun onFailure(e: DataError) {
        // A failed version check is ignored
      }

      // Only a successful check sets version, so observers receive nothing when the check fails.
      override fun onSuccess(data: VersionBean) {
        version.value = data
      }
    })
  }

  fun sendCaptcha(captcha: String) {
    LoginRepository.bindPhoneCaptcha(phoneNumber.value!!, captcha, object : HttpObserver<Any>() {
      override fun onStart(d: Disposable) {
        loading.value = true
        buttonEnabled.value = false
      }

      // The button stays disabled here; startCountdown re-enables it once the count ends.
      override fun onSuccess(data: Any) {
        loading.value = false
        captchaDone.value = true
        startCountdown()
        ToastUtils.showShort("验证码已发送，请查看手机")
      }

      override fun onFailure(e: DataError) {
        loading.value = false
        captchaDone.value = false
        buttonEnabled.value = true
      }
    })
  }

  fun sendVoiceCaptcha(captcha: String) {
    LoginRepository.unbindPhoneCaptcha(phoneNumber.value!!, captcha, object : HttpObserver<Any>() {
      override fun onStart(d: Disposable) {
        loading.value = true
        buttonEnabled.value = false
      }

      override fun onSuccess(data: Any) {
        loading.value = false
        voiceDone.value = true
        startCountdown()
        ToastUtils.showShort("语音验证请求成功，请注意接听")
      }

      override fun onFailure(e: DataError) {
        loading.value = false
        voiceDone.value = false
        buttonEnabled.value = true
      }
    })
  }

  override fun initData() {
    checkVersion()
  }

  fun login() {
    // Rejects input before any request is made when the phone number's length is not 11 or the
    // code is blank. For example, 10 digits shows the error toast and leaves state unchanged.
    if (phoneNumber.value!!.length != 11 || authCode.value.isNullOrBlank()) {
      ToastUtils.showShort("手机号或验证码输入有误")
      return
    }
    // The push registration id is sent along with the phone number and the code.
    LoginRepository.loginWithAuthCode(phoneNumber.value!!, authCode.value!!,
      JPushInterface.getRegistrationID(App.context), object : HttpObserver<TokenBean>() {
      override fun onStart(d: Disposable) {
        loading.value = true
        state.value = 1
      }

      override fun onFailure(e: DataError) {
        loading.value = false
        state.value = 3
      }

      override fun onSuccess(data: TokenBean) {
        com.blankj.utilcode.util.LogUtils.d(data)
        loading.value = false
        state.value = 2
        LoginRepository.saveToken(data.token)
        LoginRepository.saveUser(data.info)
      }
    })
  }

  // Counts down 60 seconds, then enables the captcha button again
  fun startCountdown() {
    // Disposing the previous timer first keeps two countdowns from writing captchaText at once
    // when a code is requested again.
    timer?.dispose()
    // interval emits 0, 1, 2 and so on, the first value at once and then one per second. take(61)
    // with 60 - t turns that into 60 down to 0, so the label counts from 60 to 0 over about 60
    // seconds before completion re-enables the button.
    timer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
      .take(61).map { t: Long -> 60 - t }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { r: Long -> captchaText.value = "$r" + "秒后重新获取" },
        { e: Throwable? ->
          timer?.dispose()
          buttonEnabled.value = true
          captchaText.value = "重新获取"
        },
        {
          timer?.dispose()
          // Completion and error end the same way, leaving the button usable and the label reset.
          buttonEnabled.value = true
          captchaText.value = "重新获取"
        },
        { d: Disposable? ->
          buttonEnabled.value = false
        }
      )
  }

  companion object
}
