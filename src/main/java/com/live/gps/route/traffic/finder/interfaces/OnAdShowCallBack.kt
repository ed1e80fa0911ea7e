/*
 * Single-method callback that is fired when an ad is shown.
 */
package com.live.gps.route.traffic.finder.interfaces

interface OnAdShowCallBack {
    fun onAdShow()
}
