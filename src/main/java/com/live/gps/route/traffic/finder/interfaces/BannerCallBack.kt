/*
 * Callback contract for a banner ad's load, failure message and impression events.
 */
package com.live.gps.route.traffic.finder.interfaces

interface BannerCallBack {
    fun onAdLoaded()
    fun onAdFailedToLoad(adError: String)
    fun onAdImpression()
}
