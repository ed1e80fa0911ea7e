package com.live.gps.route.traffic.finder.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.live.gps.route.traffic.finder.utils.GoogleMobileAdsConsentManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Asks for ad consent, starts the splash screen at once and closes itself once the Mobile Ads SDK
 * has initialized, or once consent gathering ends without leave to request ads.
 */
class GoogleAdsConsentActivity : BaseActivity() {
    private val TAG = "GoogleAdsConsentActivit"
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * Both the consent callback and the previous-session check below can call
     * initializeMobileAdsSdk, so this flag makes only the first call initialize.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    override fun onCreate(savedInstanceState: Bundle?) {
        val view = window.decorView
        super.onCreate(savedInstanceState)
        Log.d(TAG, "Google Mobile Ads SDK Version: " + MobileAds.getVersion())




        // Get the GoogleMobileAdsConsentManager instance.
        googleMobileAdsConsentManager =
            GoogleMobileAdsConsentManager.getInstance(this)

        googleMobileAdsConsentManager.gatherConsent(this) { consentError ->
            if (consentError != null) {
                // Consent not obtained in current session.
                Log.w(TAG, "${consentError.errorCode}: ${consentError.message}")
            }

            // Initialize the Google Mobile Ads SDK. Without consent no ad is requested, so the
            // screen closes here, as the initialize callback would close it.
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            } else {
                finish()
            }

            // Refresh the options menu when privacy options are required.
            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                invalidateOptionsMenu()
            }
        }

        // Attempt to load ads using consent obtained in the previous session.
        if (googleMobileAdsConsentManager.canRequestAds) {
             // This can run before gatherConsent calls back. The later call from the callback then
             // returns early.
             initializeMobileAdsSdk()
        }

        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(listOf("0A8C0B5B9786DC39820C426068CC1904"))
                .build()
        )

        // The splash starts without waiting for consent or SDK setup. This screen finishes from
        // the initialize callback, or once consent gathering ends without leave to request ads.
        startActivity(Intent(this, LauncherSplashActivity::class.java))
    }

    /**
     * Initialize the Google Mobile Ads SDK.
     */
    private fun initializeMobileAdsSdk() {
        // Check if the Google Mobile Ads SDK has already been initialized or is in the process of being initialized.
        if (isMobileAdsInitializeCalled.getAndSet(true)) { // AtomicBoolean type has a method called getAndSet, which allows you to first retrieve the current value and set a new one in a single atomic operation.
            return
        }

        // Initialize the Google Mobile Ads SDK and close this screen once it is done.
        MobileAds.initialize(this) {
            finish()
        }
    }
}
