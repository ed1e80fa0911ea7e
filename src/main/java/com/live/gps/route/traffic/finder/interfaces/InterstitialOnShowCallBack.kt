/*
 * Callback contract for an interstitial's full-screen lifecycle: shown, impression, dismissed, or
 * failing to show.
 */
package com.live.gps.route.traffic.finder.interfaces

interface InterstitialOnShowCallBack {
    fun onAdDismissedFullScreenContent()
    fun onAdImpression()
    fun onAdShowedFullScreenContent()
    fun onAdFailedToShowFullScreenContent()
}
