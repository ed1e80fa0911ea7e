/*
 * Callback contract for Fb native ad load, media download, click, impression and error.
 */
package com.live.gps.route.traffic.finder.interfaces

interface FbNativeCallBack {
    fun onAdLoaded()
    fun onMediaDownloaded()
    fun onAdClicked()
    fun onLoggingImpression()
    fun onError(error: String)
}
