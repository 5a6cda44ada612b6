/*
 * Wraps the coach app's network calls behind one singleton, building Retrofit services lazily
 * against the default host or one of two fixed base URLs. The callback-style methods take an
 * HttpObserver. Their Rx chain unwraps the response envelope, turns a non-success code into a
 * DataError, runs the request on the IO scheduler and delivers results on the Android main thread.
 * The suspend methods instead return the unwrapped result, or null when the call fails, while
 * letting coroutine cancellation pass through. The lazily built services are the only shared
 * state, and each is created once, on its first use.
 */
package com.valsarex.coach.home

import com.valsarex.coach.base.ApiCode
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.DataFilter
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.RetrofitFactory
import com.valsarex.coach.base.transform
import com.valsarex.coach.model.CloudAccountBean
import com.valsarex.coach.model.CloudAccountStatus
import com.valsarex.coach.model.ConfigBean
import com.valsarex.coach.model.HomeRecommends
import com.valsarex.coach.model.ProtocolBean
import com.valsarex.coach.model.TokenBean
import com.valsarex.coach.model.VersionBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CancellationException

object HomeRepository {

    /**
     * No Retrofit service is built until a fetch method first touches it, and that same instance
     * then serves every later call.
     */
    private val defaultService by lazy {
        RetrofitFactory.createService(HomeApi::class.java)
    }

    private val coachService by lazy {
        RetrofitFactory.createService(HomeApi::class.java, "http://m.coachapp.example:9999/")
    }

    private val testService by lazy {
        RetrofitFactory.createService(HomeApi::class.java, "http://a.coachapp.example/")
    }

    /**
     * The JVM name is changed so this function's signature cannot collide with the getter
     * generated for the delegated property of the same name.
     */
    @JvmName("coachServiceFun") private fun getCoachService() = coachService

    @JvmName("defaultServiceFun") private fun getDefaultService() = defaultService

    /**
     * The autoLogin request, whose token may be null, is passed with the observer to
     * DataFilter.getFilterData instead of the inline Rx chain used below.
     */
    fun fetchToken(access_token: String?, observer: HttpObserver<TokenBean>) {
        DataFilter.getFilterData(
            getDefaultService().autoLogin(access_token),
            observer
        )
    }

    fun fetchConfig(observer: HttpObserver<ConfigBean>){
        DataFilter.getFilterData(
            getDefaultService().getConfig(),
            observer
        )
    }

    // --------------------------------- 协议 -------------------------------
    private val protocolService by lazy {
        RetrofitFactory.createService(CloudAccountApi::class.java, "http://m.coachapp.example:9999/protocol/")
    }

    @JvmName("protocolServiceFun") private fun getProtocolService() = protocolService

    fun fetchCloudAccountStatus(empId: String, observer: HttpObserver<CloudAccountStatus>) {
        getProtocolService().getBankStatus(empId)
            .flatMap {
                // Only the success code yields a value; any other code becomes a DataError
                // carrying the server code and message (empty if none), which reaches the
                // observer's error path.
                if (it.code == ApiCode.SUCCESS.code) {
                    // RxJava 2 cannot emit null, so a missing data field is replaced by a new
                    // empty instance built by reflection. That needs a public no-arg constructor;
                    // otherwise the thrown exception becomes an error event.
                    Observable.just(it.data ?: CloudAccountStatus::class.java.newInstance())
                } else {
                    Observable.error(DataError(it.code, it.msg ?: ""))
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    suspend fun fetchHomeRecommends(): HomeRecommends? {
        try {
            val result = getDefaultService().getRecommends()
            return transform(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

    fun fetchVersion(observer: HttpObserver<VersionBean>){
        // Sends fixed app arguments, then unwraps the envelope exactly as fetchCloudAccountStatus
        // does.
        getCoachService().checkVersion("aidong_coach", "3.6.0", 2)
            .flatMap {
                if (it.code == ApiCode.SUCCESS.code) {
                    Observable.just(it.data ?: VersionBean::class.java.newInstance())
                } else {
                    Observable.error(DataError(it.code, it.msg ?: ""))
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * 获取云账户信息
     */
    fun fetchCloudAccount(empId: String, observer: HttpObserver<CloudAccountBean>){
        getProtocolService().getBankInfo(empId)
            .flatMap {
                if (it.code == ApiCode.SUCCESS.code) {
                    Observable.just(it.data ?: CloudAccountBean::class.java.newInstance())
                } else {
                    Observable.error(DataError(it.code, it.msg ?: ""))
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    suspend fun fetchProtocols(empType: String?): List<ProtocolBean>? {
        try {
            // A null empType is passed to the service unchanged, and a null return means the
            // request or unwrapping failed.
            val result = getProtocolService().getLatestProtocolVersion(empType)
            return transform(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 修改员工状态
     */
    fun updateEmployeeStatus(empId: String, protocolVersion: Int, observer: HttpObserver<Any>){
        getProtocolService().agreeProtocol(empId, protocolVersion)
            .flatMap {
                if (it.code == ApiCode.SUCCESS.code) {
                    // A plain Object is emitted when the server sends no data, so onNext still
                    // fires for the observer.
                    Observable.just(it.data ?: Any::class.java.newInstance())
                } else {
                    Observable.error(DataError(it.code, it.msg ?: ""))
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun saveCloudAccount(cloudAccount: CloudAccountBean, observer: HttpObserver<Any>){
        // The whole bean is sent as the request, with the same success-or-DataError unwrapping and
        // thread switching as the other observer methods.
        getProtocolService().updateBankStatus(cloudAccount)
            .flatMap {
                if (it.code == ApiCode.SUCCESS.code) {
                    Observable.just(it.data ?: Any::class.java.newInstance())
                } else {
                    Observable.error(DataError(it.code, it.msg ?: ""))
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)

    }
}
