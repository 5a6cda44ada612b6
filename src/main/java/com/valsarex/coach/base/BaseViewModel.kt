/*
 * Shared view model state: LiveData for the refresh status, the loading flag and errors, which
 * BaseFragment observes, plus one disposable that the fragment disposes in onDestroy. The fragment
 * also registers it as an observer of its view lifecycle, so each open hook below runs on the
 * matching lifecycle event.
 */
package com.valsarex.coach.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable

open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * Holds a single subscription; assigning a new one does not dispose the previous one.
     */
    var disposable: Disposable? = null

    val refreshStatus: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val loading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val dataError: MutableLiveData<DataError> by lazy {
        MutableLiveData<DataError>()
    }

    open fun initData() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
    }
}
