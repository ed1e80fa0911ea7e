/*
 * Sets up process-wide services at startup: it initializes Google Mobile Ads only when Play
 * Services is usable, initializes the Audience Network SDK, and applies the locale and the saved
 * night mode. It also exposes repositories whose databases open lazily. Activity callbacks track
 * the activity currently in the foreground, and a process lifecycle observer uses it. Each return
 * of the whole app to the foreground may show an app open ad, and each move to the background
 * loads the next one. Both lifecycle handlers dereference the lateinit ad manager assigned in
 * onCreate.
 */
package com.live.gps.route.traffic.finder

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AppOpenAdManager
import com.live.gps.route.traffic.finder.database.WorldTimeDatabase
import com.live.gps.route.traffic.finder.database.location.HomeLocationDatabase
import com.live.gps.route.traffic.finder.database.location.HomeLocationRepository
import com.live.gps.route.traffic.finder.repository.WorldTimeRepository
import com.live.gps.route.traffic.finder.utils.LocaleHelper
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MainApplication : Application(), Application.ActivityLifecycleCallbacks,
    LifecycleEventObserver {

    private lateinit var appOpenAdManager: AppOpenAdManager
    /**
     * Held weakly so a stopped activity can still be garbage collected; it is set in
     * onActivityStarted and cleared in onActivityStopped.
     */
    private var currentActivity: WeakReference<Activity>? = null

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope or its siblings;
     * the same scope is handed to the world time database builder.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val database by lazy {
        WorldTimeDatabase.getDatabase(this, applicationScope)
    }

    private val homeLocationDatabase by lazy {
        HomeLocationDatabase.getDatabase(this)
    }

    /**
     * Lazy, so neither database is opened until a repository is first read.
     */
    val worldTimeRepository by lazy {
        WorldTimeRepository(database.worldTimeDao())
    }

    val homeLocationRepository by lazy {
        HomeLocationRepository(homeLocationDatabase.homeLocationDao())
    }

    /**
     * Written only in onCreate, so it stays fixed for the life of the process even if the click
     * count changes later.
     */
    private var isUnderClickLimit: Boolean = true


    override fun onCreate() {

        super.onCreate()

        // Any result other than SUCCESS, such as a missing or outdated Play Services, skips Mobile
        // Ads initialization entirely and only logs an error.
        if (isGooglePlayServicesAvailable()) {
            MobileAds.initialize(this) { initializationStatus ->
                Log.d("MainApplication", "MobileAds initialized with status: $initializationStatus")
                // Runs in the initialization callback and logs the state of each mediation
                // adapter.
                for ((adapterClass, status) in initializationStatus.adapterStatusMap) {
                    Log.d(
                        "AdapterStatus",
                        "Adapter name: $adapterClass, Status: ${status.initializationState}"
                    )
                }
            }
        } else {
            Log.e("MainApplication", "Google Play Services are not available.")
        }


        AudienceNetworkAds.initialize(this)
        AdSettings.setTestMode(false)
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE)


        LocaleHelper.onAttach(this, Locale.getDefault().language)

        applyUserSelectedTheme(this)
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        appOpenAdManager = AppOpenAdManager()

        setupLocaleAndLanguage()

        // If the stored count equals or exceeds the limit (for example 3 against a limit of 3),
        // app open ads are suppressed for this process.
        isUnderClickLimit = SharedPrefsUtils.getAccidentalClicks(this) < AdConstant.Accidental_Click_Control

    }

    private fun isGooglePlayServicesAvailable(): Boolean {
        val apiAvailability = GoogleApiAvailability.getInstance()
        return apiAvailability.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
    }


    /**
     * Reads the saved locale on a Default dispatcher thread and only logs it.
     */
    private fun setupLocaleAndLanguage() {
        // Launch a coroutine within the application scope
        applicationScope.launch {
            Log.d("MainApplication", "Locale set to ${SharedPrefsUtils.getSelectedLocale(applicationContext)}")
        }
    }

    /**
     * Does nothing when no activity is tracked or it was collected, when an ad is already on
     * screen, or when the click limit was reached.
     */
    private fun onMoveToForeground() {
        currentActivity?.get()?.let { activity ->
            if (!appOpenAdManager.isShowingAd && isUnderClickLimit) {
                Log.d("tag", "this is app open Ad")
                appOpenAdManager.showAdIfAvailable(activity)
            }
        }
    }

    /**
     * A missing or unrecognized saved value falls back to light mode, the same as "light".
     */
    fun applyUserSelectedTheme(context: Context) {
        val selectedTheme = SharedPrefsUtils.getUserSelectedTheme(context)
        when (selectedTheme) {
            "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            "system" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    /**
     * Process lifecycle events fire once for the whole app, not for each activity, so switching
     * between activities does not trigger an ad.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> onMoveToForeground()
            Lifecycle.Event.ON_STOP -> appOpenAdManager.loadAd(this)
            else -> {}
        }
    }

    /**
     * An activity that starts while an ad is showing is not recorded, so the previously tracked
     * activity stays the ad's target.
     */
    override fun onActivityStarted(activity: Activity) {
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = WeakReference(activity)
        }
    }

    /**
     * Clears only if the stopped activity is the tracked one; stopping an older activity after a
     * newer one started keeps the newer reference.
     */
    override fun onActivityStopped(activity: Activity) {
        if (activity == currentActivity?.get()) {
            currentActivity = null
        }
    }


    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
