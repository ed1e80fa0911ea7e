/*
 * Checks the compass and Qibla screens by feeding orientation sensor events through Robolectric's
 * sensor manager shadow. It then reads back the heading label and the rotation of the dial and the
 * needle. It also checks the great-circle bearing helper against known directions. The compass is
 * built with its own activity context, so its sensor goes into that context's sensor manager
 * before the screen starts. The Qibla screen listens on the application's manager, which needs a
 * second sensor.
 */
package com.live.gps.route.traffic.finder.activity

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.animation.RotateAnimation
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.activity.SmartToolsSupport.fix
import com.live.gps.route.traffic.finder.activity.SmartToolsSupport.openFromSmartTools
import com.live.gps.route.traffic.finder.activity.SmartToolsSupport.simulate
import com.live.gps.route.traffic.finder.app
import com.live.gps.route.traffic.finder.idle
import com.live.gps.route.traffic.finder.nextStarted
import com.live.gps.route.traffic.finder.start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class CompassTest {
    /** Gives the context's sensor manager an orientation sensor; returns what turns it. */
    private fun orientationSensorOf(context: Context): (Float) -> Unit {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        shadowOf(sensorManager).addSensor(sensor)
        return { heading ->
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(heading, 0f, 0f)).build()
            )
        }
    }

    @Test
    fun headingTurnsTheDialAndTheQiblaNeedle() {
        // Reports the device as having a compass before the screen is built.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true)
        val intent = openFromSmartTools(R.id.compass_container)
        // ScreenUtils asks the compass for its display, which Robolectric gives only to activities
        // that it creates with an activity context, as Android does; such an activity has its own
        // sensor manager.
        System.setProperty("robolectric.createActivityContexts", "true")
        // The property is set only around create and is cleared in finally, so later activities in
        // the run get ordinary contexts even if create throws.
        val created = try {
            Robolectric.buildActivity(CompassActivity::class.java, intent).create()
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
        val compass = created.get()
        // Called between create and start, so the sensor already exists in this activity's own
        // manager when the screen goes on to start and resume.
        val turnCompass = orientationSensorOf(compass)
        created.start().resume().visible()

        // The label rounds 90.4 to a whole degree. The dial turns the opposite way, to -90, so
        // that north stays fixed on screen.
        turnCompass(90.4f)
        assertEquals("Heading: 90.0 degrees", compass.binding.tvHeading.text.toString())
        val dialTurn = compass.binding.imageViewCompass.animation as RotateAnimation
        // mToDegrees is the animation's private target angle, which is read by reflection because
        // RotateAnimation has no getter for it.
        assertEquals(-90f, ReflectionHelpers.getField<Float>(dialTurn, "mToDegrees"))

        compass.binding.qibla.performClick()
        // London.
        simulate(fix(51.5074, -0.1278))
        // The Qibla screen reads the application's sensor manager, not an activity's own, so the
        // sensor is added there.
        val turnQibla = orientationSensorOf(app)
        // nextStarted gives the intent that the Qibla click fired, and start runs it as a new
        // activity.
        val qibla = start(ActivityQiblaDirection::class.java, nextStarted()!!)
        idle(1)
        turnQibla(90f)
        // Here the dial is turned through its rotation property, not through an animation.
        assertEquals(-90f, qibla.binding.imageViewCompass.rotation)
        // The Qibla lies about 119 degrees from north in London, so 29 degrees right of the heading.
        assertEquals(29f, qibla.binding.ivQiblaDirection.rotation, 0.5f)
    }

    /**
     * qiblaBearing takes latitude and then longitude, and returns degrees clockwise from north. A
     * westward course comes back as 295, not -65. Points on the Kaaba's longitude get exactly 0 or
     * 180.
     */
    @Test
    fun qiblaBearingIsTheGreatCircleCourseToTheKaaba() {
        // Due north and due south of the Kaaba.
        assertEquals(180.0, ActivityQiblaDirection.qiblaBearing(45.0, 39.826206), 1e-6)
        assertEquals(0.0, ActivityQiblaDirection.qiblaBearing(-10.0, 39.826206), 1e-6)
        // Published directions: New York 58.5, Jakarta 295.
        assertEquals(58.5, ActivityQiblaDirection.qiblaBearing(40.7128, -74.0060), 0.5)
        assertEquals(295.0, ActivityQiblaDirection.qiblaBearing(-6.2088, 106.8456), 0.5)
    }
}
