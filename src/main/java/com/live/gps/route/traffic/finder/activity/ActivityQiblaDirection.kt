/*
 * Shows a compass dial and a needle toward the Qibla, and redraws both through turn whenever
 * either input changes. Orientation sensor events update heading. Positions set qiblaBearing
 * through the companion's great-circle formula: first the last known one at creation, then updates
 * every ten seconds while resumed. Both listeners are registered in onResume and removed in
 * onPause, so nothing moves while the screen is paused.
 */
package com.live.gps.route.traffic.finder.activity

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.live.gps.route.traffic.finder.databinding.ActivityQiblaDirectionBinding
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * The dial turns with the heading like CompassActivity's; the needle points to the Kaaba from the
 * current position, so it appears once a position is known.
 */
class ActivityQiblaDirection : AppCompatActivity(), SensorEventListener {
    lateinit var binding: ActivityQiblaDirectionBinding
    private lateinit var mSensorManager: SensorManager
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Azimuth in degrees from values[0] of the orientation sensor; it stays 0 until the first
     * event, so the dial starts unrotated.
     */
    private var heading = 0f
    /**
     * Degrees clockwise from north; null until the first position.
     */
    private var qiblaBearing: Float? = null

    /**
     * Delivered on the main looper, as requested in onResume, so setPosition may touch the views
     * directly.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let { setPosition(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQiblaDirectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        mSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        binding.ivBack.setOnClickListener {
            finish()
        }

        // With no fix yet the result can be null; the update stream started in onResume then
        // supplies the first position.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            location?.let { setPosition(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // A device without this sensor registers no listener, so the dial stays at heading 0.
        mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)?.let {
            mSensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
        fusedLocationClient.requestLocationUpdates(
            LocationRequest.create().setInterval(10000), locationCallback, Looper.getMainLooper()
        )
    }

    override fun onPause() {
        super.onPause()
        mSensorManager.unregisterListener(this)
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onSensorChanged(event: SensorEvent) {
        heading = event.values[0]
        turn()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Not used in this app
    }

    private fun setPosition(location: Location) {
        qiblaBearing = qiblaBearing(location.latitude, location.longitude).toFloat()
        binding.ivQiblaDirection.visibility = View.VISIBLE
        turn()
    }

    private fun turn() {
        // The dial turns against the heading so that its north mark points north; the needle turns
        // on from there to the Qibla.
        binding.imageViewCompass.rotation = -heading
        // Example: facing east (heading 90) with a Qibla bearing of 0, the needle rotation is -90,
        // pointing to the screen's left, which is north.
        qiblaBearing?.let { binding.ivQiblaDirection.rotation = it - heading }
    }

    companion object {
        private const val KAABA_LATITUDE = 21.422487
        private const val KAABA_LONGITUDE = 39.826206

        /**
         * The initial great-circle bearing from the position to the Kaaba, in degrees clockwise
         * from north, in [0, 360).
         */
        fun qiblaBearing(latitude: Double, longitude: Double): Double {
            val lat1 = Math.toRadians(latitude)
            val lat2 = Math.toRadians(KAABA_LATITUDE)
            val dLon = Math.toRadians(KAABA_LONGITUDE - longitude)
            val y = sin(dLon) * cos(lat2)
            val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon)
            // atan2 returns (-180, 180]; adding 360 and taking the remainder maps it into range,
            // so -90 becomes 270 (west). From latitude 0 on longitude 39.826206, dLon is 0, y is 0
            // and x is positive, so the bearing is 0, due north.
            return (Math.toDegrees(atan2(y, x)) + 360) % 360
        }
    }
}
