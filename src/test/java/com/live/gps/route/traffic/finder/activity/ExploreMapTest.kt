/*
 * Checks that the explore-map screen's three entries open the right screens once fine location is
 * granted and the network provider is on. Without the permission, a tap requests it. With the
 * permission but no enabled provider, a tap shows the location dialog instead of opening anything.
 * opened() polls because the next screen starts only after the ad attempts and a background check
 * have run.
 */
package com.live.gps.route.traffic.finder.activity

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.view.View
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.app
import com.live.gps.route.traffic.finder.idle
import com.live.gps.route.traffic.finder.nextStarted
import com.live.gps.route.traffic.finder.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ExploreMapTest {

    /** The screen opened after the ads (none fill; AdMob is tried at 1 s); Earth map checks on IO. */
    private fun opened(): android.content.Intent? {
        repeat(50) {
            Thread.sleep(20)
            idle(1)
            // repeat is inline, so this return leaves opened itself, not just the current round.
            nextStarted()?.let { return it }
        }
        return null
    }

    @Test
    fun exploreMapOpensEarthMapNearbyPlacesAndCarParking() {
        // All three entries need both the granted permission and an enabled provider to open their
        // screens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val explore = start(ExploreMap::class.java)
        explore.findViewById<View>(R.id.earth_map_container).performClick()
        val earth = opened()!!
        // SatelliteMapActivity is issue 3's: only the intent is checked here.
        assertEquals(SatelliteMapActivity::class.java.name, earth.component!!.className)
        // The earth map entry is told apart by its map_type extra.
        assertEquals("earth_map", earth.getStringExtra("map_type"))
        explore.findViewById<View>(R.id.near_by_places_container).performClick()
        assertEquals(NearbyPlacesActivity::class.java.name, opened()!!.component!!.className)
        explore.findViewById<View>(R.id.car_parking_container).performClick()
        assertEquals(CarParkingActivity::class.java.name, opened()!!.component!!.className)
    }

    @Test
    fun earthMapAndParkingAskForPermissionThenForLocation() {
        val explore = start(ExploreMap::class.java)
        explore.findViewById<View>(R.id.car_parking_container).performClick()
        idle(1)
        // With no grant, the first tap asks for fine location only.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(explore).lastRequestedPermission.requestedPermissions.toList())
        // Consumes the prompt's intent, so a later opened() does not mistake it for a screen.
        nextStarted() // the system's permission prompt

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The permission is granted but the provider is off, so the tap must stop at the location
        // dialog.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        explore.findViewById<View>(R.id.earth_map_container).performClick()
        // Null means nothing started within the whole polling window.
        assertNull(opened())
        assertEquals(app.getString(R.string.location_msg),
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text)
    }
}
