/*
 * Shows a parking menu screen: the back icon closes it, two buttons open other activities, and a
 * third sends a map search for "parking" to a maps app. At creation, a flag in AdConstant picks
 * which ad path runs. One path loads a Facebook native ad, whose failure callback falls back to
 * the AdMob native load. The other loads the AdMob native ad directly. Both paths write into views
 * of the same binding, so binding must be inflated before either runs.
 */
package com.live.gps.route.traffic.finder.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBNativeAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.ActivityCarParkingBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CarParkingActivity : AppCompatActivity() {
    /**
     * Assigned only in loadFacebookAdNative, and admobBannerAds only in loadAds; reading either
     * before its loader runs throws UninitializedPropertyAccessException.
     */
    private lateinit var fbNativeAds: FBNativeAds
    private lateinit var admobBannerAds: AdmobBannerAds
    lateinit var binding: ActivityCarParkingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCarParkingBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        binding.parkHere.setOnClickListener {
            val intent = Intent(this, Park_Here_Activity::class.java)
            startActivity(intent)
        }
        binding.nearByParking.setOnClickListener { nextNearby("parking") }
        binding.savedParking.setOnClickListener {
            val intent = Intent(this, SavedLocationActivity::class.java)
            startActivity(intent)
        }
        if (AdConstant.FBMaps_App_Native_Control) {
            loadFacebookAdNative()
        } else {
            loadAds()
        }
    }

    /**
     * Builds a geo URI by plain concatenation, so "parking" becomes geo:?q=parking. It tries the
     * Google Maps package first, then any app that handles the URI, and finally shows a toast.
     */
    private fun nextNearby(query: String) {
        val uri = Uri.parse("geo:?q=" + query)
        var mapIntent = Intent(Intent.ACTION_VIEW, uri)
        mapIntent.setPackage("com.google.android.apps.maps")
        try {
            startActivity(mapIntent)
        } catch (unused: ActivityNotFoundException) {
            try {
                // Rebuilds the intent without setPackage so Android may pick any installed app
                // that handles geo: URIs.
                mapIntent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(mapIntent)
            } catch (unused2: ActivityNotFoundException) {
                showMessage("Please install a maps application!")
            }
        }
    }

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun loadFacebookAdNative() {
        fbNativeAds = FBNativeAds(this@CarParkingActivity)
        // The shimmer is shown before the request and handed to the loader along with the
        // placeholder.
        binding.shimmerLayout.visibility = View.VISIBLE
        fbNativeAds.showFBNativeAd(
            this@CarParkingActivity,
            AdConstant.FBMaps_App_Native_Id,
            binding.FBNativeAdLayout, true, binding.shimmerLayout,
            binding.admobPlaceHolder,
            {
                Log.d("FB", "Facebook native ad failed to load: " + it)
                // On failure the screen falls back to AdMob, so an ad is still attempted.
                loadAds()
            },
            {})
    }

    private fun loadAds() {
        admobBannerAds = AdmobBannerAds(this@CarParkingActivity)
        Log.d("AdsInformation", "Call Admob Native")

        // lifecycleScope cancels this coroutine when the activity is destroyed; Dispatchers.Main
        // keeps the view updates on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            admobBannerAds.loadNativeAds(
                binding.adsContainerLayout,
                binding.admobPlaceHolder,
                binding.shimmerLayout,
                AdConstant._3_Mediation_HomeNative,
                3,
                AdConstant.__6_Mediation_MapAppNative_Control,
                object : BannerCallBack {
                    override fun onAdLoaded() {}
                    override fun onAdFailedToLoad(adError: String) {
                        // Hides the whole container so a failed load leaves no empty ad space.
                        binding.adsContainerLayout.visibility = View.GONE
                    }

                    override fun onAdImpression() {}
                })
        }
    }
}
