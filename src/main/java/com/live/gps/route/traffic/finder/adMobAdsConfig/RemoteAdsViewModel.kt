/*
 * Fetches Firebase Remote Config values, copies them into the mutable fields of AdConstant, and
 * then signals observers by posting true to changeUiLiveData. getRemoteValue starts one fetch at
 * once on viewModelScope and schedules a second fetch five seconds later on a separate
 * Default-dispatcher scope. A fetch posts true when it succeeds, when it fails, and when getting
 * the Remote Config instance throws. onCleared cancels the separate scope, and the ViewModel
 * cancels viewModelScope itself.
 */
package com.live.gps.route.traffic.finder.adMobAdsConfig

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RemoteAdsViewModel : ViewModel() {
    internal val TAG = "AdsViewModel"
    /**
     * A scope of its own, separate from viewModelScope, runs the delayed second fetch; it is
     * cancelled when the view model is cleared.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Starts false, and the code here only ever sets it to true. It uses postValue because the
     * catch branch runs on an IO thread. With two fetches, observers can receive true more than
     * once.
     */
    val changeUiLiveData = MutableLiveData(false)

    /**
     * The returned Job covers only this outer coroutine. fireBaseRemoteFetch launches its own
     * coroutine directly on viewModelScope, so that coroutine is not a child of this Job. Waiting
     * on or cancelling this Job therefore does not wait for or stop the fetches.
     */
    fun getRemoteValue(activity: AppCompatActivity): Job = viewModelScope.launch(Dispatchers.IO) {
        // Fetch once more after a delay while the scope is still alive
        scope.launch {
            // After 5000 ms the whole fetch-and-copy runs a second time. Because of the one-hour
            // minimum fetch interval, Remote Config may answer this second fetch from its cache.
            delay(5000)
            if (scope.isActive) {
                Log.d(TAG, "getRemoteValue: scope")
                fireBaseRemoteFetch(activity)
            }
        }
        fireBaseRemoteFetch(activity)
    }

    /**
     * Each call launches a separate coroutine and registers a separate completion listener. Two
     * calls therefore copy every value into AdConstant twice.
     */
    private fun fireBaseRemoteFetch(activity: Activity) = viewModelScope.launch(Dispatchers.IO) {
        val remoteConfig: FirebaseRemoteConfig
        try {
            remoteConfig = Firebase.remoteConfig
        } catch (e: Exception) {
            // Observers are still released when the instance cannot be obtained. AdConstant keeps
            // whatever values it held before.
            changeUiLiveData.postValue(true)
            return@launch
        }
        // Remote Config will not contact the server again within 3600 seconds of a successful
        // fetch; until then it uses cached values.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        })

        // The listener is bound to the activity, so the Task API drops it when the activity stops.
        // If that happens before completion, neither the copy nor the postValue runs. The listener
        // runs on the main thread.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    // Each key is read exactly as written, case included. A key that is missing on
                    // the server gives the library's static default, which overwrites any earlier
                    // value.
                    AdConstant._1_Mediation_SplashInterstitial = remoteConfig.getString("_1_Mediation_SplashInterstitial")
                    AdConstant._2_Mediation_OnboardingNative = remoteConfig.getString("_2_Mediation_OnboardingNative")
                    AdConstant._3_Mediation_HomeNative = remoteConfig.getString("_3_Mediation_HomeNative")
                    AdConstant._4_Mediation_Interstitial = remoteConfig.getString("_4_Mediation_Interstitial")
                    AdConstant._5_Mediation_Banner = remoteConfig.getString("_5_Mediation_Banner")
                    AdConstant._6_Mediation_LanguageNative = remoteConfig.getString("_6_Mediation_LanguageNative")
                    AdConstant._7_Mediation_AppOpen = remoteConfig.getString("_7_Mediation_AppOpen")
                    AdConstant._2_Splash_App_Open_Id = remoteConfig.getString("_2_Splash_App_Open_Id")

                    AdConstant.__3_Mediation_HomeNative_Control = remoteConfig.getBoolean("__3_Mediation_HomeNative_Control")
                    AdConstant.__4_Mediation_Interstitial_Control = remoteConfig.getBoolean("__4_Mediation_Interstitial_Control")
                    AdConstant.__5_Mediation_Banner_Control = remoteConfig.getBoolean("__5_Mediation_Banner_Control")
                    AdConstant.__6_Mediation_MapAppNative_Control = remoteConfig.getBoolean("__6_Mediation_MapAppNative_Control")
                    AdConstant.__7_Mediation_LanguageNative_Control = remoteConfig.getBoolean("__7_Mediation_LanguageNative_Control")
                    AdConstant.__8_Mediation_AppOpen_Control = remoteConfig.getBoolean("__8_Mediation_AppOpen_Control")
                    AdConstant.__Admob_Ads_Type = remoteConfig.getLong("__Admob_Ads_Type")

                    // Here the remote key and the field name differ. Renaming either one means
                    // checking this string as well.
                    AdConstant.ADMob_Interstitial_Ads_Gap = remoteConfig.getLong("Interstitial_Ads_Gap")
                    AdConstant.Release_Version = remoteConfig.getString("Release_Version")

                    AdConstant.Accidental_Click_Control = remoteConfig.getLong("Accidental_Click_Control")

                    // These keys carry numeric prefixes that do not match the field names. For
                    // example, "_6_FBOnboarding_Native_Id" feeds FBOnboarding_Native_Id.
                    AdConstant.FBSplash_Interstitial_Id = remoteConfig.getString("_1_FBSplash_Interstitial_Id")
                    AdConstant.FBOnboarding_Native_Id = remoteConfig.getString("_6_FBOnboarding_Native_Id")
                    AdConstant.FBOnboarding_Interstitial_Id = remoteConfig.getString("_7_FBOnboarding_Interstitial_Id")
                    AdConstant.FBLanguage_Native_Id = remoteConfig.getString("_2_FBLanguage_Native_Id")
                    AdConstant.FBMaps_App_Native_Id = remoteConfig.getString("_3_FBMaps_App_Native_Id")
                    AdConstant.FBMap_App_Interstitial_Id = remoteConfig.getString("_4_FBMap_App_Interstitial_Id")
                    AdConstant.FBMap_App_Banner_Id = remoteConfig.getString("_5_FBMap_App_Banner_Id")

                    AdConstant.FBSplash_Interstitial_Control = remoteConfig.getBoolean("__1_FBSplash_INterstitial_Control")
                    AdConstant.FB_Onboarding_Native_Control = remoteConfig.getBoolean("__8_FB_Onboarding_Native_Control")
                    AdConstant.FB_Onboarding_Interstitial_Control = remoteConfig.getBoolean("__9_FB_Onboarding_Interstitial_Control")
                    AdConstant.FBLanguage_Native_Control = remoteConfig.getBoolean("__2_FBLanguage_Native_Control")
                    AdConstant.FBHome_Native_Control = remoteConfig.getBoolean("__3_FBHome_Native_Control")
                    AdConstant.FBMapApp_Interstitial_Control = remoteConfig.getBoolean("__4_FBMapApp_Interstitial_Control")
                    AdConstant.FBMap_App_Banner_Control = remoteConfig.getBoolean("__5_FBMap_App_Banner_Control")
                    AdConstant.FBMaps_App_Native_Control = remoteConfig.getBoolean("__6_FBMaps_App_Native_Control")

                    AdConstant.__FBOnboarding_Ads_Type = remoteConfig.getLong("__FBOnboarding_Ads_Type")

                    changeUiLiveData.postValue(true)
                } else {
                    // A failed fetch still unblocks the UI, which then works with the previous
                    // AdConstant values.
                    changeUiLiveData.postValue(true)
                }
            }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops a pending delayed fetch, so it does not run against an activity
        // after the ViewModel has been cleared.
        scope.cancel()
    }

}
