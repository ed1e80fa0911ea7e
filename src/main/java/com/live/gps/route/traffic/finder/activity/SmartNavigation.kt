/*
 * Turns taps on a menu of location-feature tiles into an analytics event followed by a guarded
 * screen launch. Each tile's click listener logs a first-time or returning-user event, then starts
 * a main-thread coroutine that checks location permission and location services before showing an
 * interstitial ad. The target activity starts only from an ad listener's dismissal callback: first
 * the Facebook interstitial, and if that reports an error, an AdMob interstitial shown after a
 * one-second wait. The binding and the main-looper handler are shared by the listeners and the ad
 * callbacks, so binding must be inflated before any listener is attached.
 */
package com.live.gps.route.traffic.finder.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBInterstitialAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdMobInterstitialAd
import com.live.gps.route.traffic.finder.databinding.ActivitySmartNavigationBinding
import com.live.gps.route.traffic.finder.utils.DataProvider
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SmartNavigation : AppCompatActivity() {
    /**
     * Set in onCreate; the ad callbacks also use it to show or hide the pleaseWait view, so it
     * must stay the activity's current content binding.
     */
    lateinit var binding: ActivitySmartNavigationBinding
    /**
     * Bound to the main looper, so delayed work posted here runs on the UI thread, where views and
     * ad SDK calls can be touched.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Initialised in onCreate before setupClickListeners, so any click that calls firebaseEvent
     * finds it ready.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        binding = ActivitySmartNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Listeners are attached only after binding is inflated and set as content, since
        // setupClickListeners reads its views.
        setupClickListeners()
    }

    /**
     * The back arrow just finishes the activity. Each of the seven tiles logs its own pair of
     * event names and then hands off to its own suspend handler.
     */
    private fun setupClickListeners() {
        binding.ivBacknew.setOnClickListener { finish() }
        binding.routeFinderContainer.setOnClickListener {
            firebaseEvent(
                "FT_HA_Route_Finder_Button_Pressed",
                "ST_HA_Route_Finder_Button_Pressed"
            )
            // A new main-dispatcher scope is made for each tap; launch returns at once, and the
            // suspend handler then runs on the UI thread.
            CoroutineScope(Dispatchers.Main).launch {
                handleRouteFinderClick()
            }
        }
        binding.areaMeasurement.setOnClickListener {
            firebaseEvent(
                "FT_HA_Area_Measurement_Button_Pressed",
                "ST_HA_Area_Measurement_Button_Pressed"
            )
            CoroutineScope(Dispatchers.Main).launch {
                handleAreaMeasurementClick()
            }
        }
        binding.smartNavigationContainer.setOnClickListener {
            firebaseEvent("FT_HB_Navigation_Button_Pressed", "ST_HB_Navigation_Button_Pressed")
            CoroutineScope(Dispatchers.Main).launch {
                handleSmartNavigationClick()
            }
        }
        binding.trafficFinderContainer.setOnClickListener {
            firebaseEvent(
                "FT_HC_Traffic_Finder_Button_Pressed",
                "ST_HC_Traffic_Finder_Button_Pressed"
            )
            CoroutineScope(Dispatchers.Main).launch {
                handleTrafficFinderClick()
            }
        }
        binding.myLocationContainer.setOnClickListener {
            firebaseEvent("FT_HD_My_Location_Button_Pressed", "ST_HD_My_Location_Button_Pressed")
            CoroutineScope(Dispatchers.Main).launch {
                handleMyLocationClick()
            }
        }
        binding.voiceNavigationContainer.setOnClickListener {
            firebaseEvent(
                "FT_HE_Voice_Navigation_Button_Pressed",
                "ST_HE_Voice_Navigation_Button_Pressed"
            )
            CoroutineScope(Dispatchers.Main).launch {
                handleVoiceNavigationClick()
            }
        }
        binding.satelliteMapContainer.setOnClickListener {
            firebaseEvent("FT_HF_Satellite_map_Button_Pressed", "ST_HF_Satellite_map_Button_Pressed")
            CoroutineScope(Dispatchers.Main).launch {
                handleSatelliteMapClick()
            }
        }
    }

    /**
     * The permission check comes first and the location-services check second. Only when both pass
     * is the ad shown and the route finder opened; otherwise the user gets a settings dialog or a
     * permission request.
     */
    suspend fun handleRouteFinderClick() {
        if (DataProvider.checkIsPermissionEnable(this)) {
            if (DataProvider.checkLocationEnable(this)) {
                showAdAndStartActivity(RouteFinderActivity::class.java)
            } else {
                DataProvider.showSettingsDialog(this, "turn On Location")
            }
        } else {
            // This class has no permission-result callback that resumes the launch, so after
            // granting the permission the user must tap the tile again.
            DataProvider.requestLocationPermission(this)
        }
    }

    /**
     * Same permission-then-location gate as handleRouteFinderClick, with AreaMeasurementActivity
     * as the target.
     */
    suspend fun handleAreaMeasurementClick() {
        if (DataProvider.checkIsPermissionEnable(this)) {
            if (DataProvider.checkLocationEnable(this)) {
                showAdAndStartActivity(AreaMeasurementActivity::class.java)
            } else {
                DataProvider.showSettingsDialog(this, "turn On Location")
            }
        } else {
            DataProvider.requestLocationPermission(this)
        }
    }

    /**
     * Same gate as the other handlers, opening NavigationActivity.
     */
    suspend fun handleSmartNavigationClick() {
        if (DataProvider.checkIsPermissionEnable(this)) {
            if (DataProvider.checkLocationEnable(this)) {
                showAdAndStartActivity(NavigationActivity::class.java)
            } else {
                DataProvider.showSettingsDialog(this, "turn On Location")
            }
        } else {
            DataProvider.requestLocationPermission(this)
        }
    }

    /**
     * Same gate as the other handlers, opening TrafficFinderActivity.
     */
    suspend fun handleTrafficFinderClick() {
        if (DataProvider.checkIsPermissionEnable(this)) {
            if (DataProvider.checkLocationEnable(this)) {
                showAdAndStartActivity(TrafficFinderActivity::class.java)
            } else {
                DataProvider.showSettingsDialog(this, "turn On Location")
            }
        } else {
            DataProvider.requestLocationPermission(this)
        }
    }

    /**
     * Same gate as the other handlers, opening MyLocationActivity.
     */
    suspend fun handleMyLocationClick() {
        if (DataProvider.checkIsPermissionEnable(this)) {
            if (DataProvider.checkLocationEnable(this)) {
                showAdAndStartActivity(MyLocationActivity::class.java)
            } else {
                DataProvider.showSettingsDialog(this, "turn On Location")
            }
        } else {
            DataProvider.requestLocationPermission(this)
        }
    }

    /**
     * Same gate as the other handlers, opening VoiceNavigationActivity.
     */
    suspend fun handleVoiceNavigationClick() {
        if (DataProvider.checkIsPermissionEnable(this)) {
            if (DataProvider.checkLocationEnable(this)) {
                showAdAndStartActivity(VoiceNavigationActivity::class.java)
            } else {
                DataProvider.showSettingsDialog(this, "turn On Location")
            }
        } else {
            DataProvider.requestLocationPermission(this)
        }
    }

    /**
     * Same gate as the other handlers, opening SatelliteMapActivity.
     */
    suspend fun handleSatelliteMapClick() {
        if (DataProvider.checkIsPermissionEnable(this)) {
            if (DataProvider.checkLocationEnable(this)) {
                showAdAndStartActivity(SatelliteMapActivity::class.java)
            } else {
                DataProvider.showSettingsDialog(this, "turn On Location")
            }
        } else {
            DataProvider.requestLocationPermission(this)
        }
    }

    /**
     * Navigation happens inside ad callbacks instead of right after the ad call, so the target
     * screen opens only once an interstitial has been dismissed. withContext keeps the SDK call on
     * the main thread whatever dispatcher the caller uses.
     */
    private suspend fun showAdAndStartActivity(activityClass: Class<*>) {
        withContext(Dispatchers.Main) {
            FBInterstitialAds.showFBMapAppInterstitialAds(
                this@SmartNavigation,
                object : FBInterstitialAds.FBInterstitialAdListener {
                    // Normal path: the Facebook ad closed, so open the target and clear any
                    // waiting indicator.
                    override fun fBonAdDismissed() {
                        val intent = Intent(this@SmartNavigation, activityClass)
                        startActivity(intent)
                        binding.pleaseWait.visibility = View.GONE

                    }

                    // Falls back to the AdMob interstitial after a short delay
                    override fun fBonAdError() {
                        // Stays visible through the one-second delay and the AdMob ad, until that
                        // ad's dismissal hides it.
                        binding.pleaseWait.visibility = View.VISIBLE

                        // Posted through the main-looper handler, so the AdMob call runs on the UI
                        // thread 1000 ms after the Facebook error.
                        handler.postDelayed({
                            AdMobInterstitialAd.showInterstitialMain(
                                this@SmartNavigation,
                                object : AdMobInterstitialAd.InterstitialAdListener {
                                    // This listener overrides only the dismissal callback, so the
                                    // target activity opens only when the AdMob ad is dismissed.
                                    override fun onAdDismissed() {
                                        val intent =
                                            Intent(this@SmartNavigation, activityClass)
                                        startActivity(intent)
                                        binding.pleaseWait.visibility = View.GONE
                                    }
                                })

                        }, 1000)

                    }

                }
            )
        }
    }

    /**
     * Picks which of the two event names to log from the stored user-time counter. For example, a
     * stored value of 1 logs firstUserEvent, while 0, 2 or any other value logs
     * returningUserEvent.
     */
    private fun firebaseEvent(firstUserEvent: String, returningUserEvent: String) {
        val userTime = SharedPrefsUtils.getUserTime(this)
        var eventName = returningUserEvent
        if (userTime == 1) {
            eventName = firstUserEvent
        }
        // No parameters bundle is sent; the event name alone records which tile was pressed.
        firebaseAnalytics.logEvent(eventName, null)
    }
}
