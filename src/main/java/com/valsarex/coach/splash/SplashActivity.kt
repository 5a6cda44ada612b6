/*
 * Sends the user to MainActivity when the view model reports a login, and to LoginActivity
 * otherwise, then closes the splash screen.
 */
package com.valsarex.coach.splash

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.EmptyBaseBinding
import com.valsarex.coach.home.MainActivity
import com.valsarex.coach.login.LoginActivity
import org.jetbrains.anko.startActivity

class SplashActivity : BaseActivity<EmptyBaseBinding, SplashViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getViewModel(): SplashViewModel {
        return ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        if (mViewModel.isLoggedIn()) {
            startActivity<MainActivity>()
        } else {
            startActivity<LoginActivity>()
        }

        // Closes the splash screen so it does not stay in the back stack behind whichever screen
        // was started.
        finish()
    }

}
