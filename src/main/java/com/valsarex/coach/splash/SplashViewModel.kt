/*
 * Reports a login only when both the TOKEN and USER preference keys are present.
 */
package com.valsarex.coach.splash

import com.blankj.utilcode.util.SPUtils
import com.valsarex.coach.base.BaseViewModel

class SplashViewModel: BaseViewModel() {

    override fun initData() {

    }

    fun isLoggedIn():Boolean{
        return SPUtils.getInstance().contains("TOKEN") && SPUtils.getInstance().contains("USER");
    }


}
