package com.valsarex.coach.login

import androidx.lifecycle.z
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.h_2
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
  val phoneNumber by lazy { z<String>().apply { b("") } }
  val authCode by lazy { z<String>().apply { b("") } }
  val buttonEnabled by lazy { z<Boolean>().apply { b(true) } }
  val captchaText by lazy { z<String>().apply { b("获取验证码") } }
  // 1 = logging in, 2 = logged in, 3 = login failed
  val state by lazy { z<Int>() }
  val captchaDone by lazy { z<Boolean>() }
  val voiceDone by lazy { z<Boolean>() }
  val version by lazy { z<VersionBean>() }
  var timer: Disposable? = null
    private set

  private fun checkVersion() {
    HomeRepository.instance.fetchVersion(object : HttpObserver<VersionBean>() {
      override fun onStart(d: Disposable) {
      }

      override fun onFailure(e: DataError) {
        // A failed version check is ignored
      }

      override fun onSuccess(data: VersionBean) {
        version.b(data)
      }
    })
  }

  fun sendCaptcha(captcha: String) {
    LoginRepository.instance.bindPhoneCaptcha(phoneNumber.a()!!, captcha, object : HttpObserver<Any>() {
      override fun onStart(d: Disposable) {
        loading.b(true)
        // The button stays disabled on success and only the countdown's end enables it again,
        // while failure enables it at once.
        buttonEnabled.b(false)
      }

      override fun onSuccess(data: Any) {
        loading.b(false)
        captchaDone.b(true)
        startCountdown()
        h_2.a("验证码已发送，请查看手机")
      }

      override fun onFailure(e: DataError) {
        loading.b(false)
        captchaDone.b(false)
        buttonEnabled.b(true)
      }
    })
  }

  fun sendVoiceCaptcha(captcha: String) {
    LoginRepository.instance.unbindPhoneCaptcha(phoneNumber.a()!!, captcha, object : HttpObserver<Any>() {
      override fun onStart(d: Disposable) {
        loading.b(true)
        // The voice request follows the same button rules as the text captcha.
        buttonEnabled.b(false)
      }

      override fun onSuccess(data: Any) {
        loading.b(false)
        voiceDone.b(true)
        startCountdown()
        h_2.a("语音验证请求成功，请注意接听")
      }

      override fun onFailure(e: DataError) {
        loading.b(false)
        voiceDone.b(false)
        buttonEnabled.b(true)
      }
    })
  }

  override fun initData() {
    checkVersion()
  }

  fun login() {
    // The phone number must be exactly 11 characters and the code non-blank; otherwise no request
    // is sent.
    if (phoneNumber.a()!!.length != 11 || authCode.a().isNullOrBlank()) {
      h_2.a("手机号或验证码输入有误")
      return
    }
    LoginRepository.instance.loginWithAuthCode(phoneNumber.a()!!, authCode.a()!!,
      JPushInterface.getRegistrationID(App.context), object : HttpObserver<TokenBean>() {
      override fun onStart(d: Disposable) {
        loading.b(true)
        state.b(1)
      }

      override fun onFailure(e: DataError) {
        loading.b(false)
        state.b(3)
      }

      override fun onSuccess(data: TokenBean) {
        com.blankj.utilcode.util.b.b(data)
        loading.b(false)
        state.b(2)
        LoginRepository.instance.saveToken(data.token)
        LoginRepository.instance.saveUser(data.info)
      }
    })
  }

  // Counts down 60 seconds, then enables the captcha button again
  fun startCountdown() {
    // Disposing the previous countdown first keeps two timers from writing the button text at the
    // same time.
    timer?.dispose()
    // Ticks at once and then every second; take(61) with 60 - t shows 60 down to 0, so the button
    // comes back after 60 seconds.
    timer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
      .take(61).map { t: Long -> 60 - t }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { r: Long -> captchaText.b("$r" + "秒后重新获取") },
        { e: Throwable? ->
          timer?.dispose()
          // The error path restores the button the same way completion does, so a failed timer
          // never leaves it disabled.
          buttonEnabled.b(true)
          captchaText.b("重新获取")
        },
        {
          timer?.dispose()
          buttonEnabled.b(true)
          captchaText.b("重新获取")
        },
        { d: Disposable? ->
          buttonEnabled.b(false)
        }
      )
  }

  companion object
}
