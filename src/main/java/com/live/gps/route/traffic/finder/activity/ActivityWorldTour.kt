/*
 * Shows a one-column list of tour categories and opens ActivityFamousPlaces for the one tapped,
 * with an interstitial ad first. The list comes from WorldTourViewModel through LiveData into
 * AdapterTour. A tap tries a Facebook interstitial; if it fails, the activity shows a wait
 * indicator and, one second later, tries an AdMob interstitial. The screen opens only when one of
 * those ads reports it was dismissed, and it first logs an analytics event for the tapped
 * position. The shared main-looper handler holds the delayed fallback, and onDestroy clears it.
 */
package com.live.gps.route.traffic.finder.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBInterstitialAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdMobInterstitialAd
import com.live.gps.route.traffic.finder.adapters.AdapterTour
import com.live.gps.route.traffic.finder.databinding.ActivityWorldTourBinding
import com.live.gps.route.traffic.finder.interfaces.OnItemClickListener
import com.live.gps.route.traffic.finder.utils.GeneralUtils
import com.live.gps.route.traffic.finder.utils.GridSpacingItemDecoration
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils
import com.live.gps.route.traffic.finder.viewmodel.WorldTourViewModel

class ActivityWorldTour : AppCompatActivity() {
    private lateinit var binding: ActivityWorldTourBinding
    private lateinit var mAdapter: AdapterTour
    private val worldTourViewModel: WorldTourViewModel by viewModels()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Bound to the main looper, so the delayed AdMob fallback runs on the UI thread, where it
     * touches binding views and starts an activity.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorldTourBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be set before any tap can reach firebaseEvent, so it comes before
        // createRecyclerView attaches the click listener.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        createRecyclerView()
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun createRecyclerView() {
        mAdapter = AdapterTour()
        binding.recyclerview.adapter = mAdapter
        // A span count of 1 gives a single column, matching numberOfColumn = 1 in the decoration
        // below.
        binding.recyclerview.layoutManager = GridLayoutManager(this, 1)
        binding.recyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                numberOfColumn = 1, spacing = 0, includeEdge = true
            )
        )

        // Observing with the activity as lifecycle owner delivers lists only while it is active
        // and drops the observer on destroy; each emitted list is handed to the adapter whole.
        worldTourViewModel.worldTourList.observe(this) {
            mAdapter.submitList(it)
        }

        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // Taps that GeneralUtils reports as repeated are ignored, so a double tap does not
                // start two ad flows or open the screen twice.
                if (!GeneralUtils.isMultipleClicks()) {
                    FBInterstitialAds.showFBMapAppInterstitialAds(
                        this@ActivityWorldTour,
                        object : FBInterstitialAds.FBInterstitialAdListener {
                            override fun fBonAdDismissed() {
                                // Navigation waits for the ad to be dismissed, so the new screen
                                // is never opened underneath a showing ad.
                                navigateToFamousPlacesActivity(position)
                                binding.pleaseWait.visibility = View.GONE
                            }

                            // Only dismissal is handled on the AdMob side, so if that ad also
                            // fails, pleaseWait stays visible and no screen opens.
                            override fun fBonAdError() {
                                binding.pleaseWait.visibility = View.VISIBLE
                                // Pauses for 1000 ms after the Facebook failure before trying
                                // AdMob.
                                handler.postDelayed({
                                    AdMobInterstitialAd.showInterstitialMain(
                                        this@ActivityWorldTour,
                                        object : AdMobInterstitialAd.InterstitialAdListener {
                                            override fun onAdDismissed() {
                                                navigateToFamousPlacesActivity(position)
                                                binding.pleaseWait.visibility = View.GONE
                                            }
                                        })
                                }, 1000)
                            }
                        })

                }
            }
        })
    }

    /**
     * Drops the delayed AdMob fallback, so it does not show an ad or open a screen from a closed one.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Called only from the ad-dismissal callbacks, with the adapter position of the tapped row,
     * which is passed on under the "position" extra key.
     */
    fun navigateToFamousPlacesActivity(position: Int) {
        logTourEvent(position)
        val intent = Intent(this, ActivityFamousPlaces::class.java)
        intent.putExtra("position", position)
        startActivity(intent)
    }

    private fun firebaseEvent(firstUserEvent: String, returningUserEvent: String) {
        // A stored user time of exactly 1 selects firstUserEvent; any other value selects returningUserEvent.
        val eventName: String = if (SharedPrefsUtils.getUserTime(this) != 1) {
            returningUserEvent
        } else firstUserEvent
        // No parameters are attached, so each event carries only its name.
        firebaseAnalytics.logEvent(eventName, null)
    }

    private fun logTourEvent(position: Int) {
        // Positions 0 to 5 each have an event pair, and any other position logs nothing but still
        // navigates. For example, position 2 with a stored user time of 1 logs
        // FT_JC_Famous_Airports_Button_Pressed; with any other stored value it logs
        // ST_JC_Famous_Airports_Button_Pressed.
        when (position) {
            0 -> {
                firebaseEvent("FT_JA_Seven_Wonder_Button_Pressed", "ST_JA_Seven_Wonder_Button_Pressed")
            }
            1 -> {
                firebaseEvent("FT_JB_Famous_Places_Button_Pressed", "ST_JB_Famous_Places_Button_Pressed")
            }
            2 -> {
                firebaseEvent(
                    "FT_JC_Famous_Airports_Button_Pressed",
                    "ST_JC_Famous_Airports_Button_Pressed"
                )
            }
            3 -> {
                firebaseEvent("FT_JD_Top_Deserts_Button_Pressed", "ST_JD_Top_Deserts_Button_Pressed")
            }
            4 -> {
            firebaseEvent("FT_JF_Beautiful_Rivers_Button_Pressed", "ST_JF_Beautiful_Rivers_Button_Pressed")
            }
            5 -> {
            firebaseEvent("FT_JG_Largest_Stadiums_Button_Pressed", "ST_JG_Largest_Stadiums_Button_Pressed")
            }
        }
    }
}
