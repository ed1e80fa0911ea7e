/*
 * Runs the onboarding screen: it loads one ad according to AdConstant, then shows a Get Started
 * button that leads to MainActivity. __FBOnboarding_Ads_Type picks a Facebook interstitial, a
 * Facebook native ad, or the AdMob path directly. A Facebook failure falls back to the AdMob path
 * chosen by __Onboarding_Ads_Type, which loads an interstitial or a native ad only while the
 * stored accidental-click count is under its limit. Load callbacks end in showButton, and a
 * separate 15-second timer also reveals the button. The useFbInterstitial flag, set by whichever
 * interstitial loaded last, decides which interstitial the button tries, and both show paths
 * navigate on dismissal or when no ad is ready.
 */
package com.live.gps.route.traffic.finder.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBNativeAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.ActivityGetStartedBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.utils.GeneralUtils
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils

class GetStartedActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGetStartedBinding

    /**
     * Holds the loaded AdMob interstitial until it is shown; a null here makes the button navigate
     * directly.
     */
    private var onboardingInterstitialAd: AdManagerInterstitialAd? = null
    private var isAdClicked = false
    /**
     * Created once in loadFBInterstitialAd; showFBInterstitialAd checks both that it exists and
     * that it finished loading.
     */
    private  var fbOnboardingInterstitialAd : InterstitialAd?=null

    /**
     * Main-thread handler for the 3-second button delay used after a native ad loads.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds per full turn of each rotating image, so both spin at 18 degrees per second.
     */
    private val rotationDuration = 20000L
    private var isUnderClickLimit = true

    private var admobBannerAds : AdmobBannerAds?=null
    private lateinit var fbNativeAds: FBNativeAds

    //firebase Analytics
    private var firebaseAnalytics : FirebaseAnalytics = FirebaseAnalytics.getInstance(this)

    /**
     * Chooses which interstitial the button shows. It starts true and is set by whichever
     * interstitial finishes loading last: false after an AdMob load, true after a Facebook load.
     * With no interstitial loaded it stays true, and showFBInterstitialAd then just navigates.
     */
    private var useFbInterstitial=true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //full screen
        enableEdgeToEdge()

        binding = ActivityGetStartedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSystemUi()

        //Accidental Clicks Control
        // For example, with 2 stored clicks and a limit of 3, ads are allowed. At 3 or more, the
        // AdMob interstitial and native paths skip loading. It is read before any ad path starts.
        isUnderClickLimit = SharedPrefsUtils.getAccidentalClicks(this) < AdConstant.Accidental_Click_Control

        // Ads and the screen-open event are only attempted with a connection.
        if (GeneralUtils.isInternetConnected(this)){
            firebaseEvent("FT_Onboarding_Screen_Open","ST_Onboarding_Screen_Open")

            //AdMobAds
            loadOnboardingAd()
        }else{
            // Offline, no ad is requested and the button appears at once with the text section.
            showButton(false)
        }

        //Buttons
        binding.GetStartedButton.setOnClickListener(){
            firebaseEvent("FT_Onboarding_GetStart_Click","ST_Onboarding_GetStart_Click")
          // The Facebook path needs no overlay because showFBInterstitialAd either shows the ad at
          // once or navigates; the AdMob path shows pleaseWait, which navigateToNextActivity hides
          // again.
          if (useFbInterstitial)  {
              showFBInterstitialAd()
          }else{
              binding.pleaseWait.visibility= View.VISIBLE
              showInterstitialOnboarding()
          }
        }
        setupRotationAnimations()
        // The 15-second reveal makes the button appear even when no ad callback calls showButton,
        // for example when __FBOnboarding_Ads_Type is not 0, 1 or 2.
        showGetStartedButtonAfterDelay()



    }
    /**
     * Shows a Facebook native ad with the shimmer as loading placeholder; the failure lambda falls
     * back to the AdMob path, so a Facebook failure can still end with an AdMob interstitial or
     * native ad.
     */
    private fun loadFacebookAdNative() {
        fbNativeAds = FBNativeAds(this)
        binding.shimmerLayout.visibility = View.VISIBLE
        fbNativeAds.showFBNativeAd(
            this,
            AdConstant.FBOnboarding_Native_Id,
            binding.FBNativeAdLayout,
            true,
            binding.shimmerLayout,
            binding.admobPlaceHolder,
            { errorMessage ->
                // On ad failed
                Log.d("FB", "Facebook native ad failed to load: $errorMessage")
                // Load AdMob ad as a backup
                loadAdMobOnboardingAd()
            },
            {
                // Reveals the button in native-ad mode, keeping the ad container visible and
                // delaying the button by three seconds.
                showButton(true)
            }

        )
    }

    //********************************************** InterstitialAd *******************************************************/

    private fun loadInterstitialOnboarding() {
        Log.e("InterstitialLogs","Load Splash InterstitialAd Method...")
        val adRequest = AdManagerAdRequest.Builder().build()
        // Both outcomes reveal the button immediately; only a successful load makes the button use
        // this ad.
        AdManagerInterstitialAd.load(this,
            AdConstant._8_Mediation_Onbording_Interstitial,
            adRequest, object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    Log.e("InterstitialLogs","InterstitialAd Ad Failed to Load :  ${adError.message}")
                   showButton(false)
                }

                override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                    super.onAdLoaded(ad)
                    Log.e("InterstitialLogs","Splash InterstitialAd Ad Loaded...")
                    onboardingInterstitialAd = ad
                    showButton(false)

                     // Routes the next button click to showInterstitialOnboarding instead of the
                     // Facebook path.
                     useFbInterstitial=false

                }
            })
    }

    private fun showInterstitialOnboarding() {
        if (onboardingInterstitialAd != null) {
            onboardingInterstitialAd?.show(this)
            onboardingInterstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        Log.e("InterstitialLogs", "InterstitialAd Shown...")
                        // Cleared on display so a later click cannot show the same ad again.
                        onboardingInterstitialAd = null
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        // Counts at most one click per activity instance toward
                        // Accidental_Click_Control.
                        if (!isAdClicked) {
                            SharedPrefsUtils.incrementAccidentalClicks(this@GetStartedActivity)
                            isAdClicked = true
                        }
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        Log.e("InterstitialLogs", "InterstitialAd Dismissed...")
                        // Navigation waits for dismissal so MainActivity opens only after the ad
                        // closes.
                        navigateToNextActivity()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        Log.e("InterstitialLogs", "InterstitialAd Failed to show: ${adError.message}")
                        onboardingInterstitialAd = null
                        // A show failure still moves the user on, with pleaseWait hidden by
                        // navigateToNextActivity.
                        navigateToNextActivity()
                    }
                }
        } else {
            // No loaded ad means the click goes straight to MainActivity.
            navigateToNextActivity()
        }
    }


    /**
     * This activity is not finished here, so Back from MainActivity returns to it, without the
     * please-wait overlay.
     */
    private fun navigateToNextActivity() {
        binding.pleaseWait.visibility = View.GONE
        startActivity(Intent(this, MainActivity::class.java))
    }



    //************************** AdMobAds ***************************************/

    private fun loadOnboardingAd() {
        // Any value other than 0, 1 or 2 loads no ad, so the button only appears through the
        // 15-second timer.
        when(AdConstant.__FBOnboarding_Ads_Type.toInt()) {
            0 -> {
                loadAdMobOnboardingAd()
            }

            1 -> {
                loadFBInterstitialAd()
            }

            2 -> {
                loadFacebookAdNative()
            }
        }
    }

    private fun loadAdMobOnboardingAd() {
        // 0 shows the button with no ad. 1 and 2 load only while isUnderClickLimit is true, and
        // otherwise show the button at once.
        when(AdConstant.__Onboarding_Ads_Type.toInt()) {
            0 -> {
                showButton(false)
            }

            1 -> {
                if (isUnderClickLimit) {
                    loadInterstitialOnboarding()
                }else{
                    showButton(false)
                }
            }



            2 -> {
                if (isUnderClickLimit) {
                    loadNativeAd()
                }else{
                    showButton(false)
                }

            }
        }
    }

    /**
     * Loads an AdMob native ad into adsContainerLayout with shimmer and placeholder views; a load
     * switches the screen to native mode with the delayed button, and a failure shows the button
     * at once.
     */
    private fun loadNativeAd() {
        admobBannerAds = AdmobBannerAds(this)
        admobBannerAds?.loadNativeAds(
            binding.adsContainerLayout,
            binding.admobPlaceHolder,
            binding.shimmerLayout,
            AdConstant._3_Mediation_HomeNative,
            5,
            AdConstant.__3_Mediation_HomeNative_Control,
            object : BannerCallBack {
                override fun onAdFailedToLoad(error: String) {
                    showButton(false)
                }

                override fun onAdLoaded() {
                    showButton(true)
                }

                override fun onAdImpression() {
                }
            })
    }

    /**
     * true means an ad now fills the ad container: the text section is hidden to make room and the
     * progress indicator stays three more seconds before the button slides in. false hides the ad
     * container, restores the text section and shows the button immediately.
     */
    private fun showButton(nativeAd: Boolean) {
        if (nativeAd) {
            binding.adsContainerLayout.visibility = View.VISIBLE
            binding.textSection.visibility = View.GONE
            handler.postDelayed({
                binding.progress.visibility = View.GONE
                binding.GetStartedButton.visibility = View.VISIBLE
                binding.GetStartedButton.startAnimation(
                    AnimationUtils.loadAnimation(
                        this,
                        R.anim.anim_slide_in_right
                    )
                )
            }, 3000)
        }else{
            binding.adsContainerLayout.visibility = View.GONE
            binding.textSection.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
            binding.GetStartedButton.visibility = View.VISIBLE
            binding.GetStartedButton.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.anim_slide_in_right
                )
            )
        }


    }

    override fun onDestroy() {
        // The banner helper is released before the superclass teardown; it is null when no AdMob
        // native ad was requested, so the ?. call does nothing then.
        admobBannerAds?.removeBanner()
        super.onDestroy()
    }

    //********************************************** Animation *******************************************************/

    private fun setupRotationAnimations() {
        // Linear interpolation and infinite repeat give a constant spin with no easing at each
        // restart; the building turns clockwise from 0 to 360 degrees.
        val buildingAnimator = ObjectAnimator.ofFloat(binding.building, View.ROTATION, 0f, 360f)
        buildingAnimator.duration = rotationDuration
        buildingAnimator.repeatCount = ValueAnimator.INFINITE
        buildingAnimator.interpolator = LinearInterpolator()
        buildingAnimator.start()

        // The globe turns the other way, 0 to -360 degrees, with the same 20-second period.
        val globeAnimator = ObjectAnimator.ofFloat(binding.globe, View.ROTATION, 0f, -360f)
        globeAnimator.duration = rotationDuration
        globeAnimator.repeatCount = ValueAnimator.INFINITE
        globeAnimator.interpolator = LinearInterpolator()
        globeAnimator.start()
    }

    //********************************************** FacebookAds InterstitialAd ***************************************/

    private fun loadFBInterstitialAd() {
       //check if ad already load
        if (fbOnboardingInterstitialAd == null){
            // The ad object is stored before loading so showFBInterstitialAd can later check
            // isAdLoaded on it.
            fbOnboardingInterstitialAd = InterstitialAd(this, AdConstant.FBOnboarding_Interstitial_Id)

            val loadAdConfig = fbOnboardingInterstitialAd?.buildLoadAdConfig()
                ?.withAdListener(object : InterstitialAdListener {
                    // Falls back to the AdMob path, which may load its own interstitial and so set
                    // useFbInterstitial to false.
                    override fun onError(ad: Ad?, adError: com.facebook.ads.AdError?) {
                        val errorMessage = adError?.getErrorMessage()
                        Log.e("FB", "FB Splash Interstitial Ad Failed to Load: $errorMessage")
                        // Load admob ad when FB Interstitial Ad fails to load
                       loadAdMobOnboardingAd()
                    }

                    override fun onAdLoaded(ad: Ad?) {
                        Log.d("FB", "FB Splash Interstitial Ad Loaded Successfully")
                       // Shows the button at once with the text section and routes the click to
                       // this Facebook ad.
                       showButton(false)

                        useFbInterstitial=true

                    }

                    override fun onAdClicked(ad: Ad?) {
                        Log.d("FB", "FB Splash Interstitial Ad Clicked")
                    }

                    override fun onLoggingImpression(ad: Ad?) {
                        Log.d("FB", "FB Splash Interstitial Ad Impression Logged")
                    }

                    override fun onInterstitialDisplayed(ad: Ad?) {
                        Log.d("FB", "FB Splash Interstitial Ad Displayed")

                    }

                    override fun onInterstitialDismissed(ad: Ad?) {
                        Log.d("FB", "FB Splash Interstitial Ad Dismissed")

                      // Dismissing the Facebook ad opens MainActivity, like the AdMob dismissal
                      // path.
                      navigateToNextActivity()

                    }
                })?.build()

            loadAdConfig?.let { fbOnboardingInterstitialAd?.loadAd(it) }
            Log.d("FB", "Splash Interstitial is loading")
        }else{
            // If a Facebook ad object already exists, the AdMob interstitial is loaded instead of
            // a second Facebook one.
            loadInterstitialOnboarding()
        }


    }

    private fun showFBInterstitialAd() {
        // All three must hold: an ad object, a finished load and the FBSplash_Interstitial_Control
        // flag; a loaded ad with the flag false still navigates directly.
        if (fbOnboardingInterstitialAd != null && fbOnboardingInterstitialAd!!.isAdLoaded && AdConstant.FBSplash_Interstitial_Control) {
            fbOnboardingInterstitialAd?.show()
        } else {
            // If ad is not loaded, navigate to MainActivity
            navigateToNextActivity()
        }

    }

    //**********************************************systemUi*************************************************/
    private fun setupSystemUi() {
        // API 30 and later hide the status and navigation bars through WindowInsetsController, and
        // a swipe brings them back briefly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let { controller ->
                controller.hide(WindowInsets.Type.systemBars())
                controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // Older versions get the same hidden, swipe-to-reveal bars from the immersive-sticky
            // flags.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }
//******************************************************Funestions****************************************/
//firebase

private fun firebaseEvent(firstUser: String, returnUser: String) {
    // A stored user time of 1 selects the first-time name, e.g. FT_Onboarding_Screen_Open; any
    // other value selects the returning name such as ST_Onboarding_Screen_Open. No event
    // parameters are attached.
    val event = if (SharedPrefsUtils.getUserTime(this) == 1) {
        firstUser
    } else {
        returnUser
    }
    firebaseAnalytics.logEvent(event, null)
}

    //*********************************Button AFTER DELAY 15S**********************/
    fun showGetStartedButtonAfterDelay() {
        // Uses its own main-looper handler; it sets the button visible and replays the slide-in
        // even if showButton already revealed it.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.GetStartedButton.visibility = View.VISIBLE
            binding.GetStartedButton.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.anim_slide_in_right
                )
            )
        }, 15000) // Adjust the delay time as needed


}
}
