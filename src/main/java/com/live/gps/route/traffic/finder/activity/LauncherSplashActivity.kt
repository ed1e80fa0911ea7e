/*
 * Shows a launch screen with a spinning globe and a looping image fade while it waits, then tries
 * one full-screen ad before opening the next screen. The ad flow runs the FB interstitial first
 * and may fall back to an AdMob app-open or interstitial ad, and a failure in one AdMob format
 * tries the other once through the shared adFailCheck flag. Ad dismissals, load or show failures
 * and the offline timeout all lead to navigateToNextActivity, whose canNavigate flag lets only the
 * first call start the next screen. All delayed work is posted on one main-looper handler, which
 * onDestroy clears along with the animations.
 */
package com.live.gps.route.traffic.finder.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.RemoteAdsViewModel
import com.live.gps.route.traffic.finder.databinding.ActivityLuncherSplashBinding
import com.live.gps.route.traffic.finder.utils.GeneralUtils
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LauncherSplashActivity : BaseActivity() {
    private lateinit var binding: ActivityLuncherSplashBinding
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * Every delayed step goes through this one handler: the offline timeout, the ad load at 5 s,
     * the ad show after the 2 s wait and each fade step. So removeCallbacksAndMessages(null) in
     * onDestroy drops all of them at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Index into imageResources; fadeOutAndIn wraps it modulo the list size, so it cycles 0, 1, 2,
     * 3, 0.
     */
    private var currentImageIndex = 0
    /**
     * Set by startImageAnimation and never cleared here, so the image loop can start only once per
     * activity.
     */
    private var isAnimating = false
    private val imageResources = listOf(
        R.drawable.image1ani,
        R.drawable.image2ani,
        R.drawable.image3ani,
        R.drawable.image4ani
    )

    /**
     * Only getRemoteValue is called on it here, on the main thread and only when a connection is
     * found.
     */
    internal val viewModel: RemoteAdsViewModel by viewModels()
    /**
     * Holds the ad between onAdLoaded and the delayed showInterstitialSplash; it is cleared once
     * the ad is shown or fails to show.
     */
    private var splashInterstitialAd: AdManagerInterstitialAd? = null
    /**
     * Holds the ad between a successful load and the delayed showAppOpenAd; it is cleared when the
     * ad is dismissed.
     */
    private var appOpenAd: AppOpenAd? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var fbSplashInterstitialAd: InterstitialAd? = null
    /**
     * Makes the accidental-click counter rise at most once per activity, however many clicks the
     * interstitial reports.
     */
    private var isAdClicked: Boolean = false
    private var canNavigate: Boolean = true
    /**
     * The app-open and interstitial load failures share this flag. The first failure of either
     * sets it and tries the other format, and the next failure navigates. With type 1, app open
     * fails, the interstitial is tried, and if that also fails the screen moves on.
     */
    private var adFailCheck = false
    /**
     * Read once in onCreate from the stored accidental-click count. When it is false, FB failures
     * and the FB-disabled path skip AdMob entirely.
     */
    private var isUnderClickLimit = true

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on during the wait; when online that is at least 5 s before any ad is
        // requested.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        enableEdgeToEdge()
        setupSystemUi()
        binding = ActivityLuncherSplashBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)
        // Only the bottom system-bar inset becomes padding, so content sits above a bottom bar
        // while the top stays edge to edge.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, systemBars.bottom)
            insets
        }
        setupRotationAnimation()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The connectivity check runs on IO and the remote fetch is switched back to Main. handler
        // posts to the main looper, so the offline timeout fires on the UI thread even though it
        // is posted from IO.
        lifecycleScope.launch(Dispatchers.IO) {
            if (GeneralUtils.isInternetConnected(this@LauncherSplashActivity)) {
                withContext(Dispatchers.Main) {
                    viewModel.getRemoteValue(this@LauncherSplashActivity)
                }
            } else {
                // When offline, navigation fires at 2 s. finish then leads to onDestroy clearing
                // the handler, which removes the 5 s ad load posted below if it has not yet run.
                handler.postDelayed({ navigateToNextActivity() }, 2000)
            }
        }

        isUnderClickLimit =
            SharedPrefsUtils.getAccidentalClicks(this@LauncherSplashActivity) < AdConstant.Accidental_Click_Control

        // Load ads after 5 seconds
        handler.postDelayed({ loadFBSplashInterstitialAds() }, 5000)

        startImageAnimation()
        firebaseEvent()
        lifecycleScope.launch {
            // Resets the accidental-click count once 24 hours have passed; this runs after
            // isUnderClickLimit was read above, so it affects later launches.
            if (GeneralUtils.is24HoursPassed(this@LauncherSplashActivity)) {
                SharedPrefsUtils.setAccidentalClicks(this@LauncherSplashActivity, 0)
            }
        }
    }


    /**
     * Runs from the 5 s delayed post. It ends by showing an FB ad, handing off to loadAdMobAd, or
     * calling navigateToNextActivity.
     */
    private fun loadFBSplashInterstitialAds() {
        // With FB disabled the flow skips straight to the AdMob fallback or navigation, using the
        // same isUnderClickLimit rule as onError.
        if (AdConstant.FBSplash_Interstitial_Control)
            if (fbSplashInterstitialAd == null) {
                // The ad object is built only when the field is null; otherwise the existing
                // instance is shown or skipped.
                fbSplashInterstitialAd = InterstitialAd(this, AdConstant.FBSplash_Interstitial_Id)
                val loadAdConfig =
                    fbSplashInterstitialAd?.buildLoadAdConfig()?.withAdListener(object :
                        InterstitialAdListener {
                        override fun onError(ad: Ad?, adError: AdError?) {
                            Log.e("FB", "FB Splash Interstitial Ad Failed to Load: " + adError?.errorMessage)
                            // A failed FB load hands over to AdMob only while the user is under
                            // the accidental-click limit.
                            if (isUnderClickLimit) {
                                loadAdMobAd()
                            } else {
                                navigateToNextActivity()
                            }
                        }

                        override fun onAdLoaded(p0: Ad?) {
                            Log.d("FB", "FB Splash Interstitial Ad Loaded Successfully")
                            // Shows as soon as the ad loads, unlike the AdMob paths, which wait 2
                            // s with the please-wait label.
                            showFBSplashInterstitialAds()
                        }

                        override fun onAdClicked(p0: Ad?) {
                            Log.d("FB", "FB Splash Interstitial Ad Clicked")
                        }

                        override fun onLoggingImpression(p0: Ad?) {
                            Log.d("FB", "FB Splash Interstitial Ad Impression Logged")
                        }

                        override fun onInterstitialDisplayed(p0: Ad?) {
                            Log.d("FB", "FB Splash Interstitial Ad Displayed")
                        }

                        override fun onInterstitialDismissed(p0: Ad?) {
                            Log.d("FB", "FB Splash Interstitial Ad Dismissed")
                            // Dismissal is the only FB callback that leaves the splash; the click,
                            // impression and display callbacks just log.
                            navigateToNextActivity()
                        }
                    })
                fbSplashInterstitialAd?.loadAd(loadAdConfig?.build())
                Log.d("FB", "Splash Interstitial is loading")
            } else {
                showFBSplashInterstitialAds()
            }
        else {
            if (isUnderClickLimit) loadAdMobAd()
            else navigateToNextActivity()
        }
    }

    private fun showFBSplashInterstitialAds() {
        when {
            // Checks the control flag again, so showing needs both a loaded ad and FB still
            // enabled; anything else navigates at once.
            fbSplashInterstitialAd?.isAdLoaded == true && AdConstant.FBSplash_Interstitial_Control -> {
                fbSplashInterstitialAd?.show()
            }

            else -> {
                navigateToNextActivity()
            }
        }
    }

    private fun loadAdMobAd() {
        // The stored type is parsed as an Int. 0 skips ads and navigates, 1 starts with app open,
        // 2 starts with the interstitial, and other values match no branch.
        when (AdConstant.__Admob_Ads_Type.toInt()) {
            0 -> navigateToNextActivity()

            1 -> {
                loadAppOpen()
            }

            2 -> {
                loadInterstitialSplash()
            }

        }
    }


    private fun loadAppOpen() {
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            this, AdConstant._2_Splash_App_Open_Id, request, 1, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    Log.d("App open", "Ad loaded successfully.")
                    // The please-wait label stays visible for the 2 s before the ad is displayed.
                    binding.pleaseWait.visibility = View.VISIBLE
                    handler.postDelayed({ showAppOpenAd() }, 2000)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("App Open", "Failed to load Splash App Open ad: ${loadAdError.message}")
                    // The first app-open failure falls back to the interstitial; if the
                    // interstitial failed first, this failure navigates instead.
                    if (!adFailCheck) {
                        adFailCheck = true
                        loadInterstitialSplash()
                    } else navigateToNextActivity()
                }
            })
    }

    /**
     * If an ad is present, this waits for its dismissal or show failure to navigate; with no ad it
     * navigates at once.
     */
    private fun showAppOpenAd() {
        if (appOpenAd != null) {
            appOpenAd?.fullScreenContentCallback =
                object : com.google.android.gms.ads.FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d("App Open", "Ad dismissed")
                        // The ad is cleared on dismissal so the same instance is not shown again.
                        appOpenAd = null
                        navigateToNextActivity()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                        Log.e("App Open", "Ad failed to show: ${adError.message}")
                        navigateToNextActivity()
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d("App Open", "Ad showed fullscreen content")
                    }
                }
            appOpenAd?.show(this)
        } else {
            Log.d("App Open", "App open ad not ready yet")
            navigateToNextActivity()
        }
    }

    private fun loadInterstitialSplash() {
        Log.e("InterstitialLogs", "Load Splash InterstitialAd Method...")
        val adRequest = AdManagerAdRequest.Builder().build()
        AdManagerInterstitialAd.load(
            this,
            AdConstant._1_Mediation_SplashInterstitial,
            adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.e(
                        "InterstitialLogs",
                        "InterstitialAd Ad Failed to Load Splash:  ${loadAdError.message}"
                    )
                    // Mirror of the app-open fallback: whichever format fails first tries the
                    // other, and the second failure navigates.
                    if (!adFailCheck) {
                        adFailCheck = true
                        loadAppOpen()
                    } else navigateToNextActivity()
                }

                override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                    super.onAdLoaded(ad)
                    Log.e("InterstitialLogs", "Splash InterstitialAd Ad Loaded...")
                    splashInterstitialAd = ad
                    binding.pleaseWait.visibility = View.VISIBLE
                    handler.postDelayed({ showInterstitialSplash() }, 2000)
                }
            })
    }

    private fun showInterstitialSplash() {
        if (splashInterstitialAd != null) {
            // Both user click counters are reset to zero just before the splash interstitial is
            // shown.
            SharedPrefsUtils.setAdMobUserClickCount(this, 0)
            SharedPrefsUtils.setFBUserClickCount(this, 0)
            splashInterstitialAd?.fullScreenContentCallback =
                object : com.google.android.gms.ads.FullScreenContentCallback() {
                    override fun onAdImpression() {
                        super.onAdImpression()
                        Log.e("InterstitialLogs", "InterstitialAd Impression Counted...")
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        Log.e("InterstitialLogs", "InterstitialAd Shown...")
                        // Cleared as soon as the ad is shown, so a later call to
                        // showInterstitialSplash would navigate instead of showing the ad again.
                        splashInterstitialAd = null
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        // A click is counted once and feeds the stored accidental-click total that
                        // sets isUnderClickLimit on later launches.
                        if (!isAdClicked) {
                            SharedPrefsUtils.incrementAccidentalClicks(this@LauncherSplashActivity)
                            isAdClicked = true
                        }
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        Log.e("InterstitialLogs", "InterstitialAd Dismissed...")
                        navigateToNextActivity()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        Log.e("InterstitialLogs", "InterstitialAd Failed to show: ${adError.message}")
                        splashInterstitialAd = null
                        navigateToNextActivity()
                    }
                }
            splashInterstitialAd?.show(this)
        } else {
            navigateToNextActivity()
        }
    }

    private fun setupRotationAnimation() {
        // One full turn takes 18000 ms, about 20 degrees per second. It restarts from 0 each turn
        // and runs until stopAnimation cancels it.
        rotationAnimator = ObjectAnimator.ofFloat(binding.imageGolbe, "rotation", 0f, 360f).apply {
            duration = 18000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
    }

    /**
     * Image animation
     * */

    private val fadeDuration = 150L

    private fun startImageAnimation() {
        if (isAnimating) return  // Prevent multiple animations from starting

        isAnimating = true
        // The first image appears at once, and the first fade starts 150 ms later.
        binding.imageAnimation.setImageResource(imageResources[currentImageIndex])
        handler.postDelayed({ fadeOutAndIn() }, fadeDuration)
    }

    /**
     * One step is a 150 ms fade-out, image swap, 150 ms fade-in and a 150 ms pause, so each image
     * takes about 450 ms and the loop keeps going until onDestroy clears the handler and cancels
     * the fade.
     */
    private fun fadeOutAndIn() {
        binding.imageAnimation.animate()
            .alpha(0f)
            .setDuration(fadeDuration)
            .withEndAction {
                // With four images, index 3 wraps to (3 + 1) % 4 = 0.
                currentImageIndex = (currentImageIndex + 1) % imageResources.size
                binding.imageAnimation.setImageResource(imageResources[currentImageIndex])
                // Alpha is set to 0 before the fade-in so the new image starts fully transparent.
                binding.imageAnimation.setAlpha(0f)
                binding.imageAnimation.animate()
                    .alpha(1f)
                    .setDuration(fadeDuration)
                    .withEndAction { handler.postDelayed({ fadeOutAndIn() }, fadeDuration) }
            }
    }

    private fun stopAnimation() {
        rotationAnimator?.cancel()
        // A cancelled fade skips its end action, which would post the next step again.
        binding.imageAnimation.animate().cancel()
    }

    /**
     * canNavigate starts true and is cleared on first use, so only the first of the many
     * callers (offline timeout, ad dismissals, load or show failures) starts the next screen;
     * later calls do nothing.
     */
    private fun navigateToNextActivity() {
        if (canNavigate) {
            canNavigate = false
            val onBoardingCheck = SharedPrefsUtils.getFirstTimeEnter(this)
            // Order matters here. Any connection sends the user to GetStartedActivity whatever the
            // first-time flag says; only offline launches choose between LanguagesActivity (flag
            // true) and MainActivity.
            val intent = when {
                GeneralUtils.isInternetConnected(this) -> {
                    Intent(this, GetStartedActivity::class.java)
                }

                onBoardingCheck -> {
                    Intent(this, LanguagesActivity::class.java)
                }

                else -> {
                    Intent(this, MainActivity::class.java)
                }
            }
            startActivity(intent)
            // finish removes the splash from the back stack, and its onDestroy then cancels any
            // pending handler work.
            finish()
        }
    }

    private fun firebaseEvent() {
        // The stored value acts as a launch counter. 0 logs the first-time event and moves to 1, 1
        // logs the repeat event and moves to 2, and 2 logs the repeat event and stays; any other
        // value logs nothing.
        when (SharedPrefsUtils.getUserTime(this)) {
            0 -> {
                SharedPrefsUtils.setUserTime(this, 1)
                firebaseAnalytics.logEvent("FT_A_Splash_Screen_Open", null)
            }

            1 -> {
                SharedPrefsUtils.setUserTime(this, 2)
                firebaseAnalytics.logEvent("ST_A_Splash_Screen_Open", null)
            }

            2 -> {
                firebaseAnalytics.logEvent("ST_A_Splash_Screen_Open", null)
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun setupSystemUi() {
        // On API 30 and up the bars are hidden through WindowInsetsController, and a swipe shows
        // them briefly. Older versions use the deprecated immersive-sticky flags for the same
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.apply {
                hide(WindowInsets.Type.systemBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION") window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every pending post, including delayed ad loads and shows, the offline timeout and
        // the next fade step, so none of them run after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        stopAnimation()
    }
}
