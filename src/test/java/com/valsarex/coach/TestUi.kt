package com.valsarex.coach

import android.app.AlertDialog
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.valsarex.coach.model.User
import com.valsarex.coach.utils.UserSession
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Reads what a person sees: the latest toast, after the main looper and the network threads have run. */
object TestUi {

    fun lastToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()?.toString()?.ifEmpty { null } ?: ShadowToast.getLatestToast()?.view?.let { StartApp.texts(it).firstOrNull() }
    }

    /** Whether a toast said [text], among all shown since the last reset (another may have come after it), within the wait. */
    fun toasted(text: String): Boolean {
        val toasts = shadowOf(ApplicationProvider.getApplicationContext<Application>()).shownToasts
        return waitFor { toasts.any { it.view?.let { v -> StartApp.texts(v).contains(text) } == true } || ShadowToast.showedToast(text) }
            .also { if (!it) println("toasts: " + toasts.map { t -> t.view?.let { v -> StartApp.texts(v) } } + " latest " + ShadowToast.getTextOfLatestToast()) }
    }

    /** [view] and every view below it, depth first. */
    fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Presses the positive button of the latest alert, as a person confirming it, and runs the main looper. */
    fun confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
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
 * Ends each test as the app's process ends: the screens the test left open are paused, stopped and destroyed.
 * Left open, they would act on replies that come after the test, in the next one: a screen whose request went
 * out while no session was stored answers the reply with reLogin, which clears the next test's session.
 */
class ClosesScreens : ExternalResource() {
    override fun after() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED))
            for (activity in monitor.getActivitiesInStage(stage).toList()) {
                if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(activity)
                if (stage != Stage.STOPPED && stage != Stage.CREATED) instrumentation.callActivityOnStop(activity)
                instrumentation.callActivityOnDestroy(activity)
            }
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
