/*
 * Holds the ad unit ids, per-placement on/off flags and numeric limits as mutable top-level
 * settings that the ad code reads each time it loads or shows an ad. Because every entry is a var,
 * a value assigned at runtime takes effect on the next load or show call, and the defaults here
 * apply until then.
 */
package com.live.gps.route.traffic.finder.adMobAdsConfig

object  AdConstant {
    //***Admob*** Ads

    var ADMob_Interstitial_Ads_Gap: Long = 0

    var Release_Version: String = "4.4" // release version
    var appVersion: String = "4.4" // release version

    var __Admob_Ads_Type: Long = 1

    //Onboarding Google Ads
    @JvmField
    var _1_Mediation_SplashInterstitial: String = "YOUR_ADMOB_SPLASH_INTERSTITIAL_ID"
    var _2_Splash_App_Open_Id: String = "YOUR_ADMOB_SPLASH_APP_OPEN_ID"
    var _2_Mediation_OnboardingNative: String = "YOUR_ADMOB_ONBOARDING_NATIVE_ID"
    var _8_Mediation_Onbording_Interstitial: String = "YOUR_ADMOB_ONBOARDING_INTERSTITIAL_ID"


    //Main Ads
    var _3_Mediation_HomeNative: String = "YOUR_ADMOB_HOME_NATIVE_ID"
    /**
     * The unit id passed to AdManagerInterstitialAd.load in loadInterstitialMain.
     */
    var _4_Mediation_Interstitial: String = "YOUR_ADMOB_INTERSTITIAL_ID"
    var _5_Mediation_Banner: String = "YOUR_ADMOB_BANNER_ID"
    var _6_Mediation_LanguageNative: String = "YOUR_ADMOB_LANGUAGE_NATIVE_ID"
    var _7_Mediation_AppOpen: String = "YOUR_ADMOB_APP_OPEN_ID"


    // Google Admob Ads controls

    var __Onboarding_Ads_Type: Long = 1

    var __3_Mediation_HomeNative_Control: Boolean =true
    /**
     * When false, loadInterstitialMain requests nothing and showInterstitialMain goes straight to
     * the listener.
     */
    var __4_Mediation_Interstitial_Control: Boolean =true
    var __5_Mediation_Banner_Control: Boolean =true

    var __6_Mediation_MapAppNative_Control: Boolean =true
    var __7_Mediation_LanguageNative_Control: Boolean = true
    var __8_Mediation_AppOpen_Control:Boolean =true


    //Facebook Ads


    var FBSplash_Interstitial_Id: String =   "YOUR_FB_SPLASH_INTERSTITIAL_ID"
    var FBOnboarding_Native_Id: String =     "YOUR_FB_ONBOARDING_NATIVE_ID"
    var FBOnboarding_Interstitial_Id: String =  "YOUR_FB_ONBOARDING_INTERSTITIAL_ID"
    var FBLanguage_Native_Id: String =       "YOUR_FB_LANGUAGE_NATIVE_ID"


    var FBMaps_App_Native_Id: String =       "YOUR_FB_MAPS_APP_NATIVE_ID"
    var FBMap_App_Interstitial_Id: String =  "YOUR_FB_MAP_APP_INTERSTITIAL_ID"
    var FBMap_App_Banner_Id: String =       "YOUR_FB_MAP_APP_BANNER_ID"


    var FBSplash_Interstitial_Control: Boolean = true
    var FB_Onboarding_Native_Control: Boolean = true
    var FB_Onboarding_Interstitial_Control: Boolean =true

    var FBLanguage_Native_Control: Boolean=true

    var FBHome_Native_Control: Boolean=true
    var FBMapApp_Interstitial_Control: Boolean=true
    var FBMap_App_Banner_Control: Boolean=true
    var FBMaps_App_Native_Control: Boolean=true
    var __FBOnboarding_Ads_Type: Long = 1



    //Test Ads
    var OpenAPP_Ad_Id_Test: String = "YOUR_ADMOB_SPLASH_APP_OPEN_ID"
    var Banner_Ad_Id_Test: String = "ca-app-pub-3940256099942544/2014213617"
    var Interstitial_Ad_Id_Test: String = "ca-app-pub-3940256099942544/1033173712"
    var Native_Ad_Id_Test: String = "ca-app-pub-3940256099942544/2247696110"

    var FBInterstitial_Ad_Id_Test: String = "YOUR_FB_SPLASH_INTERSTITIAL_ID"
    var FBBanner_Ad_Id_Test: String = "YOUR_FB_MAP_APP_BANNER_ID"
    var FBNative_Ad_Id_Test: String = "YOUR_FB_MAPS_APP_NATIVE_ID"


    /**
     * The cap on recorded accidental clicks. Interstitials load and show only while the stored
     * count is strictly below it, so with 1 a single recorded click stops them, and with 0 they
     * never load.
     */
    var Accidental_Click_Control: Long = 1 // Detect Accidental Clicks >>>>

}
