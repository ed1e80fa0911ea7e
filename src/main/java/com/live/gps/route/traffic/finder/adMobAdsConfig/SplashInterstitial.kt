/*
 * Loads and shows one full-screen Ad Manager interstitial, kept in a single shared slot and gated
 * by a caller flag and a stored accidental-click count. loadInterstitialSplash fills
 * splashInterstitialAd asynchronously. showInterstitialSplash only shows something if that load
 * callback has already stored an ad; otherwise it reports failure to the listener at once. The
 * slot is cleared when the ad shows or fails to show, so each loaded ad is shown at most once and
 * the next show needs a new load. A click on a shown ad raises the stored click count, and once
 * that count reaches the limit, later loads and shows are blocked.
 */
package com.live.gps.route.traffic.finder.adMobAdsConfig

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils

object SplashInterstitial {

    var splashInterstitialAd: AdManagerInterstitialAd? = null
    /**
     * Private and never reset in this object, so the accidental-click count rises at most once per
     * process, across all ads.
     */
    private var isAdClicked = false


    fun loadInterstitialSplash(context: Context, id: String, control: Boolean) {

        // Loads only while the stored accidental-click count is below
        // AdConstant.Accidental_Click_Control. With a limit of 3, counts 0 to 2 load and 3 skips.
        val isUnderClickLimit =
            SharedPrefsUtils.getAccidentalClicks(context) < AdConstant.Accidental_Click_Control
        // If either check fails, nothing is requested and any ad already held stays in place.
        if (control && isUnderClickLimit) {
            Log.e("InterstitialLogs", "Load  InterstitialAd Method...")
            val adRequest = AdManagerAdRequest.Builder().build()
            AdManagerInterstitialAd.load(
                context,
                id,
                adRequest,
                object : AdManagerInterstitialAdLoadCallback() {
                    // Failure is only logged: the slot keeps its previous value and no listener is
                    // told, so a later show call finds null and reports failure.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.e(
                            "InterstitialLogs",
                            "InterstitialAd Ad Failed to Load: " + loadAdError.message
                        )

                    }

                    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                        super.onAdLoaded(interstitialAd)
                        Log.e("InterstitialLogs", "InterstitialAd Ad Loaded...")
                        // Replaces any ad still held from an earlier load.
                        splashInterstitialAd = interstitialAd

                    }
                })
        }
    }

    fun showInterstitialSplash(
        activity: Activity,
        control: Boolean,
        listener: SplashInterstitialListener?
    ) {

        // Same check as in loading, so an ad loaded before the limit was reached is still not
        // shown once the limit is reached.
        val isUnderClickLimit = SharedPrefsUtils.getAccidentalClicks(activity) < AdConstant.Accidental_Click_Control
        if (splashInterstitialAd != null && isUnderClickLimit && control) {
            // Resets the stored AdMob user click count to 0 on every show attempt that passes the
            // checks.
            SharedPrefsUtils.setAdMobUserClickCount(activity, 0)
            splashInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    // Cleared as soon as the ad is on screen, so a second show call made while it
                    // is up reports failure instead of reusing it.
                    splashInterstitialAd = null
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    if (!isAdClicked) {
                        SharedPrefsUtils.incrementAccidentalClicks(activity)
                        isAdClicked = true
                    }
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    listener?.onAdDismissed()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    Log.e(
                        "InterstitialLogs",
                        "InterstitialAd Failed to show: " + adError.message
                    )
                    // The listener gets the same onAdFailedToLoad call as when no ad was ready, so
                    // callers cannot tell the two cases apart.
                    splashInterstitialAd = null
                    listener?.onAdFailedToLoad()
                }
            }
            // The callback is attached before show so that the show, click and dismiss events
            // reach it.
            splashInterstitialAd!!.show(activity)
        } else listener?.onAdFailedToLoad()
    }

    // Interface to listen for ad dismissal or failure
    interface SplashInterstitialListener {
        fun onAdDismissed()
        fun onAdFailedToLoad()
    }


}
