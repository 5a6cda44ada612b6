package com.valsarex.coach.takeorder

import h.a.b0.f_2

/**
 * Drops every error passed to it, so that failure ends silently.
 */
internal object ErrorIgnoreConsumer : f_2<Throwable> {
    override fun a(t: Throwable) {

    }
}
