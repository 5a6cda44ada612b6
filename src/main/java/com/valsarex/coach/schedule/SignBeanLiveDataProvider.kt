package com.valsarex.coach.schedule

import androidx.lifecycle.z
import com.valsarex.coach.model.SignBean

/**
 * Factory for SignViewModel.signBean. It returns a new instance on each call, and lazy calls it
 * once.
 */
internal object SignBeanLiveDataProvider  : () -> z<SignBean> {
    override fun invoke(): z<SignBean> {
        return z<SignBean>()
    }
}
