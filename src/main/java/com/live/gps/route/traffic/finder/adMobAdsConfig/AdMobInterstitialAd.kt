/*
 * Loads one Ad Manager interstitial into the shared field interstitialAd_main and later shows it,
 * gated by the interstitial flag, an accidental-click cap and a skip counter kept in
 * SharedPrefsUtils. A load must finish before a show call can display anything; until then, show
 * calls take the no-ad path. Showing clears the field, records the first ad click, and after
 * dismissal or a failed show requests the next ad before notifying the caller. On every path the
 * listener's onAdDismissed is called once, so callers should continue from there.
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

object AdMobInterstitialAd {

    /**
     * Null until a load succeeds, and reset to null once the ad shows or fails to show, so each
     * loaded ad is shown at most once.
     */
    var interstitialAd_main: AdManagerInterstitialAd? =null
    /**
     * A latch that lets only the first ad click increment the stored accidental-click count; this
     * file only ever sets it to true.
     */
    internal var isAdClicked: Boolean = false

    fun loadInterstitialMain(context: Context) {
        // With a cap of 1 and one stored click, 1 < 1 is false, so no request is made.
        val isUnderClickLimit = SharedPrefsUtils.getAccidentalClicks(context) < AdConstant.Accidental_Click_Control

        if (AdConstant.__4_Mediation_Interstitial_Control)
        {

            if (isUnderClickLimit) {
                Log.e("InterstitialLogs", "Load  InterstitialAd Method...")

                val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
                // The load is asynchronous and only a success writes the field. On failure the
                // field keeps its old value and nothing here retries.
                AdManagerInterstitialAd.load(context, AdConstant._4_Mediation_Interstitial, adRequest, object : AdManagerInterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        Log.e("InterstitialLogs", "InterstitialAd Ad Failed to Load: " + adError.message)
                    }

                    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                        super.onAdLoaded(ad)
                        Log.e("InterstitialLogs", "InterstitialAd Ad Loaded...")
                        interstitialAd_main = ad
                    }
                })
            }
        }
    }

    fun showInterstitialMain(activity: Activity, listener: InterstitialAdListener?) {
        val isUnderClickLimit = SharedPrefsUtils.getAccidentalClicks(activity) < AdConstant.Accidental_Click_Control
        val userClickGap = AdConstant.ADMob_Interstitial_Ads_Gap.toInt()
        // The number of show calls skipped since the last ad was shown; it is compared with the
        // gap below.
        val adMobUserClickCount = SharedPrefsUtils.getAdMobUserClickCount(activity)
        if (interstitialAd_main != null && isUnderClickLimit &&AdConstant.__4_Mediation_Interstitial_Control) {
            // Show the ad only once enough calls have been skipped since the last one
            if (adMobUserClickCount >= userClickGap) {
                SharedPrefsUtils.setAdMobUserClickCount(activity, 0)
                interstitialAd_main?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdImpression() {
                        super.onAdImpression()
                        Log.e("InterstitialLogs", "InterstitialAd Impression Counted...")
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        Log.e("InterstitialLogs", "InterstitialAd Shown...")
                        // Clearing the field here means a show call made before the reload
                        // finishes skips the ad and notifies the listener at once.
                        interstitialAd_main = null
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        if (!isAdClicked) {
                            SharedPrefsUtils.incrementAccidentalClicks(activity)
                            isAdClicked = true
                        }
                    }

                    override fun onAdDismissedFullScreenContent() {
                        // Code to be executed when the user has done with the ad.
                        super.onAdDismissedFullScreenContent()
                        Log.e("InterstitialLogs", "InterstitialAd Dismissed...")
                        // The next ad is requested before the caller resumes, so it can be ready
                        // by the following show call.
                        loadInterstitialMain(activity)
                        listener?.onAdDismissed()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Code to be executed when the ad failed to show.
                        super.onAdFailedToShowFullScreenContent(adError)
                        Log.e("InterstitialLogs", "InterstitialAd Failed to show: " + adError.message)
                        interstitialAd_main = null // Ensure it's null if showing fails
                        loadInterstitialMain(activity)
                        listener?.onAdDismissed() // Also notify on failure to show
                    }
                }
                // The listener is not called here; it runs later from the dismissed or
                // failed-to-show callback.
                interstitialAd_main?.show(activity)
            }
            else {
                // Counts this skipped call toward the gap, so the ad stays loaded for a later
                // call.
                SharedPrefsUtils.incrementAdMobUserClickCount(activity)
                listener?.onAdDismissed() // Notify even if no ad is shown
            }
        }
        else
        {
            // With no loaded ad, the flag off, or the click cap reached, the skip counter is left
            // unchanged and the caller continues immediately.
            listener?.onAdDismissed()
        }
    }

    interface InterstitialAdListener {
        fun onAdDismissed()
    }

}
