package com.live.gps.route.traffic.finder.adFaceBookAdsConfig

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant

/**
 * Shows the map-app Facebook banner in a screen's ad area. On failure the listener is told once,
 * and callers then load the AdMob banner into the same placeholder.
 */
object FBBannerAds {

    fun showFBBannerAds(
        context: Context,
        admobPlaceHolder: ViewGroup,
        adsContainerLayout: ViewGroup,
        shimmerLayout: View,
        callback: FBBannerAdListener
    ) {
        adsContainerLayout.visibility = View.VISIBLE
        shimmerLayout.visibility = View.VISIBLE
        val adView = AdView(context, AdConstant.FBMap_App_Banner_Id, AdSize.BANNER_HEIGHT_50)
        // A banner refreshes itself; only the first result counts, later errors are only logged.
        var reported = false
        val loadAdConfig = adView.buildLoadAdConfig().withAdListener(object : AdListener {
            override fun onError(ad: Ad?, adError: AdError?) {
                Log.e("FB", "FB Banner Ad Failed to Load: " + adError?.errorMessage)
                if (reported) return
                reported = true
                shimmerLayout.visibility = View.GONE
                adView.destroy()
                callback.fbBannerAdError()
            }

            override fun onAdLoaded(ad: Ad?) {
                if (reported) return
                reported = true
                shimmerLayout.visibility = View.GONE
                admobPlaceHolder.removeAllViews()
                admobPlaceHolder.addView(adView)
                admobPlaceHolder.visibility = View.VISIBLE
            }

            override fun onAdClicked(ad: Ad?) {
                Log.d("FB", "FB Banner Ad Clicked")
            }

            override fun onLoggingImpression(ad: Ad?) {
                Log.d("FB", "FB Banner Ad Impression Logged")
            }
        }).build()
        adView.loadAd(loadAdConfig)
    }

    interface FBBannerAdListener {
        fun fbBannerAdError()
    }
}
