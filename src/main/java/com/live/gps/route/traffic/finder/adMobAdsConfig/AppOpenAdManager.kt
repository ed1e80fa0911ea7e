package com.live.gps.route.traffic.finder.adMobAdsConfig

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.live.gps.route.traffic.finder.MainApplication
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils
import java.util.Date

/**
 * Holds at most one app open ad at a time, loaded with the unit id in
 * AdConstant._7_Mediation_AppOpen.
 */
class AppOpenAdManager {

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    var isShowingAd = false

    /**
     * Stays 0 until the first successful load, which sets the ad's age for the expiry check.
     */
    private var loadTime: Long = 0
    private val LOG_TAG = "AppOpenAdManager"

    /** Request an ad */
    @SuppressLint("LogConditional")
    fun loadAd(context: Context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable()) {
            Log.d(LOG_TAG, "Ad is either already loading or available.")
            return
        }

        isLoadingAd = true
        val request = AdRequest.Builder().build()
        // The unit id is read when the load starts, so a value fetched later applies only to later
        // loads.
        AppOpenAd.load(context, AdConstant._7_Mediation_AppOpen, request, 1, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                isLoadingAd = false
                loadTime = Date().time
                Log.d("App open", "Ad loaded successfully.")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoadingAd = false
                Log.e(LOG_TAG, "Failed to load App Open State Change ad: ${loadAdError.message}")
            }
        })
    }

    /**
     * An ad counts as expired 4 hours after loading: 4 × 3,600,000 ms = 14,400,000 ms.
     */
    private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < 4 * numMilliSecondsPerHour
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo()
    }

    /** Show the ad if one isn't already showing. */
    fun showAdIfAvailable(activity: Activity) {
        // Passes a listener that does nothing, for callers that need no completion signal.
        showAdIfAvailable(
            activity,
            object : MainApplication.OnShowAdCompleteListener {
                override fun onShowAdComplete() {
                }
            }
        )
    }

    /** Show the ad if one isn't already showing. */
    @SuppressLint("LogConditional")
    private fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: MainApplication.OnShowAdCompleteListener) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            Log.d(LOG_TAG, "The app open ad is already showing.")
            return
        }

        // If the app open ad is not loaded yet, invoke onShowAdCompleteListener and return.
        if (!isAdAvailable()) {
            Log.d(LOG_TAG, "The app open ad is not ready yet.")
            onShowAdCompleteListener.onShowAdComplete()
            loadAd(activity)
            return
        }
        Log.d(LOG_TAG, "Attempting to show ad.")

        // Set before show() so that dismissal, failure and click events reach this callback.
        // Clearing appOpenAd makes sure a shown ad is never shown again.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when dismissed the ad.
                appOpenAd = null
                isShowingAd = false
                Log.d(LOG_TAG, "Ad dismissed.")
                onShowAdCompleteListener.onShowAdComplete()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when the ad fails to show.
                appOpenAd = null
                isShowingAd = false
                Log.d(LOG_TAG, "Failed to show ad: ${adError.message}")
                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity)
            }

            override fun onAdShowedFullScreenContent() {
                // Called when the ad is showing.
                Log.d(LOG_TAG, "Ad is showing.")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                // isAdClicked is not cleared in this class, so the count rises at most once per
                // manager instance.
                if (!isAdClicked) {
                    SharedPrefsUtils.incrementAccidentalClicks(activity)
                    isAdClicked = true
                }
            }
        }

        try {
            // Set before show() so a second call made during display returns early. The catch
            // block resets it and still completes the listener.
            isShowingAd = true
            appOpenAd?.show(activity)
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Error showing ad: ${e.message}")
            isShowingAd = false
            onShowAdCompleteListener.onShowAdComplete()
        }


    }

    private var isAdClicked = false // Flag to track if the ad is clicked
}
