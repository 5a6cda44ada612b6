/*
 * Holds the account screen's user and apply info. initData fetches the apply info through
 * MineRepository and publishes it to applyLiveData, and failures go to dataError.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.model.CoachApplyBean
import com.valsarex.coach.model.User
import com.valsarex.coach.utils.UserSession

class AccountViewModel : BaseViewModel() {

    /**
     * Set from MineRepository.currentUser only on first access and not refreshed afterwards here.
     */
    val userLiveData by lazy { MutableLiveData<User>().apply { value = MineRepository.currentUser } }

    val applyLiveData by lazy { MutableLiveData<CoachApplyBean>() }

    override fun initData() {
        loadApplyInfo()
    }

    private fun loadApplyInfo() {
        MineRepository.getCoachApply(object : HttpObserver<CoachApplyBean>() {
            override fun onSuccess(data: CoachApplyBean) {
                applyLiveData.value = data
                // Keep the stored user's employee id in sync with the apply info
                UserSession.user = UserSession.user?.apply {
                    employee_id = data.employee_id
                }
            }

            override fun onFailure(e: DataError) {
                dataError.value = e
            }

            // The disposable is not kept, so the request cannot be cancelled from here.
            override fun onStart(d: io.reactivex.disposables.Disposable) {
            }

        })
    }
}
