/*
 * Wraps the UMP SDK's consent state in one lazily created singleton. gatherConsent first refreshes
 * the consent information. Only when that refresh succeeds does it load the form and show it if
 * one is required. Either way it reports the outcome through a single callback. canRequestAds and
 * isPrivacyOptionsRequired read the SDK's current state on every access, so they reflect the
 * outcome only after gatherConsent has completed.
 */
package com.live.gps.route.traffic.finder.utils

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * One per process. Asks the User Messaging Platform for the consent state and shows its form when
 * one is required.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {

    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /**
     * Reads the SDK each time and is not cached here, so it can change after gatherConsent
     * finishes.
     */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Calls onConsentGatheringComplete once: with null when the update and any form finished,
     * with the FormError of the step that failed otherwise.
     */
    fun gatherConsent(activity: Activity, onConsentGatheringComplete: (FormError?) -> Unit) {
        // The request is built with no options set.
        val params = ConsentRequestParameters.Builder().build()
        // The first lambda runs on a successful refresh and the second on failure. The form step
        // is reached only through the success path.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    onConsentGatheringComplete(formError)
                }
            },
            { requestConsentError ->
                onConsentGatheringComplete(requestConsentError)
            }
        )
    }

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        fun getInstance(context: Context): GoogleMobileAdsConsentManager {
            // Double-checked locking: the lock is taken only while instance is still null.
            // @Volatile makes the assignment visible to threads that skip the lock.
            return instance ?: synchronized(this) {
                // The application context, so the manager keeps no activity alive.
                instance ?: GoogleMobileAdsConsentManager(context.applicationContext)
                    .also { instance = it }
            }
        }
    }
}
