package com.valsarex.coach

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.valsarex.coach.stub.CoachServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`): does the host's part. It starts the backend
 * stand-in, points the app at it, launches the manifest's launcher activity and follows each activity the
 * shown one starts; for each screen it prints the class and visible texts and writes target/screens/N_Class.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = CoachServer()
        System.setProperty("coach.server", server.start())
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var intent: Intent? = launcher
            var n = 1
            while (intent != null && n <= 10) {
                val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                val activity = Robolectric.buildActivity(cls, intent).setup().get()
                settle()
                show(n++, activity)
                intent = shadowOf(activity).nextStartedActivity
            }
        } finally {
            server.stop()
        }
    }

    companion object {
        /** Lets the main looper and the network threads run until the screen is quiet. */
        fun settle(millis: Long = 1500) {
            TestUi.waitFor(millis) { false }
        }

        fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
            if (view.visibility != View.VISIBLE) return out
            if (view is TextView) listOf(view.text, view.hint).filterNot { it.isNullOrBlank() }.forEach { out += it.toString() }
            if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
            return out
        }

        fun show(n: Int, activity: Activity) {
            val root = activity.window.decorView
            println("== screen $n: ${activity.javaClass.name}${if (activity.isFinishing) " (finished)" else ""}")
            println("   texts: ${texts(root)}")
            if (root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val file = File("target/screens/${n}_${activity.javaClass.simpleName}.png").apply { parentFile!!.mkdirs() }
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("   picture: $file")
            }
        }
    }
}
