/*
 * Drives a coach's verification-status screen. It holds the user plus five display values (status
 * text, step icon, icon, subtitle, tip), each derived from auth_status by its own private mapping
 * function. Every value is created lazily from the user cached in MineRepository. initData then
 * starts autoLogin, which fetches a token with the JPush registration ID. On success it persists
 * the token and user and recomputes all five values from the returned status; on failure it posts
 * the error to dataError.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.valsarex.coach.R
import com.valsarex.coach.base.App
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.home.HomeRepository
import com.valsarex.coach.login.LoginRepository
import com.valsarex.coach.model.AuthStatus
import com.valsarex.coach.model.TokenBean
import com.valsarex.coach.model.User

class CoachStatusViewModel : BaseViewModel() {
    /**
     * Seeded on first access with the cached user, which may be null; every derived value below
     * reads it, so touching any of them forces this one first.
     */
    val user by lazy { MutableLiveData<User>().apply { value = MineRepository.currentUser } }

    val statusText by lazy {
        // Each derived value is computed once from the user present at first access; later changes
        // only arrive through autoLogin's success path.
        MutableLiveData<String>().apply { value = statusTextFor(user.value?.auth_status) }
    }

    val stepIcon by lazy {
        MutableLiveData<Int>().apply { value = stepIconFor(user.value?.auth_status) }
    }

    val icon by lazy {
        MutableLiveData<Int>().apply { value = iconFor(user.value?.auth_status) }
    }

    val subTitle by lazy {
        MutableLiveData<String>().apply { value = subTitleFor(user.value?.auth_status) }
    }

    val tip by lazy {
        MutableLiveData<String>().apply { value = tipFor(user.value?.auth_status) }
    }

    /**
     * The AUDITED branch reads date and address from MineRepository.currentUser rather than from
     * the argument, and a null there is interpolated as the text "null"; a null or unmatched
     * status, including PASSED, takes the else text.
     */
    private fun statusTextFor(value: String?): String = when (value) {
        AuthStatus.PENDING.status -> "我们将尽快审核完毕，\n审核结果会电话或短信通知到您的注册手机上。"
        AuthStatus.AUDITED.status -> "" +
                "${MineRepository.currentUser?.auth_info?.date}\n" +
                "到${MineRepository.currentUser?.auth_info?.address}参加我们的面试！"
        AuthStatus.REJECTED.status -> ""
        AuthStatus.UN_PASSED.status -> "建议您参加我们的教练培训课程，\n希望下次见到更优秀的你！"
        else -> "预计三个工作日内审核完毕，\n审核结果会电话或短信通知到您的注册手机上。"
    }

    /**
     * PENDING, REJECTED, null and unknown statuses all share the first-step icon; only AUDITED,
     * UN_PASSED and PASSED move to later steps.
     */
    private fun stepIconFor(value: String?): Int = when (value) {
        AuthStatus.PENDING.status -> R.drawable.ic_step1_
        AuthStatus.REJECTED.status -> R.drawable.ic_step1_
        /*待面试*/
        AuthStatus.AUDITED.status -> R.drawable.ic_step2
        AuthStatus.UN_PASSED.status -> R.drawable.ic_step2_
        /*已通过*/
        AuthStatus.PASSED.status -> R.drawable.ic_step3
        else -> R.drawable.ic_step1_
    }

    private fun tipFor(value: String?): String = when (value) {
        AuthStatus.PENDING.status -> ""
        AuthStatus.AUDITED.status -> "请您参加线下面试！"
        AuthStatus.REJECTED.status -> "很遗憾，您的资料未通过审核！"
        AuthStatus.UN_PASSED.status -> "很遗憾，您未通过我们的面试！"
        else -> ""
    }

    private fun iconFor(value: String?): Int = when (value) {
        AuthStatus.PENDING.status -> R.drawable.ic_info_check
        AuthStatus.AUDITED.status -> R.drawable.ic_join_interview
        AuthStatus.REJECTED.status -> R.drawable.ic_data_denie
        AuthStatus.UN_PASSED.status -> R.drawable.ic_interview_denie
        else -> R.drawable.ic_info_check
    }

    /**
     * Every branch returns an empty string, so subTitle is always empty whatever the status.
     */
    private fun subTitleFor(value: String?): String = when (value) {
        AuthStatus.PENDING.status -> ""
        AuthStatus.AUDITED.status -> ""
        AuthStatus.REJECTED.status -> ""
        /*未通过*/
        AuthStatus.UN_PASSED.status -> ""
        else -> ""
    }

    /**
     * 获取用户信息
     */
    private fun autoLogin() {
        HomeRepository.fetchToken(
                // 获得用户的Registration ID
                JPushInterface.getRegistrationID(App.context),
                object : HttpObserver<TokenBean>() {
                    // The disposable is ignored, so a repeated autoLogin does not cancel an
                    // earlier request.
                    override fun onStart(d: io.reactivex.disposables.Disposable) {

                    }

                    override fun onSuccess(data: TokenBean) {
                        com.blankj.utilcode.util.LogUtils.d("自动登录成功", data)
                        // Token and user are persisted before any LiveData changes, so observers
                        // reacting to the update already see the saved login.
                        LoginRepository.saveToken(data.token)
                        LoginRepository.saveUser(data.info)
                        user.value = data.info
                        // Derived values are recomputed from data.info directly, not from
                        // user.value, so they match the fresh status even if the user observer has
                        // not run yet.
                        stepIcon.value = stepIconFor(data.info.auth_status)
                        icon.value = iconFor(data.info.auth_status)
                        subTitle.value = subTitleFor(data.info.auth_status)
                        tip.value = tipFor(data.info.auth_status)
                        statusText.value = statusTextFor(data.info.auth_status)
                    }

                    override fun onFailure(e: DataError) {
                        dataError.value = e
                    }
                }
        )
    }

    override fun initData() {
        autoLogin()
    }
}
