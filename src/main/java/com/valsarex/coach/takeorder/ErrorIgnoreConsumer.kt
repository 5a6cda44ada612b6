/*
 * An RxJava error consumer that drops every throwable it receives.
 */
package com.valsarex.coach.takeorder

import io.reactivex.functions.Consumer

internal object ErrorIgnoreConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {

    }
}
