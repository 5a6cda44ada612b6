/*
 * Runs a request Observable that emits a response envelope on an IO thread, turns the envelope
 * into its payload or into a DataError, and delivers the result to the HttpObserver on the Android
 * main thread. Each envelope type has its own method: BaseData is converted through RxMapper,
 * while the other two are checked inline against ApiCode.SUCCESS. Those two methods are inline
 * with a reified T so that a missing payload can be replaced by a new T.
 */
package com.valsarex.coach.base

import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.JvmStatic

object DataFilter{

    @JvmStatic
    fun <T : Any> getFilterData(observable: Observable<BaseData<T>>, observer: HttpObserver<T>) {
        // subscribeOn runs the request on the IO scheduler; observeOn delivers the callbacks on
        // the main thread, where the observer can update views.
        observable
                .flatMap(RxMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    @JvmStatic
    inline fun <reified T : Any> getDeviceFilterData(observable: Observable<BaseDeviceBean<T>>, observer: HttpObserver<T>) {
        observable
                .flatMap {
                    when (it.code) {
                        ApiCode.SUCCESS.code -> {
                            it.data?.let {
                                Observable.just(it)
                            } ?: let {
                                // T needs an accessible no-argument constructor; otherwise
                                // newInstance throws, and the observer receives that exception
                                // through onError.
                                Observable.just(T::class.java.newInstance())
                            }
                        }

                        else -> Observable.error(DataError(
                                it.code,
                                it.msg ?: ""
                        ))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    @JvmStatic
    inline fun <reified T : Any> getShopFilterData(observable: Observable<ShopBaseData<T>>, observer: HttpObserver<T>) {
        observable
                .flatMap {
                    when (it.status) {
                        ApiCode.SUCCESS.code -> Observable.just(it.data ?: T::class.java.newInstance())

                        else -> Observable.error(DataError(
                                it.status,
                                it.message ?: ""
                        ))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }
}
