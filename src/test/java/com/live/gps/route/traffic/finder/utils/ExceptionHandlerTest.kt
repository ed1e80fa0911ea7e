/*
 * Checks that the app's ExceptionHandler, even when started twice, hands a crash on the main
 * thread to the default handler that was installed before it, exactly once.
 */
package com.live.gps.route.traffic.finder.utils

import android.os.Looper
import com.live.gps.route.traffic.finder.app
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExceptionHandlerTest {

    @Test
    fun aCrashOnTheMainThreadGoesOnToTheHandlerThatWasThere() {
        val before = Thread.getDefaultUncaughtExceptionHandler()
        val passedOn = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> passedOn += e }
        try {
            // Every screen starts it again in onCreate.
            repeat(2) { ExceptionHandler.Builder(app).start() }
            val crash = IllegalStateException("crash")
            // Calling the installed default handler directly, with the main looper's thread, acts
            // as a real crash without ending the test run.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Looper.getMainLooper().thread, crash)
            assertEquals(listOf(crash), passedOn)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}
