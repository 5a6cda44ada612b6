/*
 * Holds the cloud account form state and uses HomeRepository to load and save it. initData fetches
 * the current user's record into cloudAccount, which the activity observes and edits in place.
 * submit checks the required fields in order, saves the bean, then posts a CloudAccountEvent and
 * sets finishEvent so the screen closes. Progress and errors are reported through the loading and
 * dataError LiveData from BaseViewModel.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.common.CloudAccountEvent
import com.valsarex.coach.home.HomeRepository
import com.valsarex.coach.model.CloudAccountBean
import com.valsarex.coach.utils.UserSession
import org.greenrobot.eventbus.EventBus

class CloudAccountViewModel : BaseViewModel() {

    /**
     * The activity sets this from its intent in initViews and reads it again when the back key is
     * pressed.
     */
    var canExit = true

    val changeFlag by lazy { MutableLiveData<Boolean>().apply { value = false } }

    /**
     * Read once when the view model is created; if no user is signed in at that point,
     * loadCloudAccount sends no request.
     */
    private val user = UserSession.instance.user

    val title by lazy { MutableLiveData<String>() }

    /**
     * Starts as a bean seeded with the employee id, or an empty string when there is no user, so
     * the form has a value before the fetch returns.
     */
    val cloudAccount: MutableLiveData<CloudAccountBean> by lazy {
        MutableLiveData<CloudAccountBean>().apply {
            value = CloudAccountBean(UserSession.instance.user?.employee_id ?: "")
        }
    }
    val finishEvent by lazy { MutableLiveData<Boolean>() }
    override fun initData() {
        loadCloudAccount()
    }

    /**
     *  获取云账户信息
     */
    private fun loadCloudAccount() {
        // Without an employee id no request is made and the seeded bean stays in place.
        user?.employee_id?.let {
            HomeRepository.fetchCloudAccount(it, object : HttpObserver<CloudAccountBean>() {
                override fun onStart(d: io.reactivex.disposables.Disposable) {
                    loading.value = true
                }

                override fun onSuccess(data: CloudAccountBean) {
                    loading.value = false
                    // Replacing the whole bean makes the activity's observer re-select the radio
                    // button from the server's card type.
                    cloudAccount.value = data
                    com.blankj.utilcode.util.LogUtils.d(data)
                }

                override fun onFailure(e: DataError) {
                    loading.value = false
                    dataError.value = e
                }

            })
        }
    }

    /**
     *  提交云账户信息
     */
    fun submit() {
        // The checks run in the order name, card type, card number, bank number; the first gap
        // shows one toast and returns, so a tap gives at most one message.
        if (cloudAccount.value!!.name.isNullOrBlank()) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入姓名")
            return
        }
        if (cloudAccount.value!!.cardType == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择证件类型")
            return
        }
        if (cloudAccount.value!!.idCard.isNullOrBlank()) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入证件号码")
            return
        }
        if (cloudAccount.value!!.bankNo.isNullOrBlank()) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入银行卡号")
            return
        }
        return HomeRepository.saveCloudAccount(
            cloudAccount.value!!,
            object : HttpObserver<Any>() {
                override fun onStart(d: io.reactivex.disposables.Disposable) {
                    loading.value = true
                }

                override fun onSuccess(data: Any) {
                    loading.value = false
                    //发起通知
                    EventBus.getDefault().post(CloudAccountEvent(cloudAccount.value!!))
                    // The activity finishes on this event whatever canExit says.
                    finishEvent.value = true
                }

                override fun onFailure(e: DataError) {
                    loading.value = false
                    dataError.value = e
                }

            })
    }
}
