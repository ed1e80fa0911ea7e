/*
 * Small helpers for other screens: an online check, a 24-hour window measured from a saved text
 * timestamp, a one-second guard against repeated taps and a text share sheet. saveCurrentTime and
 * is24HoursPassed work as a pair through SharedPrefsUtils and use the same format. The click guard
 * keeps its state in this process-wide object, so every caller shares one interval.
 */
package com.live.gps.route.traffic.finder.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object GeneralUtils {

    /**
     * Format of the time stored through SharedPrefsUtils.saveDateTime, e.g. "2024-12-16 14:05:00"
     * in the device's time zone.
     */
    private const val SAVED_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    /**
     * 86,400,000 ms.
     */
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    private const val MULTIPLE_CLICK_INTERVAL = 1000L

    /**
     * Starts one interval in the past, so the very first click is never taken for a repeat.
     */
    private var lastClickTime = -MULTIPLE_CLICK_INTERVAL

    /**
     * True when the active network reports the internet capability; no active network gives
     * false.
     */
    fun isInternetConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Stores the current time; incrementAccidentalClicks calls this, so the saved time is that of
     * the last counted click.
     */
    fun saveCurrentTime(context: Context) {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state and is
        // not safe to share across threads.
        val now = SimpleDateFormat(SAVED_TIME_FORMAT, Locale.US).format(Date())
        SharedPrefsUtils.saveDateTime(context, now)
    }

    /**
     * True once 24 hours or more have gone by since the saved time. No saved time gives false,
     * since nothing was counted yet; a saved time that cannot be read gives true.
     */
    fun is24HoursPassed(context: Context): Boolean {
        val saved = SharedPrefsUtils.getSavedDateTime(context) ?: return false
        val savedTime = try {
            SimpleDateFormat(SAVED_TIME_FORMAT, Locale.US).parse(saved)
        } catch (e: ParseException) {
            null
        } ?: return true
        // If the time was saved at 14:05 and it is now 14:04 the next day, 86,340,000 ms have gone
        // by and the result is false. At 14:05 the difference equals DAY_MILLIS and the result is
        // true.
        return System.currentTimeMillis() - savedTime.time >= DAY_MILLIS
    }

    /**
     * True when called again within one second of the last accepted call. A rejected call does
     * not restart the interval.
     */
    fun isMultipleClicks(): Boolean {
        // elapsedRealtime is monotonic, so changes to the wall clock do not affect the interval.
        // Example: a click is accepted at 10,000 ms. A call at 10,600 gives 600 < 1000, so it
        // returns true and lastClickTime stays 10,000. A call at 11,000 gives exactly 1000, so it
        // returns false and becomes the new start.
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MULTIPLE_CLICK_INTERVAL) {
            return true
        }
        lastClickTime = now
        return false
    }

    /**
     * Opens the system chooser to send text as plain text.
     */
    fun shareTextData(text: String, activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // The chooser is always shown, even when only one app can handle ACTION_SEND.
        activity.startActivity(Intent.createChooser(intent, "Share via"))
    }
}
