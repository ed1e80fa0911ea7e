/*
 * Shows a grid of tool tiles and routes each tap to its tool screen, usually behind an
 * interstitial ad. Every tap first logs an analytics event, then most tools run permission and
 * location-service checks before showing the ad. The target screen opens only from an ad's
 * dismissal callback: the Facebook ad is tried first, and on error a wait indicator appears and an
 * AdMob ad is tried 1000 ms later. The shared main-thread handler carries that delayed fallback,
 * so onDestroy can cancel it.
 */
package com.live.gps.route.traffic.finder.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBInterstitialAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdMobInterstitialAd
import com.live.gps.route.traffic.finder.databinding.ActivitySmartToolsBinding
import com.live.gps.route.traffic.finder.utils.DataProvider
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SmartTools : AppCompatActivity() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var binding: ActivitySmartToolsBinding
    /**
     * Bound to the main looper so the delayed AdMob fallback runs on the UI thread; it is a field
     * so onDestroy can clear what is still pending.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmartToolsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        binding.ivBacknew1.setOnClickListener { finish() }

        binding.cameraTrackerContainer.setOnClickListener {
            firebaseEvent("FT_IA_Camera_Tracker_Button_Pressed", "ST_IA_Camera_Tracker_Button_Pressed")
            // Each tap launches a fresh main-thread coroutine so the click listener can call the
            // suspend handlers.
            CoroutineScope(Dispatchers.Main).launch {
                handleCameraTrackerClick()
            }
        }

        binding.qrscannerContainer.setOnClickListener {
            firebaseEvent("FT_IE_QR_Scanner_Button_Pressed", "ST_IE_QR_Scanner_Button_Pressed")
            CoroutineScope(Dispatchers.Main).launch {
                handleQRScannerClick()
            }
        }

        binding.currencyConverterContainer.setOnClickListener {
            firebaseEvent("FT_IC_Currency_Converter_Button_Pressed", "ST_IC_Currency_Converter_Button_Pressed")
            // Currency converter is the one tool opened at once, with no permission check and no
            // ad.
            startActivity(Intent(this@SmartTools, CurrencyConverterActivity::class.java))
        }

        binding.speedometerContainer.setOnClickListener {
            firebaseEvent("FT_ID_Speed_O_Meter_Button_Pressed", "ST_ID_Speed_O_Meter_Button_Pressed")
            CoroutineScope(Dispatchers.Main).launch {
                handleSpeedometerClick()
            }
        }

        binding.compassContainer.setOnClickListener {
            firebaseEvent("FT_IB_Compass_Button_Pressed", "ST_IB_Compass_Button_Pressed")
            CoroutineScope(Dispatchers.Main).launch {
                handleCompassClick()
            }
        }


    }

    /**
     * Checks run in a fixed order: location permission, then location services, then camera
     * permission. The first failing check shows its prompt and the method returns without an ad,
     * so the tracker opens only on a tap where all three pass.
     */
    suspend fun handleCameraTrackerClick() {
        val context: Context = this@SmartTools
        if (DataProvider.checkIsPermissionEnable(context)) {
            if (DataProvider.checkLocationEnable(context)) {
                if (DataProvider.checkCameraPermission(context)) {
                    showAdAndStartActivity(Camera_Tracker_Activity::class.java)
                } else {
                    // Reached only when location is already granted and enabled, so camera access
                    // is requested after location is settled.
                    DataProvider.requestCameraPermission(this)
                }
            } else {
                DataProvider.showSettingsDialog(context, "turn On Location")
            }
        } else {
            DataProvider.requestLocationPermission(context)
        }
    }

    /**
     * QR scanning needs only camera permission; location is not checked.
     */
    suspend fun handleQRScannerClick() {
        if (DataProvider.checkCameraPermission(this)) {
            showAdAndStartActivity(ScanBarcodeActivity::class.java)
        } else {
            DataProvider.requestCameraPermission(this)
        }
    }

    /**
     * Same two-step location gate as the compass: no permission leads to a request, services off
     * leads to the settings dialog.
     */
    suspend fun handleSpeedometerClick() {
        val context: Context = this@SmartTools
        if (DataProvider.checkIsPermissionEnable(context)) {
            if (DataProvider.checkLocationEnable(context)) {
                showAdAndStartActivity(SpeedOMeterActivity::class.java)
            } else {
                DataProvider.showSettingsDialog(context, "turn On Location")
            }
        } else {
            DataProvider.requestLocationPermission(context)
        }
    }

    suspend fun handleCompassClick() {
        val context: Context = this@SmartTools
        if (DataProvider.checkIsPermissionEnable(context)) {
            if (DataProvider.checkLocationEnable(context)) {
                showAdAndStartActivity(CompassActivity::class.java)
            } else {
                DataProvider.showSettingsDialog(context, "turn On Location")
            }
        } else {
            DataProvider.requestLocationPermission(context)
        }
    }

    /**
     * Runs the ad on the main dispatcher because its callbacks start activities and change view
     * visibility.
     */
    private suspend fun showAdAndStartActivity(activityClass: Class<*>) {
        withContext(Dispatchers.Main) {
            FBInterstitialAds.showFBMapAppInterstitialAds(
                this@SmartTools,
                object : FBInterstitialAds.FBInterstitialAdListener {
                    // Starting the destination here means the user sees the ad before the tool
                    // screen; the wait indicator is hidden in the same step.
                    override fun fBonAdDismissed() {
                        startActivity(Intent(this@SmartTools, activityClass))
                        binding.pleaseWait.visibility = View.GONE
                    }

                    override fun fBonAdError() {
                        // Shows the wait indicator during the 1000 ms gap before the AdMob
                        // attempt.
                        binding.pleaseWait.visibility = View.VISIBLE
                        // Fall back to the AdMob interstitial after a short delay
                        handler.postDelayed({
                            AdMobInterstitialAd.showInterstitialMain(
                                this@SmartTools,
                                object : AdMobInterstitialAd.InterstitialAdListener {
                                    // Only dismissal is handled, so the destination opens and the
                                    // indicator hides only when this ad is closed.
                                    override fun onAdDismissed() {
                                        startActivity(Intent(this@SmartTools, activityClass))
                                        binding.pleaseWait.visibility = View.GONE
                                    }
                                }
                            )

                        }, 1000)
                    }
                })
        }
    }

    /**
     * Drops the delayed AdMob fallback, so it does not show an ad or open a screen from a closed one.
     */
    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // fallback posted in fBonAdError.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Logs firstUserEvent only when the stored user time equals exactly 1; any other value logs
     * returningUserEvent instead.
     */
    private fun firebaseEvent(firstUserEvent: String, returningUserEvent: String) {
        var eventName = firstUserEvent
        val userTime = SharedPrefsUtils.getUserTime(this)
        if (userTime != 1) {
            eventName = returningUserEvent
        }
        // Passing null logs the event name with no parameters attached.
        firebaseAnalytics.logEvent(eventName, null)
    }

}
