package com.valsarex.coach

import android.os.Looper
import com.valsarex.coach.model.User
import com.valsarex.coach.utils.UserSession
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Reads what a person sees: the latest toast, after the main looper and the network threads have run. */
object TestUi {

    fun lastToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()?.toString()?.ifEmpty { null } ?: ShadowToast.getLatestToast()?.view?.let { StartApp.texts(it).firstOrNull() }
    }

    /** Runs the main looper until [done] holds (network replies arrive on other threads), at most [millis]. */
    fun waitFor(millis: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }
}

/**
 * One backend stand-in for the whole test run: the app's repositories build their Retrofit services once,
 * so the server they were pointed at must stay up.
 */
object Backend {
    val server: com.valsarex.coach.stub.CoachServer by lazy {
        com.valsarex.coach.stub.CoachServer().also { System.setProperty("coach.server", it.start()) }
    }

    /** Stores a session for [mobile] (the seed's approved coach by default) as a finished SMS login does. */
    fun loginAs(mobile: String = "13800000001") {
        UserSession.token = server.issueToken(mobile)
        UserSession.user = server.gson.fromJson(server.list("users").first { it.asJsonObject["mobile"].asString == mobile }, User::class.java)
    }
}
