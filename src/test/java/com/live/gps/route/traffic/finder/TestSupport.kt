/*
 * Shared test helpers: the Robolectric application, a looper clock advanced in app time, a way to
 * mark the network as online, the next started activity and a polling wait for work done on other
 * threads. waitUntil mixes looper idling with short real sleeps, so results posted back from other
 * threads get a chance to run.
 */
package com.live.gps.route.traffic.finder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Helpers the tests share: the app, the app's time, the network, the next screen. */
val app get() = RuntimeEnvironment.getApplication()

/**
 * Advances the main looper's clock and runs the tasks that fall due, without waiting in real time.
 */
fun idle(seconds: Long) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

/** Gives the active network the internet capability: the app then sees itself online. */
fun goOnline() {
    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // Replaces the active network's capabilities with a set whose only entry is the internet
    // capability.
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
}

/** The next activity the app started, if any. */
fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

/**
 * Runs the main looper until the condition holds, for work that answers from other threads
 * (HTTP, Room, geocoding, decoding); fails after timeoutMs of real time.
 */
fun waitUntil(timeoutMs: Long = 5_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        // Throws IllegalStateException("timed out") once the deadline passes, with the condition
        // still false.
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        // The short real sleep lets background threads make progress between idles.
        Thread.sleep(20)
    }
}

/**
 * With no intent given, this launches a plain explicit intent for the type.
 */
fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
    Robolectric.buildActivity(type, intent).setup().get()
