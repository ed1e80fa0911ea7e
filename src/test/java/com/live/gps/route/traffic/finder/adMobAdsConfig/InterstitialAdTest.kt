/*
 * Checks that both interstitial paths, showInterstitialMain and showInterstitialSplash, pass a
 * dismissal on to their listener. ClosedAtOnce acts as an ad that is already loaded: it keeps
 * whatever callback the code under test sets, and from show it fires shown and then dismissed. The
 * count can therefore reach two only if each path sets its callback before calling show.
 */
package com.live.gps.route.traffic.finder.adMobAdsConfig

import android.app.Activity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterstitialAdTest {

    /** A loaded ad that, as the SDK does, reports to the callback set when show starts; it is closed at once. */
    private class ClosedAtOnce : AdManagerInterstitialAd() {
        private var callback: FullScreenContentCallback? = null

        override fun show(activity: Activity) {
            // Reads the callback at the moment show is called; a callback set after show would
            // never be called.
            val shownWith = callback
            shownWith?.onAdShowedFullScreenContent()
            shownWith?.onAdDismissedFullScreenContent()
        }

        override fun getFullScreenContentCallback() = callback

        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
            this.callback = callback
        }
    }

    @Test
    fun closingAShownInterstitialLetsTheCallerGoOn() {
        // setup brings the activity to the resumed state, so show gets a live activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var dismissed = 0
        AdMobInterstitialAd.interstitialAd_main = ClosedAtOnce()
        AdMobInterstitialAd.showInterstitialMain(activity, object : AdMobInterstitialAd.InterstitialAdListener {
            override fun onAdDismissed() { dismissed++ }
        })
        SplashInterstitial.splashInterstitialAd = ClosedAtOnce()
        SplashInterstitial.showInterstitialSplash(activity, true, object : SplashInterstitial.SplashInterstitialListener {
            override fun onAdDismissed() { dismissed++ }
            override fun onAdFailedToLoad() {}
        })
        // One dismissal from each path; a path that set no callback, or set it after show, would
        // leave the count short.
        assertEquals(2, dismissed)
    }
}
