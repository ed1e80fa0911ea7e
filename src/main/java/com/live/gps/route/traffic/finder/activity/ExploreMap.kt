/*
 * An activity that sends three menu taps (earth map, nearby places, car parking) to other
 * activities, each behind an interstitial ad. Each tap first logs an analytics event, picked by
 * the SharedPrefsUtils user time. It then launches a main-dispatcher coroutine that calls a
 * suspend handler. The earth-map and parking handlers check fine-location permission and then that
 * both the GPS and network providers are on, asking for permission or showing a settings dialog
 * when either is missing. When the checks pass, a Facebook interstitial is shown, and its
 * dismissal starts the target. If it errors, a wait view appears and an AdMob interstitial follows
 * one second later, whose dismissal starts the target instead.
 */
package com.live.gps.route.traffic.finder.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBInterstitialAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdMobInterstitialAd
import com.live.gps.route.traffic.finder.databinding.ActivityExploreMapBinding
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExploreMap : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener exists. The ad callbacks later toggle its
     * pleaseWait view, so it must stay the inflated layout of this screen.
     */
    lateinit var binding: ActivityExploreMapBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Request code 3 is passed by both branches of requestLocationPermissions, so every permission
     * prompt from this screen carries the same code.
     */
    private val locationPermissionRequestCode = 3
    /**
     * Bound to the main looper, so the delayed AdMob fallback runs on the UI thread, where views
     * and ads may be touched.
     */
    val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityExploreMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)


        binding.ivBacknew4.setOnClickListener {
            finish()
        }

        binding.earthMapContainer.setOnClickListener {
            firebaseEvent(
                "FT_MA_Earth_Map_Button_Pressed",
                "ST_MA_Earth_Map_Button_Pressed"
            )
            // The click listener cannot call a suspend function directly, so it starts a
            // coroutine. Dispatchers.Main keeps the first step on the UI thread.
            CoroutineScope(Dispatchers.Main).launch {
                handleEarthMapClick()
            }
        }

        binding.streetViewContainer.setOnClickListener { }

        binding.nearByPlacesContainer.setOnClickListener {
            firebaseEvent(
                "FT_MB_Near_By_Places_Button_Pressed",
                "ST_MB_Near_By_Places_Button_Pressed"
            )
            CoroutineScope(Dispatchers.Main).launch {
                handleNearByPlacesClick()
            }
        }

        binding.carParkingContainer.setOnClickListener {
            firebaseEvent(
                "FT_MC_Car_Parking_Button_Pressed",
                "ST_MC_Parking_Button_Pressed"
            )
            CoroutineScope(Dispatchers.Main).launch {
                handleCarParkingClick()
            }
        }
    }

    /**
     * The permission and provider checks run on IO. Everything touching UI (ads, dialogs, the
     * permission prompt) switches back to Main first, because those calls need the UI thread.
     */
    suspend fun handleEarthMapClick() {
        withContext(Dispatchers.IO) {
            val hasLocationPermission = locationPermissionApproved()
            if (hasLocationPermission) {
                val locationEnabled = checkLocationEnable()
                withContext(Dispatchers.Main) {
                    if (locationEnabled) {
                        FBInterstitialAds.showFBMapAppInterstitialAds(
                            this@ExploreMap,
                            object : FBInterstitialAds.FBInterstitialAdListener {
                                override fun fBonAdDismissed() {
                                    startSatelliteMapActivity()
                                    // The wait view is hidden after startActivity is called, so
                                    // the screen shows no spinner when the user comes back.
                                    binding.pleaseWait.visibility = View.GONE
                                }

                                // Facebook ad failed: fall back to an AdMob interstitial after a short delay
                                override fun fBonAdError() {
                                    // The wait view is shown for the one-second gap before the
                                    // AdMob attempt, so the tap does not look ignored.
                                    binding.pleaseWait.visibility = View.VISIBLE
                                    handler.postDelayed({
                                        AdMobInterstitialAd.showInterstitialMain(
                                            this@ExploreMap,
                                            object : AdMobInterstitialAd.InterstitialAdListener {
                                                override fun onAdDismissed() {
                                                    startSatelliteMapActivity()
                                                    binding.pleaseWait.visibility = View.GONE
                                                }
                                            })
                                    }, 1000)
                                }
                            })
                    } else {
                        showLocationAlertBox()
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    requestLocationPermissions()
                }
            }
        }
    }

    /**
     * Starts the satellite map with a map_type extra whose value is earth_map. This is the one
     * target launched with an extra.
     */
    fun startSatelliteMapActivity() {
        val intent = Intent(this, SatelliteMapActivity::class.java)
        intent.putExtra("map_type", "earth_map")
        startActivity(intent)
    }

    /**
     * Unlike the other two handlers, this one does no permission or provider check and goes
     * straight to the ad flow.
     */
    suspend fun handleNearByPlacesClick() {
        showAdAndStartActivity(NearbyPlacesActivity::class.java)
    }

    /**
     * The permission check runs on the calling dispatcher (Main, from the click). Only the
     * provider query is moved to IO, and the UI branches run back on Main after withContext
     * returns.
     */
    suspend fun handleCarParkingClick() {
        val hasLocationPermission = locationPermissionApproved()
        if (!hasLocationPermission) {
            requestLocationPermissions()
            return
        }

        val locationEnabled = withContext(Dispatchers.IO) {
            checkLocationEnable()
        }

        if (locationEnabled) {
            showAdAndStartActivity(CarParkingActivity::class.java)
        } else {
            showLocationAlertBox()
        }
    }

    /**
     * Shared ad-then-launch flow for any activity class, started with a plain intent and no
     * extras. The withContext(Main) makes the ad calls and their callbacks safe even if a caller
     * is on another dispatcher.
     */
    private suspend fun showAdAndStartActivity(activityClass: Class<*>) {
        withContext(Dispatchers.Main) {
            FBInterstitialAds.showFBMapAppInterstitialAds(
                this@ExploreMap,
                object : FBInterstitialAds.FBInterstitialAdListener {
                    override fun fBonAdDismissed() {
                        startActivity(Intent(this@ExploreMap, activityClass))
                        binding.pleaseWait.visibility = View.GONE
                    }

                    // Facebook ad failed: fall back to an AdMob interstitial after a short delay
                    override fun fBonAdError() {
                        binding.pleaseWait.visibility = View.VISIBLE
                        // The AdMob fallback only starts the activity from onAdDismissed. This
                        // listener defines no other callback.
                        handler.postDelayed({
                            AdMobInterstitialAd.showInterstitialMain(
                                this@ExploreMap,
                                object : AdMobInterstitialAd.InterstitialAdListener {
                                    override fun onAdDismissed() {
                                        startActivity(Intent(this@ExploreMap, activityClass))
                                        binding.pleaseWait.visibility = View.GONE
                                    }
                                })
                        }, 1000)
                    }
                })
        }
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked. A coarse-only grant counts as not approved and leads
     * to a new request.
     */
    private fun locationPermissionApproved(): Boolean {
        return ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkLocationEnable(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Both providers must be enabled. For example, GPS on with network off returns false,
        // which sends the caller to showLocationAlertBox.
        return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
    }

    fun showLocationAlertBox() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("GPS Location Enable Setting")
        // Non-cancelable, so back or an outside tap cannot close it; only the two buttons can.
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.location_msg))
        builder.setPositiveButton(getString(R.string.setting)) { dialog, which ->
            dialog.dismiss()
            // The positive button opens the system location-source settings, where the user can
            // turn the providers on.
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    fun requestLocationPermissions() {
        // The explanation comes first only after the user has already declined once.
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Permission Alert!")
            builder.setMessage("Location Permission is needed for tracking the path")
            // Done asks for the permission again. The button click closes the dialog on its own,
            // while Cancel closes it without asking.
            builder.setPositiveButton("Done") { dialog, which ->
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    locationPermissionRequestCode
                )
            }
            builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }

            val alertDialog = builder.create()
            alertDialog.show()
        } else {
            // The rationale flag is false both on the very first request and after the user has
            // chosen not to be asked again. In either case this asks directly.
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                locationPermissionRequestCode
            )
        }
    }

    private fun firebaseEvent(firstUserEvent: String, returningUserEvent: String) {
        // Only a stored value of exactly 1 logs the first-time event. For example, 0 or 2 both log
        // the returning-user event.
        if (SharedPrefsUtils.getUserTime(this) == 1) {
            firebaseAnalytics.logEvent(firstUserEvent, null)
        } else {
            firebaseAnalytics.logEvent(returningUserEvent, null)
        }
    }
}
