/*
 * Callback contract for Fb banner ad load, error message, impression logging and click.
 */
package com.live.gps.route.traffic.finder.interfaces

interface FbBannerCallBack {
    fun onAdLoaded()
    fun onError(adError: String)
    fun onLoggingImpression()
    fun onAdClicked()
}
