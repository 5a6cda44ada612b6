/*
 * Runs the login screen: it wires two helper links to captcha dialogs and reacts to LiveData from
 * LoginViewModel. Both links first require an 11-character phone number, then pass it to a lazily
 * built ImageVerifyDialog as captchaId. The dialog's finished input goes back to the view model,
 * whose captchaDone or voiceDone result either closes that dialog or clears its inputs. Depending
 * on the state value, the screen disables the login button, opens MainActivity and finishes, or
 * re-enables the button. Any non-null version is handed to checkVersion.
 */
package com.valsarex.coach.login

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.base.ImageVerifyCallBack
import com.valsarex.coach.binding.LoginBinding
import com.valsarex.coach.home.MainActivity
import com.valsarex.coach.utils.checkVersion
import org.jetbrains.anko.startActivity

class LoginActivity : BaseActivity<LoginBinding, LoginViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun getViewModel(): LoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.forgotPasswordText.setOnClickListener {
            val phone = mViewModel.phoneNumber.value!!
            // Only the length is checked, so any 11-character value passes.
            if (phone.length != 11) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            authCodeDialog.captchaId = phone
            authCodeDialog.show(supportFragmentManager, "authCode")
        }
        mBinding.agreementText.setOnClickListener {
            val phone = mViewModel.phoneNumber.value!!
            if (phone.length != 11) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            phoneDialog.captchaId = phone
            phoneDialog.show(supportFragmentManager, "phone")
        }
        initObserver()
    }

    private fun initObserver() {
        mViewModel.state.observe(this, Observer {
            // Null states are ignored.
            it ?: return@Observer
            when (it) {
                1 -> {
                    mBinding.loginButton.isClickable = false
                }
                2 -> {
                    // finish removes the login screen, so going back from MainActivity does not
                    // return here.
                    startActivity<MainActivity>()
                    finish()
                }
                3 -> {
                    mBinding.loginButton.isClickable = true
                }
            }
        })

        mViewModel.captchaDone.observe(this, Observer {
            if (it) {
                authCodeDialog.dismissAllowingStateLoss()
            } else {
                // A failed result clears the dialog's fields and leaves it open for another try.
                authCodeDialog.clearInputs()
            }
        })

        mViewModel.voiceDone.observe(this, Observer {
            if (it) {
                phoneDialog.dismissAllowingStateLoss()
            } else {
                phoneDialog.clearInputs()
            }
        })

        mViewModel.version.observe(this, Observer {
            it?.let {
                checkVersion(it)
            }
        })
    }

    /**
     * Built on first use and reused afterwards, so every tap on this link shows the same dialog
     * instance.
     */
    private val authCodeDialog by lazy {
        ImageVerifyDialog(object : ImageVerifyCallBack {
            override fun onInputFinish(input: String) {
                mViewModel.sendCaptcha(input)
            }
        })
    }

    private val phoneDialog by lazy {
        ImageVerifyDialog(object : ImageVerifyCallBack {
            override fun onInputFinish(input: String) {
                mViewModel.sendVoiceCaptcha(input)
            }
        })
    }
}
