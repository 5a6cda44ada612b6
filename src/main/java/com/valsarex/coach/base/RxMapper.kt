package com.valsarex.coach.base

import android.annotation.SuppressLint

import h.a.b0.n
import h.a.l

class RxMapper<T> : n<BaseData<T>, l<T>> {
    @SuppressLint("CheckResult")
    override fun apply(baseData: BaseData<T>): l<T> {
        // A non-success code becomes a DataError carrying the server time and all messages
        // concatenated with no separator.
        return if (baseData.code == ApiCode.SUCCESS.code) {
            l.just(baseData.data)
        } else {
            var builder = StringBuilder()
            baseData.message?.forEach {
                builder.append(it)
            }
            l.error(DataError(baseData.code, builder.toString(), baseData.time))
        }
    }

}
