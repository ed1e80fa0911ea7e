/*
 * Abstract base activity that installs a Crashlytics-backed exception handler during onCreate and
 * gives subclasses a helper for loading the splash interstitial.
 */
package com.live.gps.route.traffic.finder.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.live.gps.route.traffic.finder.adMobAdsConfig.SplashInterstitial
import com.live.gps.route.traffic.finder.utils.ExceptionHandler

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Here registering custom exception handler
        ExceptionHandler.Builder(this)
                .setFirebaseCrashlytics(FirebaseCrashlytics.getInstance())
                .start()
    }

    /**
     * Passes the ad unit id and the control flag unchanged to SplashInterstitial, with this
     * activity as the context.
     */
    protected fun interstitialAd(id: String, control: Boolean) {
        SplashInterstitial.loadInterstitialSplash(this, id, control)
    }


}
