package com.live.gps.route.traffic.finder.adFaceBookAdsConfig

import android.content.Context
import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant

/**
 * Holds at most one preloaded map-app Facebook interstitial for the whole app. Every show call
 * ends in exactly one listener call: fBonAdDismissed after a shown ad closes, fBonAdError
 * otherwise (callers then try AdMob).
 */
object FBInterstitialAds {

    private var interstitialAd: InterstitialAd? = null
    private var isLoading = false

    /**
     * The ad on screen and the listener waiting for its end.
     */
    private var shownAd: InterstitialAd? = null
    private var showListener: FBInterstitialAdListener? = null

    fun loadFBMapAppInterstitialAds(context: Context) {
        if (!AdConstant.FBMapApp_Interstitial_Control || isLoading || interstitialAd != null) return
        // The application context, so this app-wide holder keeps no activity alive.
        val appContext = context.applicationContext
        val ad = InterstitialAd(appContext, AdConstant.FBMap_App_Interstitial_Id)
        interstitialAd = ad
        isLoading = true
        val loadAdConfig = ad.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
            override fun onError(p0: Ad?, p1: AdError?) {
                Log.e("FB", "FB Map App Interstitial Ad Failed: " + p1?.errorMessage)
                isLoading = false
                if (interstitialAd === ad) interstitialAd = null
                ad.destroy()
                takeListener(ad)?.fBonAdError()
            }

            override fun onAdLoaded(p0: Ad?) {
                Log.d("FB", "FB Map App Interstitial Ad Loaded")
                isLoading = false
            }

            override fun onInterstitialDisplayed(p0: Ad?) {
                Log.d("FB", "FB Map App Interstitial Ad Displayed")
            }

            override fun onInterstitialDismissed(p0: Ad?) {
                ad.destroy()
                takeListener(ad)?.fBonAdDismissed()
                // Preloads the next one for the next show call.
                loadFBMapAppInterstitialAds(appContext)
            }

            override fun onAdClicked(p0: Ad?) {
                Log.d("FB", "FB Map App Interstitial Ad Clicked")
            }

            override fun onLoggingImpression(p0: Ad?) {
                Log.d("FB", "FB Map App Interstitial Ad Impression Logged")
            }
        }).build()
        ad.loadAd(loadAdConfig)
    }

    /**
     * Shows the preloaded ad when it is loaded and the control is on; otherwise reports
     * fBonAdError at once and starts a load for a later call.
     */
    fun showFBMapAppInterstitialAds(context: Context, listener: FBInterstitialAdListener) {
        val ad = interstitialAd
        if (AdConstant.FBMapApp_Interstitial_Control && ad != null && ad.isAdLoaded && showListener == null) {
            interstitialAd = null
            shownAd = ad
            showListener = listener
            if (ad.show()) return
            shownAd = null
            showListener = null
            ad.destroy()
        }
        listener.fBonAdError()
        loadFBMapAppInterstitialAds(context)
    }

    /**
     * The waiting listener when ad is the one on screen, cleared so it is called only once.
     */
    private fun takeListener(ad: InterstitialAd): FBInterstitialAdListener? {
        if (shownAd !== ad) return null
        val listener = showListener
        shownAd = null
        showListener = null
        return listener
    }

    interface FBInterstitialAdListener {
        fun fBonAdDismissed()
        fun fBonAdError()
    }
}
