/*
 * A Robolectric walkthrough that starts local HTTP servers, points the app's URLs at them and then
 * follows the app from its launcher activity. Each screen is built, the looper is idled and the
 * screen is printed and saved as a PNG. next() then looks for the next screen that was started.
 * When none appears, a scripted user action for that screen type is run and the loop tries again.
 * The loop stops after eight screens, or when a screen has no scripted action and starts nothing.
 */
package com.live.gps.route.traffic.finder

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import servers.ExchangeRateServer
import servers.GeminiServer
import servers.PlaceSearchServer

/**
 * The start (README): MainApplication and the manifest's launcher activity under Robolectric, the
 * main looper run on so that each screen moves on; prints each screen and saves it as a PNG.
 * The servers' replacements run for as long as the start does.
 * Run alone: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    /**
     * Each server's start() returns its port, which is put into the matching system property.
     */
    @Test
    fun start() {
        // The servers' replacements (stubs/servers), with the app's settings pointed at them.
        System.setProperty("gemini.url", "http://127.0.0.1:${GeminiServer().start()}")
        System.setProperty("locationiq.url", "http://127.0.0.1:${PlaceSearchServer().start()}")
        System.setProperty("exchange.url", "http://127.0.0.1:${ExchangeRateServer().start()}")
        val app = RuntimeEnvironment.getApplication()
        // The path is relative to the working directory of the test run.
        val screens = File("target/screens").apply { mkdirs() }
        // A null intent ends the walkthrough before the first screen.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var count = 0
        // Eight is a hard cap on the number of screens, so a loop between screens cannot run
        // forever.
        while (intent != null && count < 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            // setup() drives the activity through create, start, resume and visible.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // The counter runs ahead of the file name, e.g. the third screen of type X is saved as
            // 3-X.png.
            show(activity, File(screens, "${++count}-${type.simpleName}.png"))
            intent = next(app)
            if (intent == null) {
                // ?: break triggers only when no step exists for this type, because invoke returns
                // Unit, which is never null.
                userSteps[type.simpleName]?.invoke(activity) ?: break
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                // The shot after the user step keeps the same number with a "b" suffix.
                show(activity, File(screens, "${count}b-${type.simpleName}.png"))
                intent = next(app)
            }
        }
    }

    /**
     * The app's next screen started, within a minute of the app's time; the host's own screens
     * (a permission request) are passed over.
     */
    private fun next(app: Application): Intent? {
        // Sixty one-second idles give up to a minute of the app's time, though little real time.
        repeat(60) {
            // Each poll consumes one started activity. Activities from other packages are dropped,
            // and the first one from the app returns out of next() directly.
            shadowOf(app).nextStartedActivity?.let { if (it.component?.packageName == app.packageName) return it }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        return null
    }

    /** What the user does where a screen waits for them. */
    private val userSteps: Map<String, (Activity) -> Unit> = mapOf(
        "LanguagesActivity" to { activity ->
            activity.findViewById<RecyclerView>(R.id.language_rv).getChildAt(0)
                .findViewById<View>(R.id.container).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok1).performClick()
        },
        "GetStartedActivity" to { activity ->
            activity.findViewById<View>(R.id.GetStartedButton).performClick()
        },
        "MainActivity" to { activity ->
            activity.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START, false)
        },
    )

    private fun show(activity: Activity, png: File) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        // Hidden views are skipped together with their whole subtree. Texts are collected
        // depth-first, in child order.
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        println("SCREEN ${activity.javaClass.name}: ${texts.joinToString(" | ")}")
        // A window that has not been laid out has zero size. Its text is still printed, but no PNG
        // is written.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // PNG is lossless, so the quality argument has no effect.
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
