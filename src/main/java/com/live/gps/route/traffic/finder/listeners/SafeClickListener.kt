/*
 * Drops taps that arrive within a set interval of the last accepted tap, and passes the others on
 * to the click callback.
 */
package com.live.gps.route.traffic.finder.listeners

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 500,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Rejected taps leave lastTimeClicked as it is. With the 500 ms default, a tap 300 ms
        // after an accepted one is ignored.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
