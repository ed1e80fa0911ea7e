/*
 * Returns the display's width or height in pixels for an Activity. On API 30 and up it reads real
 * metrics from the Activity's own display, which cover the whole screen. Older versions read the
 * window manager's default display through a deprecated call.
 */
package com.live.gps.route.traffic.finder.utils

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics

object ScreenUtils {

    fun getScreenWidth(activity: Activity): Int {
        val displayMetrics = DisplayMetrics()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display = activity.display
            // When the display is null, the metrics are never filled and their default value is
            // returned.
            display?.getRealMetrics(displayMetrics)
            return displayMetrics.widthPixels
        } else {
            @Suppress("Deprecation")
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }

    }

    fun getScreenHeight(activity: Activity): Int {
        val displayMetrics = DisplayMetrics()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display = activity.display
            display?.getRealMetrics(displayMetrics)
            return displayMetrics.heightPixels
        } else {
            @Suppress("Deprecation")
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    }
}
