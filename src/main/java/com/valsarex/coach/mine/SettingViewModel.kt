/*
 * Holds the settings screen's state: the current user from UserSession, a fixed version string and
 * the displayed cache size. clearCache runs CacheUtils.clearCache on an IO thread and delivers the
 * result on the main thread. It sets loading to true on subscribe and back to false on either
 * outcome. On success it re-reads the cache size so the screen updates, and on failure it shows a
 * toast with the exception message.
 */
package com.valsarex.coach.mine

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.utils.CacheUtils
import com.valsarex.coach.utils.UserSession
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SettingViewModel : BaseViewModel() {
    val user = UserSession.user
    val cacheSizeLiveData : MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val version : String = "3.6.0"

    override fun initData() {
    }

    @SuppressLint("CheckResult")
    fun clearCache() {
        // The emitted value carries no data and only marks that clearing finished without
        // throwing. An exception thrown inside the create block is routed to onError.
        Single.create<Any> {
            CacheUtils.clearCache()
            it.onSuccess(Any())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Any> {
                override fun onSuccess(t: Any) {
                    loading.value = false
                    refreshCacheSize()
                }

                override fun onSubscribe(d: Disposable) {
                    loading.value = true
                }

                override fun onError(e: Throwable) {
                    loading.value = false
                    ToastUtils.showShort(e.message)
                }
            })
    }

    /**
     * Assigns through value, so callers must be on the main thread. The clearCache success path
     * already is, because it is observed on AndroidSchedulers.mainThread.
     */
    fun refreshCacheSize() {
        cacheSizeLiveData.value = CacheUtils.cacheSize
    }
}
