/*
 * Callback telling whether an interstitial ad loaded or failed, with an error message.
 */
package com.live.gps.route.traffic.finder.interfaces

interface InterstitialOnLoadCallBack {
    fun onAdLoaded()
    fun onAdFailedToLoad(adError: String)
}
