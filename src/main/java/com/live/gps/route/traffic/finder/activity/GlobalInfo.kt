/*
 * Runs a hub screen with four tiles, one each for countries info, world clock, STD codes and ISD
 * codes. A tap logs an analytics event, then goes through one shared method that shows a Facebook
 * interstitial and opens the matching screen when that ad is dismissed. If the Facebook ad errors,
 * a wait indicator appears and an AdMob interstitial is tried one second later, opening the screen
 * on its dismissal instead. The main-thread handler holds that delayed fallback, and onDestroy
 * clears it.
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
import com.live.gps.route.traffic.finder.databinding.ActivityGlobalInfoBinding
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlobalInfo : AppCompatActivity() {

    lateinit var binding: ActivityGlobalInfoBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private val LOCATION_PERMISSION = 3
    /**
     * onDestroy removes every callback from this instance, so the delayed AdMob fallback must be
     * posted through it to be cancelled.
     */
    val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        binding = ActivityGlobalInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBacknew3.setOnClickListener {
            finish()
        }

        binding.CountriesInfoContainer.setOnClickListener {
            firebaseEvent(
                "FT_KA_Countries_Info_Pressed",
                "ST_KA_Countries_Info_Button_Pressed"
            )
            // Launching on Dispatchers.Main keeps the ad calls and view changes that follow on the
            // UI thread.
            CoroutineScope(Dispatchers.Main).launch {
                handleCountriesInfoClick()
            }
        }

        binding.WorldClickContainer.setOnClickListener {
            firebaseEvent(
                "FT_KB_World_Clock_Button_Pressed",
                "ST_KB_World_Clock_Button_Pressed"
            )
            CoroutineScope(Dispatchers.Main).launch {
                handleWorldClick()
            }
        }

        binding.stdCodeContainer.setOnClickListener {
            firebaseEvent(
                "FT_KC_STD_Code_Button_Pressed",
                "ST_KC_STD_Code_Button_Pressed"
            )
            CoroutineScope(Dispatchers.Main).launch {
                handleSTDCodeClick()
            }
        }

        binding.isdcodeContainer.setOnClickListener {
            firebaseEvent(
                "FT_KD_ISD_Code_Button_Pressed",
                "ST_KD_ISD_Code_Button_Pressed"
            )
            CoroutineScope(Dispatchers.Main).launch {
                handleISDCodeClick()
            }
        }

    }
    suspend fun handleCountriesInfoClick() {
        showAdAndStartActivity(CountryListActivity::class.java)
    }

    suspend fun handleWorldClick() {
        showAdAndStartActivity(WorldTimeActivity::class.java)
    }

    suspend fun handleSTDCodeClick() {
        showAdAndStartActivity(STD_Code_Activity::class.java)
    }

    suspend fun handleISDCodeClick() {
        showAdAndStartActivity(ISDCodeActivity::class.java)
    }

    /**
     * The target screen is started only inside the two ad-dismissal callbacks, so if neither
     * fires, nothing opens.
     */
    private suspend fun showAdAndStartActivity(activityClass: Class<*>) {
        // Callers already run on Main, so this mainly guarantees the SDK calls and binding access
        // stay on the UI thread if the method is called from elsewhere.
        withContext(Dispatchers.Main) {
            FBInterstitialAds.showFBMapAppInterstitialAds(this@GlobalInfo, object : FBInterstitialAds.FBInterstitialAdListener {
                override fun fBonAdDismissed() {
                    startActivity(Intent(this@GlobalInfo, activityClass))
                    // On this path the indicator was never shown here, so hiding it just resets
                    // it.
                    binding.pleaseWait.visibility = View.GONE
                }

                // Facebook ad failed: show AdMob interstitial after a short delay instead
                override fun fBonAdError() {
                    // The indicator stays visible through the 1000 ms delay and until the AdMob ad
                    // is dismissed.
                    binding.pleaseWait.visibility = View.VISIBLE
                   handler.postDelayed({
                       AdMobInterstitialAd.showInterstitialMain(this@GlobalInfo, object : AdMobInterstitialAd.InterstitialAdListener {
                           override fun onAdDismissed() {
                               startActivity(Intent(this@GlobalInfo, activityClass))
                               binding.pleaseWait.visibility = View.GONE
                           }
                       })
                   }, 1000)
                }
            })
        }
    }
    /**
     * Drops the delayed AdMob fallback, so it does not show an ad or open a screen from a closed one.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun firebaseEvent(firstUserEvent :String, returningUserEvent :String){
        // A stored value of exactly 1 selects the first-user name; any other value, such as 2,
        // selects the returning-user name. For example, a Countries tap with value 1 logs
        // "FT_KA_Countries_Info_Pressed".
        val eventToLog = if (SharedPrefsUtils.getUserTime(this) == 1) {
            firstUserEvent
        } else {
            returningUserEvent
        }
        // Passing null logs the event without parameters.
        firebaseAnalytics.logEvent(eventToLog, null)
    }
}
