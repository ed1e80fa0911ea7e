package com.live.gps.route.traffic.finder.adFaceBookAdsConfig

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener

/**
 * Loads one Facebook native ad for a screen's ad area. Exactly one of onAdFailedToLoad and
 * onAdLoaded is called, on the main thread; on failure callers fall back to AdMob in
 * admobPlaceHolder.
 */
class FBNativeAds(private val activity: Activity) {

    private var nativeAd: NativeAd? = null

    /**
     * showAdLayout: whether nativeAdLayout is shown once the ad has loaded.
     */
    fun showFBNativeAd(
        context: Context,
        placementId: String,
        nativeAdLayout: NativeAdLayout,
        showAdLayout: Boolean,
        shimmerLayout: View,
        admobPlaceHolder: ViewGroup,
        onAdFailedToLoad: (String) -> Unit,
        onAdLoaded: () -> Unit
    ) {
        activity.runOnUiThread {
            shimmerLayout.visibility = View.VISIBLE
            val ad = NativeAd(context, placementId)
            nativeAd?.destroy()
            nativeAd = ad
            var reported = false
            val loadAdConfig = ad.buildLoadAdConfig().withAdListener(object : NativeAdListener {
                override fun onMediaDownloaded(p0: Ad?) {
                    Log.d("FB", "FB Native Ad media downloaded")
                }

                override fun onError(p0: Ad?, p1: AdError?) {
                    val message = p1?.errorMessage ?: "FB native ad failed to load"
                    Log.e("FB", "FB Native Ad Failed to Load: $message")
                    if (reported) return
                    reported = true
                    shimmerLayout.visibility = View.GONE
                    nativeAdLayout.visibility = View.GONE
                    ad.destroy()
                    if (nativeAd === ad) nativeAd = null
                    onAdFailedToLoad(message)
                }

                override fun onAdLoaded(p0: Ad?) {
                    if (reported) return
                    reported = true
                    shimmerLayout.visibility = View.GONE
                    admobPlaceHolder.visibility = View.GONE
                    nativeAdLayout.visibility = if (showAdLayout) View.VISIBLE else View.GONE
                    onAdLoaded()
                }

                override fun onAdClicked(p0: Ad?) {
                    Log.d("FB", "FB Native Ad Clicked")
                }

                override fun onLoggingImpression(p0: Ad?) {
                    Log.d("FB", "FB Native Ad Impression Logged")
                }
            }).build()
            ad.loadAd(loadAdConfig)
        }
    }
}
