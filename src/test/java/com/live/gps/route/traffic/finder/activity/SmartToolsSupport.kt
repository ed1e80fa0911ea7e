/*
 * Shared steps for the tool-screen tests: granting permissions, opening a tool from the SmartTools
 * dashboard, building and feeding GPS fixes, and waiting for work posted back to the main looper.
 * openFromSmartTools grants permissions first, because the tiles check them before they start
 * anything.
 */
package com.live.gps.route.traffic.finder.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import com.live.gps.route.traffic.finder.app
import com.live.gps.route.traffic.finder.idle
import com.live.gps.route.traffic.finder.nextStarted
import com.live.gps.route.traffic.finder.start
import org.robolectric.Shadows.shadowOf

/** Helpers of the Smart Tools tests: the tiles, the position, work on other threads. */
object SmartToolsSupport {
    /**
     * Grants location and camera up front (so that no Dexter request runs), taps the tile on
     * SmartTools and returns the screen it starts: the FB interstitial fails at once and the AdMob
     * fallback, with no ad, lets it go on 1 s later.
     */
    fun openFromSmartTools(tile: Int): Intent {
        grantPermissions()
        start(SmartTools::class.java).findViewById<View>(tile).performClick()
        // Two seconds covers the ad steps described above, after which the tile's screen has been
        // started.
        idle(2)
        return nextStarted()!!
    }

    /** Location and camera granted, GPS and network location on: the tools' gates pass. */
    fun grantPermissions() {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA
        )
        val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Both providers are switched on because the tools check both before they start.
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    }

    /** A GPS fix, secondsLater after the first one. */
    fun fix(latitude: Double, longitude: Double, secondsLater: Long = 0): Location =
        Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            // Time and elapsed realtime move forward by the same secondsLater. Code that measures
            // either one therefore sees fixes that many seconds apart.
            time = 1_700_000_000_000 + secondsLater * 1000
            // Based on the current SystemClock, so a fix made with secondsLater = 0 is not dated
            // before the clock the tests are running on.
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() + secondsLater * 1_000_000_000
        }

    fun simulate(location: Location) {
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The shadow hands the location to every listener registered with the location manager.
        shadowOf(locationManager).simulateLocation(location)
    }

    /** Runs the main looper until the condition holds: HTTP, decoding and geocoding post back to it. */
    fun waitUntil(condition: () -> Boolean) = com.live.gps.route.traffic.finder.waitUntil(10_000, condition)
}
