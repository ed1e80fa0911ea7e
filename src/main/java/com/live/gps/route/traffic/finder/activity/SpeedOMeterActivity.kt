/*
 * Shows a speedometer whose needle is driven by location fixes from LocationForegroundService. The
 * activity binds the service between onStart and onStop, and it calls startLocation or
 * stopLocation according to the Start/Stop button. Fixes arrive as "lat,lng" strings in local
 * broadcasts, which are only received between onResume and onPause. Each fix is shifted into the
 * shared ConstantsUtils old/new pair, the distance between the two is turned into km/h off the
 * main thread, and the result is posted to the gauge unless a newer fix has arrived. A banner ad
 * loads from Facebook or AdMob, with AdMob as fallback.
 */
package com.live.gps.route.traffic.finder.activity

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.github.anastr.speedviewlib.Gauge
import com.google.android.gms.maps.model.LatLng
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.ActivitySpeedometerBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.utils.ConstantsUtils
import com.live.gps.route.traffic.finder.utils.LocationForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToLong

class SpeedOMeterActivity : AppCompatActivity() {
    lateinit var binding: ActivitySpeedometerBinding
    private lateinit var serviceIntent: Intent
    private lateinit var foregroundBroadcastReceiver: ForegroundBroadcastReceiver
    /**
     * True while the next fix has no predecessor, so settingViews seeds old and new with the same
     * point and the first reading is 0 km/h. It is reset on Stop and in onStop.
     */
    private var isFirstLocation = true
    /**
     * Null until onServiceConnected and again after onServiceDisconnected; every call on it uses
     * ?. so it is skipped while unbound.
     */
    private var locationForegroundService: LocationForegroundService? = null
    /**
     * Guards unbindService, which throws IllegalArgumentException for a connection that is not
     * bound, so onStop and onDestroy can both reach it without unbinding twice.
     */
    private var foregroundServiceBound = false
    /**
     * The user's Start/Stop choice; it outlives unbinding so onServiceConnected can resume
     * tracking.
     */
    private var isStart = false
    /**
     * Kept so onDestroy can remove the banner; stays null if loadAds never runs.
     */
    private var admobBannerAds: AdmobBannerAds? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeedometerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        foregroundBroadcastReceiver = ForegroundBroadcastReceiver()
        // Assigned here because onStart, which runs after onCreate, binds with it.
        serviceIntent = Intent(this@SpeedOMeterActivity, LocationForegroundService::class.java)

        binding.ivBack.setOnClickListener {
            finish()
        }


        binding.btnStart.setOnClickListener {
            // The service calls are null-safe, so before the service is bound only the label and
            // flag change; onServiceConnected then starts a started tracking.
            if (isStart) {
                isStart = false
                binding.btnStart.text = getString(R.string.start)
                locationForegroundService?.stopLocation()
                // The next fix starts afresh, so the way moved while stopped is no interval.
                isFirstLocation = true
                binding.speedView.speedTo(0f)
            } else {
                isStart = true
                binding.btnStart.text = getString(R.string.stop)
                locationForegroundService?.startLocation()
            }

        }


        // With the flag on, AdMob is only loaded when the Facebook banner reports an error; with
        // it off, AdMob loads directly.
        if (AdConstant.FBMap_App_Banner_Control) {
            FBBannerAds.showFBBannerAds(this@SpeedOMeterActivity,
                binding.admobPlaceHolder,
                binding.adsContainerLayout,
                binding.shimmerLayout,
                object : FBBannerAds.FBBannerAdListener {
                    override fun fbBannerAdError() {
                        loadAds()
                    }
                })
        }else{
            loadAds()
        }

    }

    private fun settingViews(locationString: String) {
        val coordinates = locationString.split(",").toTypedArray()

        if (isFirstLocation) {
            isFirstLocation = false
            ConstantsUtils.oldLatLong =
                LatLng(coordinates[0].toDouble(), coordinates[1].toDouble())
            ConstantsUtils.newLatLong =
                LatLng(coordinates[0].toDouble(), coordinates[1].toDouble())
        } else {
            // The previous newest fix becomes the old one, so each reading spans two consecutive
            // fixes.
            ConstantsUtils.oldLatLong = ConstantsUtils.newLatLong
            ConstantsUtils.newLatLong =
                LatLng(coordinates[0].toDouble(), coordinates[1].toDouble())
        }
        Log.i("ServiceTesting", "oldLatLong: Lat" + ConstantsUtils.oldLatLong.latitude + ", Lon" + ConstantsUtils.oldLatLong.longitude)
        Log.i("ServiceTesting", "newLatLong: Lat" + ConstantsUtils.newLatLong.latitude + ", Lon" + ConstantsUtils.newLatLong.longitude)
        setSpeedMeter(ConstantsUtils.oldLatLong.latitude, ConstantsUtils.oldLatLong.longitude,ConstantsUtils.newLatLong.latitude,ConstantsUtils.newLatLong.longitude)

    }

    private fun setSpeedMeter(lat1: Double, lng1: Double, lat2: Double, lng2: Double) {
        var speed = 0f
        // Read on the main thread before the launch. Since settingViews stores a new LatLng on
        // every fix, the identity check below fails once a later fix has arrived.
        val fix = ConstantsUtils.newLatLong
        CoroutineScope(Dispatchers.Default).launch {
            // Haversine distance in metres between the two fixes
            val R = 6371000
            val lat1Rad = Math.toRadians(lat1)
            val lat2Rad = Math.toRadians(lat2)
            val dLat = Math.toRadians(lat2 - lat1)
            val dLon = Math.toRadians(lng2 - lng1)
            val a =
                Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1Rad) * Math.cos(lat2Rad) * Math.sin(
                    dLon / 2
                ) * Math.sin(dLon / 2)
            val c = 2 * Math.asin(Math.sqrt(a))
            // Rounded to whole metres, so a move under half a metre gives 0 and the needle drops
            // to 0.
            val distance = (R * c).roundToLong()

            // Distance divided by 5, then converted from m/s to km/h
            speed = (distance / 5.0).toFloat()
            // Worked example: 50 m gives 50 / 5 = 10, then 10 * 3.6 = 36 km/h. On the first fix
            // old and new are equal, so a is 0 and speed is 0.
            speed = (speed * 3.6).toFloat()

            // The gauge is a view, so it is only touched back on the main thread.
            withContext(Dispatchers.Main) {
                // Readings may land out of order: one whose fix is no longer the newest is dropped,
                // so an older speed does not overwrite a newer one.
                if (fix === ConstantsUtils.newLatLong) binding.speedView.speedTo(speed)
                Log.i("ServiceTesting", "Speed: $speed")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE creates the service if it is not running; onServiceConnected arrives
        // later, not during this call.
        bindService(serviceIntent, foregroundServiceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onStop() {
        // Tracking pauses whenever the activity is not visible. isStart is left as it is, so
        // onServiceConnected restarts tracking after the next bind.
        locationForegroundService?.stopLocation()
        // As after Stop, the first fix once tracking goes on again starts afresh.
        isFirstLocation = true
        if (foregroundServiceBound) {
            unbindService(foregroundServiceConnection)
            foregroundServiceBound = false
        }
        super.onStop()
    }

    override fun onPause() {
        // Fixes are only received while the activity is in the foreground; the gauge keeps its
        // last value meanwhile.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(foregroundBroadcastReceiver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The action here and the "extra.LOCATION" key must match what the sender uses, or no fix
        // reaches settingViews.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            foregroundBroadcastReceiver,
            IntentFilter("action.FOREGROUND_LOCATION_BROADCAST")
        )
    }

    override fun onDestroy() {
        // onStop unbinds but leaves locationForegroundService set, so destroyService still reaches
        // the last bound instance here. The bound flag is normally already false by now.
        locationForegroundService?.destroyService()
        if (foregroundServiceBound) {
            unbindService(foregroundServiceConnection)
            foregroundServiceBound = false
        }
        admobBannerAds?.removeBanner()
        super.onDestroy()
    }

    private val foregroundServiceConnection: ServiceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // A binder of any other type makes this cast throw ClassCastException.
                val binder = service as LocationForegroundService.LocalBinder
                locationForegroundService = binder.service
                foregroundServiceBound = true
                // Tracking started before the service was bound, or stopped in onStop, goes on.
                if (isStart) locationForegroundService?.startLocation()
            }

            override fun onServiceDisconnected(name: ComponentName) {
                // Dropping the reference turns later service calls into no-ops until the next
                // bind.
                locationForegroundService = null
                foregroundServiceBound = false
            }
        }

    private inner class ForegroundBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val location = intent.getStringExtra("extra.LOCATION")
            // A broadcast without the extra is ignored.
            location?.let { settingViews(location) }
        }
    }

    private fun loadAds() {
        // Each call creates a new instance and overwrites the field, so onDestroy removes only the
        // most recent banner.
        admobBannerAds = AdmobBannerAds(this@SpeedOMeterActivity)
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                admobBannerAds!!.loadBannerAds(binding.adsContainerLayout,
                    binding.admobPlaceHolder,
                    binding.shimmerLayout,
                    AdConstant._5_Mediation_Banner,
                    AdConstant.__5_Mediation_Banner_Control,
                    object : BannerCallBack {
                        override fun onAdLoaded() {

                        }

                        override fun onAdFailedToLoad(adError: String) {
                            // GONE also frees the container's layout space.
                            binding.adsContainerLayout.visibility = View.GONE
                        }

                        override fun onAdImpression() {

                        }

                    })
            } catch (e: Exception) {
                // Exceptions thrown while starting the load are logged and not rethrown.
                Log.e("AdLoadingError", "Error loading ads", e)
            }
        }
    }

}
