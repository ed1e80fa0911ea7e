/*
 * Tests the speedometer against GPS fixes simulated five seconds apart. The location service is
 * built separately and its binder is registered with the shadow application, so the screen's
 * bindService connects to that instance. speedometer then taps Start, and speedAfter sends the
 * next fix and waits for the gauge to change. Each test first clears the LocalBroadcastManager
 * singleton, so that no receivers registered by an earlier test remain.
 */
package com.live.gps.route.traffic.finder.activity

import android.content.ComponentName
import android.content.Intent
import android.location.Location
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.activity.SmartToolsSupport.fix
import com.live.gps.route.traffic.finder.activity.SmartToolsSupport.grantPermissions
import com.live.gps.route.traffic.finder.activity.SmartToolsSupport.openFromSmartTools
import com.live.gps.route.traffic.finder.activity.SmartToolsSupport.simulate
import com.live.gps.route.traffic.finder.activity.SmartToolsSupport.waitUntil
import com.live.gps.route.traffic.finder.app
import com.live.gps.route.traffic.finder.idle
import com.live.gps.route.traffic.finder.utils.LocationForegroundService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SpeedOMeterTest {
    /**
     * LocalBroadcastManager is a process-wide singleton, and tests share one process: each test
     * gets its own, as each app start does.
     */
    @Before
    fun newLocalBroadcastManager() {
        // Sets the private static instance to null. The next getInstance therefore builds a fresh
        // manager.
        ReflectionHelpers.setStaticField(LocalBroadcastManager::class.java, "mInstance", null)
    }

    /** Metres northward as degrees of latitude (the activity's earth radius is 6371 km). */
    private fun north(metres: Double) = Math.toDegrees(metres / 6371000)

    /** Opens the speedometer with its service bound, as the host binds it, and taps Start. */
    private fun startSpeedometer(intent: Intent): SpeedOMeterActivity = speedometer(intent).get()

    private fun speedometer(intent: Intent): ActivityController<SpeedOMeterActivity> {
        // Only create is run, so onBind is called on this instance directly and its binder is used
        // for the bind below.
        val service = Robolectric.buildService(LocationForegroundService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, LocationForegroundService::class.java), service.onBind(intent)
        )
        // setup runs the activity through create, start, resume and visible. The idle that follows
        // lets the service connection arrive before Start is tapped.
        val screen = Robolectric.buildActivity(SpeedOMeterActivity::class.java, intent).setup()
        idle(1)
        screen.get().binding.btnStart.performClick()
        return screen
    }

    /** The next reading after the fix, which comes the service's 5 s after the one before. */
    private fun speedAfter(activity: SpeedOMeterActivity, location: Location): Float {
        val before = activity.binding.speedView.speed
        // Moves the clock past the service's 5 s interval before sending the fix, so the fix
        // counts as the next reading.
        idle(5)
        simulate(location)
        // Comparing with the reading before this fix means the wait ends only on the update this
        // fix causes.
        waitUntil { activity.binding.speedView.speed != before }
        return activity.binding.speedView.speed
    }

    @Test
    fun twoFixesFiveSecondsApartGiveTheSpeed() {
        val intent = openFromSmartTools(R.id.speedometer_container)
        assertEquals(SpeedOMeterActivity::class.java.name, intent.component!!.className)
        val activity = startSpeedometer(intent)
        assertEquals("Stop", activity.binding.btnStart.text.toString())

        // The first fix only sets the starting point. No speed can come from a single position.
        simulate(fix(31.5, 74.3))
        // 50 m in 5 s: 10 m/s, 36 km/h.
        assertEquals(36f, speedAfter(activity, fix(31.5 + north(50.0), 74.3, 5)), 0.01f)

        activity.binding.btnStart.performClick()
        assertEquals("Start", activity.binding.btnStart.text.toString())
        // Stop resets the gauge to 0 as well as the button label.
        assertEquals(0f, activity.binding.speedView.speed)
    }

    @Test
    fun speedTakesWholeMetresOfTheLastTwoFixesOverFiveSeconds() {
        grantPermissions()
        val activity = startSpeedometer(Intent(app, SpeedOMeterActivity::class.java))
        simulate(fix(31.5, 74.3))
        assertEquals(36f, speedAfter(activity, fix(31.5 + north(50.0), 74.3, 5)), 0.01f)
        // 12 m in 5 s: 2.4 m/s, 8.64 km/h.
        assertEquals(8.64f, speedAfter(activity, fix(31.5 + north(62.0), 74.3, 10)), 0.01f)
    }

    @Test
    fun trackingGoesOnWhenTheScreenComesBack() {
        grantPermissions()
        val screen = speedometer(Intent(app, SpeedOMeterActivity::class.java))
        simulate(fix(31.5, 74.3))
        idle(1)
        // Home, then back: the screen stops, starts again and binds the service anew.
        screen.pause().stop().restart().resume()
        idle(1)
        // A new starting fix after the return. The next one, 5 s later and 50 m north, must again
        // read 36 km/h.
        simulate(fix(31.5, 74.3, 60))
        assertEquals(36f, speedAfter(screen.get(), fix(31.5 + north(50.0), 74.3, 65)), 0.01f)
    }
}
