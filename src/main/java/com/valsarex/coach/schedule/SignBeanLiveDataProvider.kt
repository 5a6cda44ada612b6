/*
 * Supplies a new, empty MutableLiveData<SignBean> on each call, as the lazy initializer of
 * SignViewModel.signBean.
 */
package com.valsarex.coach.schedule

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.model.SignBean

internal object SignBeanLiveDataProvider  : () -> MutableLiveData<SignBean> {
    override fun invoke(): MutableLiveData<SignBean> {
        return MutableLiveData<SignBean>()
    }
}
