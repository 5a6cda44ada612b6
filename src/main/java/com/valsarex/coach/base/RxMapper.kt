/*
 * RxJava Function that maps a BaseData envelope to an Observable: on success it emits the payload,
 * otherwise it fails with a DataError carrying the code, the message entries concatenated with no
 * separator, and the time.
 */
package com.valsarex.coach.base

import android.annotation.SuppressLint

import io.reactivex.Observable
import io.reactivex.functions.Function

class RxMapper<T> : Function<BaseData<T>, Observable<T>> {
    @SuppressLint("CheckResult")
    override fun apply(baseData: BaseData<T>): Observable<T> {
        return if (baseData.code == ApiCode.SUCCESS.code) {
            Observable.just(baseData.data)
        } else {
            var builder = StringBuilder()
            baseData.message?.forEach {
                builder.append(it)
            }
            Observable.error(DataError(baseData.code, builder.toString(), baseData.time))
        }
    }

}
