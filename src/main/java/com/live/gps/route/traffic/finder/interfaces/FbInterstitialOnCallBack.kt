/*
 * Callback contract for Fb interstitial load, error, display, dismissal, impression and click
 * events.
 */
package com.live.gps.route.traffic.finder.interfaces

interface FbInterstitialOnCallBack {
    fun onAdLoaded()
    fun onError()
    fun onInterstitialDisplayed()
    fun onInterstitialDismissed()
    fun onLoggingImpression()
    fun onAdClicked()
}
