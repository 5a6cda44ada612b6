/*
 * Holds the home screen's state as LiveData and fills it from network calls started by initData: a
 * push-registration token exchange, the notice schedule list, the cloud account status and a
 * version check. Each request goes through a repository with an HttpObserver whose onSuccess
 * writes into one of the private LiveData fields, which the screen reads through the get*Data
 * methods. Push and notice failures are posted to the inherited dataError, while version and cloud
 * account failures are dropped. Notices and cloud status are requested only when the user held in
 * userLiveData has isPassed set to true.
 */
package com.valsarex.coach.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.LogUtils
import com.valsarex.coach.base.App
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.login.LoginRepository
import com.valsarex.coach.model.CloudAccountStatus
import com.valsarex.coach.model.ProtocolBean
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.model.TokenBean
import com.valsarex.coach.model.User
import com.valsarex.coach.model.VersionBean
import com.valsarex.coach.takeorder.TakeOrderRepository
import com.valsarex.coach.utils.UserSession

class MainViewModel : BaseViewModel() {
    /**
     * Seeded once, on first access, from the session user; nothing in this class sets it again, so
     * users saved later by registerPush are not reflected here.
     */
    private val userLiveData by lazy { MutableLiveData<User>(UserSession.instance.user) }
    private val scheduleLiveData by lazy { MutableLiveData<List<ScheduleBean>>() }
    private val versionLiveData by lazy { MutableLiveData<VersionBean>() }
    // 按当前员工 id 拉取协议列表
    val protocolLiveData: LiveData<List<ProtocolBean>?> = liveData {
        // With no session user or no employee_id the block returns without emitting, so observers
        // never receive a value.
        val employeeId = UserSession.instance.user?.employee_id?.toString() ?: return@liveData
        emit(HomeRepository.fetchProtocols(employeeId))
    }
    private val cloudStatusLiveData by lazy { MutableLiveData<CloudAccountStatus>() }
    fun getUserData(): MutableLiveData<User> {
        return userLiveData
    }

    fun getScheduleData(): MutableLiveData<List<ScheduleBean>> {
        return scheduleLiveData
    }

    fun getVersionData(): MutableLiveData<VersionBean> {
        return versionLiveData
    }

    fun getCloudStatusData(): MutableLiveData<CloudAccountStatus> {
        return cloudStatusLiveData
    }

    /**
     * Plain mutable field with no readers or writers in this class.
     */
    var userId: Long = 0

    // 用极光推送的注册 id 换取新的 token 和用户信息
    private fun registerPush() {
        LogUtils.d(UserSession.instance.token)
        LogUtils.d("jpush", JPushInterface.getRegistrationID(App.context))
        // Sends the current push registration ID to get a new session token and user profile.
        HomeRepository.fetchToken(
            JPushInterface.getRegistrationID(App.context),
            object : HttpObserver<TokenBean>() {
                override fun onSuccess(data: TokenBean) {
                    // The token is saved before the user, both through LoginRepository rather than
                    // into userLiveData.
                    LoginRepository.saveToken(data.token)
                    LoginRepository.saveUser(data.info)
                }

                override fun onFailure(e: DataError) {
                    dataError.value = e
                }

                override fun onStart(d: io.reactivex.disposables.Disposable) {

                }
            })
    }

    private fun checkVersion() {
        HomeRepository.fetchVersion(object : HttpObserver<VersionBean>() {
            override fun onSuccess(data: VersionBean) {
                versionLiveData.value = data
            }

            override fun onFailure(e: DataError) {

            }

            override fun onStart(d: io.reactivex.disposables.Disposable) {

            }
        })
    }

    /**
     * Fires the requests one after another without waiting on any of them, so their callbacks can
     * arrive in any order.
     */
    override fun initData() {
        registerPush()
        loadNotices()
        UserSession.instance.user?.let {
            // The cloud account is requested only when the session user exists and has an
            // employee_id.
            it.employee_id?.let { employeeId -> loadCloudAccount(employeeId) }
        }
        checkVersion()
    }

    fun loadNotices() {
        // Comparing with true treats a missing user or a null isPassed as not passed, so nothing
        // is requested.
        if (getUserData().value?.isPassed == true) {
            TakeOrderRepository.fetchSchedules(null, "notice",
                object : HttpObserver<List<ScheduleBean>>() {
                    override fun onSuccess(data: List<ScheduleBean>) {
                        // The whole list replaces the previous value; an empty list is posted as
                        // it is.
                        scheduleLiveData.value = data
                    }

                    override fun onFailure(e: DataError) {
                        dataError.value = e
                    }

                    override fun onStart(d: io.reactivex.disposables.Disposable) {

                    }
                })
        }
    }

    private fun loadCloudAccount(employeeId: String) {
        // Same isPassed gate as loadNotices, read from userLiveData rather than from the session.
        if (getUserData().value?.isPassed == true) {
            HomeRepository.fetchCloudAccountStatus(employeeId,
                object : HttpObserver<CloudAccountStatus>() {
                    override fun onSuccess(data: CloudAccountStatus) {
                        getCloudStatusData().value = data
                    }

                    override fun onFailure(e: DataError) {
                    }

                    override fun onStart(d: io.reactivex.disposables.Disposable) {
                    }
                })
        }
    }


    /**
     * Sends employeeId and status to HomeRepository.updateEmployeeStatus; no LiveData or dataError
     * changes on any outcome.
     */
    fun bindEmployee(employeeId: String, status: Int) {
        HomeRepository.updateEmployeeStatus(employeeId, status,
            object : HttpObserver<Any>() {
                override fun onSuccess(data: Any) {
                }

                override fun onFailure(e: DataError) {
                }

                override fun onStart(d: io.reactivex.disposables.Disposable) {
                }
            })
    }
}
