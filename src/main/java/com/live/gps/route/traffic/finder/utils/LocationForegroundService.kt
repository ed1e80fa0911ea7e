/*
 * A GPS foreground service bound in-process. The bound caller gets the instance through
 * LocalBinder and drives it directly. startLocation also starts the service, puts it in the
 * foreground with an ongoing notification and registers for GPS updates on the main looper.
 * stopLocation undoes the updates and the foreground state, and destroyService then stops the
 * service. Each fix is broadcast only within the app, through LocalBroadcastManager.
 */
package com.live.gps.route.traffic.finder.utils

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.live.gps.route.traffic.finder.R

/**
 * Bound by SpeedOMeterActivity. While started it runs in the foreground and sends each GPS fix,
 * at most one every 5 s, as "lat,lon" in a local broadcast.
 */
class LocationForegroundService : Service() {
    private val binder = LocalBinder()
    private lateinit var locationManager: LocationManager

    /**
     * This runs on the main thread, because the updates are registered with the main looper.
     */
    private val locationListener = LocationListener { location: Location ->
        val intent = Intent(ACTION_LOCATION_BROADCAST)
        // The coordinates use Double's default text form, e.g. "24.86,67.01". Receivers split the
        // string on the comma.
        intent.putExtra(EXTRA_LOCATION, "${location.latitude},${location.longitude}")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Hands out this service object itself, so it works only for clients in the same process.
     */
    inner class LocalBinder : Binder() {
        val service: LocationForegroundService
            get() = this@LocationForegroundService
    }

    override fun onCreate() {
        super.onCreate()
        // onCreate runs before onBind, so locationManager is set before any client can call
        // startLocation.
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
    }

    override fun onBind(intent: Intent): IBinder = binder

    /**
     * Callers hold the location permission (SmartTools checks it before opening the speedometer).
     */
    @SuppressLint("MissingPermission")
    fun startLocation() {
        // Started as well as bound, so that it may run in the foreground.
        startService(Intent(this, LocationForegroundService::class.java))
        // From Q onwards, the location type is passed to startForeground explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(NOTIFICATION_ID, notification())
        }
        // A minimum distance of 0 means updates are limited by time alone. INTERVAL_MS is a
        // minimum gap, so fixes may come less often.
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, INTERVAL_MS, 0f, locationListener, Looper.getMainLooper()
        )
    }

    fun stopLocation() {
        locationManager.removeUpdates(locationListener)
        // Removes the notification as well. The service stays started until destroyService calls
        // stopSelf.
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    fun destroyService() {
        // Updates are removed before stopping, so the listener sends nothing after stopSelf.
        stopLocation()
        stopSelf()
    }

    private fun notification(): Notification {
        // Channels exist only from O onwards. Creating a channel with an existing id again has no
        // effect, so calling this on every start is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW shows the notification without sound.
            val channel = NotificationChannel(
                CHANNEL_ID, getString(R.string.speedometer), NotificationManager.IMPORTANCE_LOW
            )
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.icon_app)
            .setContentTitle(getString(R.string.speedometer))
            .setContentText(getString(R.string.track_your_speed))
            .setOngoing(true)
            .build()
    }

    companion object {
        const val ACTION_LOCATION_BROADCAST = "action.FOREGROUND_LOCATION_BROADCAST"
        const val EXTRA_LOCATION = "extra.LOCATION"
        // SpeedOMeterActivity divides the distance between two fixes by 5 s.
        private const val INTERVAL_MS = 5000L
        /**
         * startForeground needs a non-zero id.
         */
        private const val NOTIFICATION_ID = 1001
        private const val CHANNEL_ID = "location_channel"
    }
}
