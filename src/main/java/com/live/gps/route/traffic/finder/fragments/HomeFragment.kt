/*
 * Runs the home screen: it shows the stored home and work locations, loads a native ad, animates a
 * prompt with a typing effect, and turns each tile tap into an activity launch or a navigation
 * action. Several taps first try a Facebook interstitial. If that reports an error, the fragment
 * waits one second and shows an AdMob interstitial instead, and the real action runs only in the
 * dismiss callback of whichever ad was used. Actions that need location check the fine-location
 * permission and that both GPS and network providers are on. One main-looper Handler carries the
 * animation loops and the ad fallback delays, and onDestroyView clears it.
 */
package com.live.gps.route.traffic.finder.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.activity.ActivityWorldTour
import com.live.gps.route.traffic.finder.activity.AiCHATBOT
import com.live.gps.route.traffic.finder.activity.ExploreMap
import com.live.gps.route.traffic.finder.activity.GlobalInfo
import com.live.gps.route.traffic.finder.activity.SatelliteMapActivity
import com.live.gps.route.traffic.finder.activity.SmartNavigation
import com.live.gps.route.traffic.finder.activity.SmartTools
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBInterstitialAds
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBNativeAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdMobInterstitialAd
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.FragmentHomeBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils
import kotlin.random.Random
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Request code passed to requestPermissions for ACCESS_FINE_LOCATION.
     */
    private val LOCATION_PERMISSION = 3
    /**
     * The only request code that onRequestPermissionsResult acts on.
     */
    private val CAMERA_PERMISSION_CODE = 7
    private var isResume = false
    private var admobBannerAds: AdmobBannerAds? = null
    /**
     * Assigned only in loadFacebookAdNative, so it stays uninitialized when the AdMob native path
     * is chosen.
     */
    private lateinit var fbNativeAds: FBNativeAds
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Set in onViewCreated before either animation starts; both runnables read its length to
     * decide whether typing is complete.
     */
    private lateinit var   textToType: String // Your full text
    /**
     * Number of characters already typed, shared by the typing and blinking runnables; typing is
     * finished when it equals textToType.length.
     */
    private var currentIndex = 0
    /**
     * Shared by the two self-reposting animation runnables and the one-second ad fallback posts,
     * so clearing it stops all of them together.
     */
    internal val handler = Handler(Looper.getMainLooper())
    override fun onCreateView( inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?
    ): View? {
        // Delegates view creation to BaseFragment's getPersistentView with the home layout.
        return getPersistentView(inflater, container, savedInstanceState, R.layout.fragment_home)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // lifecycleScope launches on the main dispatcher, so the binding writes inside are still
        // made on the UI thread.
        viewLifecycleOwner.lifecycleScope.launch {
            // Initialize view components here
            initializeViewComponents()
        }
        // Starts the permission chain: notification permission first, where it applies, then the
        // location check.
        permissionForNotification()
        loadAdsInBackground()
        setupEventListeners()
        setUpClick()

        // Must be assigned before the runnables are posted, because both read textToType when they
        // first run.
        textToType = getString(R.string.ask_me_anything)
        startTypingAnimation()
        startCursorBlinking()
    }
    private fun startTypingAnimation() {
        // Posts itself again each time it runs. With 150 ms steps, character k appears at about k
        // × 150 ms, so a 20-character text is fully typed after about 3000 ms.
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (currentIndex < textToType.length) {
                    // Shows the first currentIndex + 1 characters, then adds a "|" whenever the
                    // blink runnable has last set isCursorVisible to true.
                    binding.typingTextView.text = "${textToType.substring(0, currentIndex + 1)}${if (isCursorVisible) "|" else ""}"
                    currentIndex++
                    handler.postDelayed(this, 150) // Adjust typing speed here
                } else {
                    // Typing finished
                    handler.postDelayed(this, 500) // Keep polling while idle
                }
            }
        }, 150) // Initial delay before the first character appears
    }

    /**
     * Toggled every 500 ms by the blink runnable and read by the typing runnable, so the cursor
     * also flickers while text is still appearing.
     */
    private var isCursorVisible = true
    private fun startCursorBlinking() {
        handler.postDelayed(object : Runnable {
            override fun run() {
                isCursorVisible = !isCursorVisible
                // While typing is still in progress, this runnable only flips the flag and leaves
                // it to the typing runnable to redraw the text.
                if (currentIndex == textToType.length) { // Only blink if typing is complete
                    binding.typingTextView.text = "$textToType${if (isCursorVisible) "|" else ""}"
                }
                handler.postDelayed(this, 500) // Blinking speed
            }
        }, 500)
    }

    private fun setUpClick() {
        // Navigation to the chat screen happens only inside the ad callbacks below, so the tap
        // does nothing visible until one of those callbacks fires.
        binding.AiChatBotContainer.setOnClickListener {            // Show interstitial ad and handle callbacks


            FBInterstitialAds.showFBMapAppInterstitialAds(requireContext(), object :
                FBInterstitialAds.FBInterstitialAdListener {
                override fun fBonAdDismissed() {
                    firebaseEvent("FT_AI_ChatBot_Button_Pressed", "ST_AI_ChatBot_Button_Pressed")

                    val intent = Intent(requireContext(), AiCHATBOT::class.java)
                    startActivity(intent)
                    binding.pleaseWait.setVisibility(View.GONE)
                }

                override fun fBonAdError() {
                    // Shows the wait indicator during the one-second delay. It is hidden again
                    // only when the AdMob interstitial is dismissed.
                    binding.pleaseWait.setVisibility(View.VISIBLE)
                    // If the view is destroyed within this second, onDestroyView removes this
                    // pending post and no AdMob ad is shown.
                    handler.postDelayed({
                        AdMobInterstitialAd.showInterstitialMain(requireActivity(), object : AdMobInterstitialAd.InterstitialAdListener {
                            override
                            fun onAdDismissed() {
                                    firebaseEvent("FT_AI_ChatBot_Button_Pressed", "ST_AI_ChatBot_Button_Pressed")

                                    val intent = Intent(requireContext(), AiCHATBOT::class.java)
                                    startActivity(intent)
                                binding.pleaseWait.setVisibility(View.GONE)
                            }
                        })
                    }, 1000)
                }
            })


        }
        binding.smartNavigationContainer.setOnClickListener {
            firebaseEvent("FT_H_Smart_Navigation_Pressed", "ST_H_Smart_Navigation_Button_Pressed")
            val intent = Intent(requireContext(), SmartNavigation::class.java)
            startActivity(intent)
        }
        binding.smartToolContainer.setOnClickListener {
            firebaseEvent("FT_I_Smart_Tool_Pressed", "ST_I_Smart_Tool_Button_Pressed")
            val intent = Intent(requireContext(), SmartTools::class.java)
            startActivity(intent)
        }
        binding.worldTourContainer.setOnClickListener {
            firebaseEvent("FT_J_World_Tour_Pressed", "ST_J_World_Tour_Button_Pressed")
            val intent = Intent(requireContext(), ActivityWorldTour::class.java)
            startActivity(intent)
        }
        binding.globalInfo.setOnClickListener {
            firebaseEvent("FT_K_Global_Info_Pressed", "ST_K_Global_Info_Button_Pressed")
            val intent = Intent(requireContext(), GlobalInfo::class.java)
            startActivity(intent)
        }
        binding.threeDContainer.setOnClickListener {
            // Permission and provider checks run before any ad is shown, so a user without
            // location never sees the interstitial for this tile.
            if (locationPermissionApproved()) {
                if (checkLocationEnable()) {
                    FBInterstitialAds.showFBMapAppInterstitialAds(requireContext(), object : FBInterstitialAds.FBInterstitialAdListener {
                        override fun fBonAdDismissed() {
                            firebaseEvent("FT_L_ThreeDMap_Button_Pressed", "ST_L_ThreeDMap_Button_Pressed")
                            val intent = Intent(requireContext(), SatelliteMapActivity::class.java)
                            // The "threedmap" value in the map_type extra is what this tile passes
                            // to SatelliteMapActivity.
                            intent.putExtra("map_type", "threedmap")
                            startActivity(intent)
                            binding.pleaseWait.setVisibility(View.GONE)
                        }
                        override fun fBonAdError() {
                            binding.pleaseWait.setVisibility(View.VISIBLE)
                            handler.postDelayed({
                       AdMobInterstitialAd.showInterstitialMain(requireActivity(), object : AdMobInterstitialAd.InterstitialAdListener {
                           override
                           fun onAdDismissed() {
                               firebaseEvent("FT_L_ThreeDMap_Button_Pressed", "ST_L_ThreeDMap_Button_Pressed")
                               val intent = Intent(requireContext(), SatelliteMapActivity::class.java)
                               intent.putExtra("map_type", "threedmap")
                               startActivity(intent)
                               binding.pleaseWait.setVisibility(View.GONE)
                           }
                       })
                            }, 1000)
                        }
                    })
                } else {
                    // Runs when permission is granted but GPS or network location is off.
                    showLocationAlertBox()
                }
            } else {
                requestLocationPermissions()
            }
        }
        binding.exploreMapContainer.setOnClickListener {
            firebaseEvent("FT_M_ExploreMap_Button_Pressed", "ST_M_ExploreMap_Button_Pressed")
            val intent = Intent(requireContext(), ExploreMap::class.java)
            startActivity(intent)
        }
    }

    private fun loadAdsInBackground() {
        // Flag chooses the Facebook native ad first. If that ad fails to load,
        // loadFacebookAdNative falls back to loadAds, so AdMob is used on either path.
        if (AdConstant.FBHome_Native_Control) {
            loadFacebookAdNative()
        } else {
            loadAds()
        }
    }

    private fun initializeViewComponents() {
        // Fills the top bar from the values SharedPrefsUtils returns for home and work location.
        binding.topInclude.setLoc1.text = SharedPrefsUtils.getHomeLocation(requireContext())

        binding.topInclude.setLocationTv.text =
            SharedPrefsUtils.getWorkLocation(requireContext())

        // Starts loading both interstitials that the tile click handlers later try to show.
        AdMobInterstitialAd.loadInterstitialMain(requireContext())
        FBInterstitialAds.loadFBMapAppInterstitialAds(requireContext())
    }

    private fun setupEventListeners() {

        // Same Facebook-then-AdMob pattern as the tiles, with the permission checks happening
        // afterwards, inside handleHomeContainerClick.
        binding.topInclude.homeContainer.setOnClickListener {

            // Show interstitial ad and handle callbacks
            FBInterstitialAds.showFBMapAppInterstitialAds(requireContext(), object :
                FBInterstitialAds.FBInterstitialAdListener {
                override fun fBonAdDismissed() {
                    handleHomeContainerClick()
                    binding.pleaseWait.setVisibility(View.GONE)
                }

                override fun fBonAdError() {
                    binding.pleaseWait.setVisibility(View.VISIBLE)
                    handler.postDelayed({
                        AdMobInterstitialAd.showInterstitialMain(requireActivity(), object : AdMobInterstitialAd.InterstitialAdListener {
                            override
                            fun onAdDismissed() {
                                handleHomeContainerClick()
                                binding.pleaseWait.setVisibility(View.GONE)
                            }
                        })
                    }, 1000)
                }
            })
        }

        // This path has no permission check, because handleMoreContainerClick navigates without
        // needing location.
        binding.topInclude.moreContainer.setOnClickListener {

            FBInterstitialAds.showFBMapAppInterstitialAds(requireContext(), object :
                FBInterstitialAds.FBInterstitialAdListener {
                override fun fBonAdDismissed() {
                    handleMoreContainerClick()
                    binding.pleaseWait.setVisibility(View.GONE)
                }

                override fun fBonAdError() {
                    binding.pleaseWait.setVisibility(View.VISIBLE)
                    handler.postDelayed({
                        AdMobInterstitialAd.showInterstitialMain(requireActivity(), object : AdMobInterstitialAd.InterstitialAdListener {
                            override
                            fun onAdDismissed() {
                                handleMoreContainerClick()
                                binding.pleaseWait.setVisibility(View.GONE)                            }
                        })
                    }, 1000)                }
            })
        }

        binding.topInclude.workContainer.setOnClickListener {
            FBInterstitialAds.showFBMapAppInterstitialAds(requireContext(), object :
                FBInterstitialAds.FBInterstitialAdListener {
                override fun fBonAdDismissed() {
                    handleWorkContainerClick()
                    binding.pleaseWait.setVisibility(View.GONE)
                }

                override fun fBonAdError() {
                    binding.pleaseWait.setVisibility(View.VISIBLE)
                    handler.postDelayed({
                        AdMobInterstitialAd.showInterstitialMain(requireActivity(), object : AdMobInterstitialAd.InterstitialAdListener {
                            override
                            fun onAdDismissed() {
                                handleWorkContainerClick()
                                binding.pleaseWait.setVisibility(View.GONE)
                            }
                        })
                    }, 1000)
                }
            })

        }
    }

    /**
     * Logs the event and navigates only when permission is granted and both providers are on. It
     * otherwise shows the settings dialog or requests permission.
     */
    internal fun handleHomeContainerClick() {
        if (locationPermissionApproved()) {
            if (checkLocationEnable()) {
                firebaseEvent(
                    "FT_E_Top_Home_Button_Pressed",
                    "ST_E_Top_Home_Button_Pressed"
                )
                // Navigates only while the current destination is homeFragment. An action id used
                // from another destination would make the Navigation component throw, for example
                // after a second tap or callback.
                findNavController().currentDestination?.let {
                    if (it.id == R.id.homeFragment) {
                        findNavController().navigate(R.id.action_homeFragment_to_homeLocationFragment)
                    }
                }
            } else {
                showLocationAlertBox()
            }
        } else {
            requestLocationPermissions()
        }
    }

    internal fun handleWorkContainerClick() {
        if (locationPermissionApproved()) {
            if (checkLocationEnable()) {
                firebaseEvent("FT_F_Top_Work_Pressed", "ST_F_Top_Work_Pressed")
                findNavController().currentDestination?.let {
                    if (it.id == R.id.homeFragment) {
                        findNavController().navigate(R.id.action_homeFragment_to_workLocationFragment)
                    }
                }
            } else {
                showLocationAlertBox()
            }
        } else {
            requestLocationPermissions()
        }
    }

    internal fun handleMoreContainerClick() {
        // The event is logged even when the destination check below skips the navigation.
        firebaseEvent("FT_G_Top_More_Pressed", "ST_G_Top_More_Pressed")
        findNavController().currentDestination?.let {
            if (it.id == R.id.homeFragment) {
                findNavController().navigate(R.id.action_homeFragment_to_mySavedLocationsFragment)
            }
        }
    }


    private fun showLocationAlertBox() {
        // Not cancelable, so the dialog can be closed only with one of its two buttons.
        val alertBoxLocation = androidx.appcompat.app.AlertDialog.Builder(requireContext())
        alertBoxLocation.setTitle("GPS Location Enable Setting")
        alertBoxLocation.setCancelable(false)
        alertBoxLocation.setMessage(resources.getString(R.string.location_msg))
        alertBoxLocation.setPositiveButton(
            resources.getString(R.string.setting)
        ) { dialog, _ ->
            dialog.dismiss()
            // Opens the system location-source settings screen. The fragment does not re-check the
            // providers when the user returns.
            startActivity(
                Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS
                )
            )
        }
        alertBoxLocation.setNegativeButton(
            resources.getString(R.string.cancel)
        ) { d, _ -> d.dismiss() }
        alertBoxLocation.show()
    }

    private fun checkLocationEnable(): Boolean {
        val manager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Returns true only if both providers are enabled. For example, GPS on with network off
        // gives false and leads to the settings dialog.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && manager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    private fun locationPermissionApproved(): Boolean {
        // Checks only ACCESS_FINE_LOCATION; coarse location alone does not count as approved.
        return ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestLocationPermissions() {
        // When the permission is already granted, this shows an explanation dialog whose Done
        // button calls requestPermissions. Cancel does nothing.
        if (locationPermissionApproved()) {
            // Create a dialog to request the location permission
            val dialog = activity?.let {
                val builder = androidx.appcompat.app.AlertDialog.Builder(it)
                builder.setTitle("Permission Alert!")
                builder.setMessage("Location Permission is needed for tracking the path")
                builder.setPositiveButton("Done") { _, _ ->
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION
                    )
                }
                builder.setNegativeButton("Cancel") { _, _ -> }
                builder.create()
            }
            dialog?.show()
        } else {
            // Asks directly, using LOCATION_PERMISSION as the request code.
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION
            )
        }
    }
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only CAMERA_PERMISSION_CODE is acted on; results for any other request code are ignored
        // here.
        when (requestCode) {
            CAMERA_PERMISSION_CODE -> {
                // An empty grantResults array means the request was interrupted, and it is treated
                // the same as a denial.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showMessage("Permission DENIED")                }
            }
        }
    }

    private fun randomThreeOrFive(): Int {
        // Gives 3 or 5 with equal chance; the value goes to loadNativeAds as its fifth argument.
        return if (Random.nextBoolean()) 3 else 5
    }

    private fun loadAds() {
        // The context is cast to Activity, so this requires the fragment to be attached to an
        // activity.
        admobBannerAds = AdmobBannerAds(context as Activity)
        admobBannerAds?.loadNativeAds(
            binding.adsContainerLayout,
            binding.admobPlaceHolder,
            binding.shimmerLayout,
            AdConstant._3_Mediation_HomeNative,
            randomThreeOrFive(),
            AdConstant.__3_Mediation_HomeNative_Control,
            object : BannerCallBack {
                override fun onAdFailedToLoad(adError: String) {
                    // Hides the whole ad container when the AdMob native ad fails, leaving no
                    // empty slot on the screen.
                    binding.adsContainerLayout.visibility = View.GONE
                }

                override fun onAdLoaded() {}
                override fun onAdImpression() {}
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // isResume is true between onResume and onStop.
        isResume = true
    }

    override fun onStop() {
        super.onStop()
        isResume = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The typing and blinking runnables re-post themselves; onViewCreated starts them again.
        handler.removeCallbacksAndMessages(null)
    }

    private fun permissionForNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // registerForActivityResult must be called before the fragment reaches STARTED, and
            // onViewCreated is still before that. The callback calls locationPermission whether or
            // not the permission is granted, so the location prompt waits for that answer.
            notificationPermissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                if (isGranted) {
                    // Permission granted
                    locationPermission()
                } else {
                    locationPermission()
                }
            }
            // If the notification permission is already granted, the fragment skips the prompt and
            // goes straight to the location check.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Permission is not granted, request it

                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                locationPermission()
            }
        } else {
            // Below Android 13 there is no runtime notification permission, so only the location
            // check runs.
            locationPermission()
        }
    }

    private fun locationPermission() {
        // Shows the settings dialog only when permission is granted and a provider is off. Without
        // permission it requests permission instead.
        if (locationPermissionApproved()) {
            if (!checkLocationEnable()) {
                showLocationAlertBox()
            }
        } else {
            requestLocationPermissions()
        }
    }

    private fun loadFacebookAdNative() {

        fbNativeAds = FBNativeAds(requireActivity())

        // Makes the shimmer placeholder visible before the request, so the slot shows loading
        // until showFBNativeAd takes over.
        binding.shimmerLayout.setVisibility(View.VISIBLE)
        fbNativeAds.showFBNativeAd(
            requireContext(),
            AdConstant.FBMaps_App_Native_Id, binding.FBNativeAdLayout, true,
            binding.shimmerLayout, binding.admobPlaceHolder,
            onAdFailedToLoad = { error ->
                Log.d("FB", "Facebook native ad failed to load: $error")
                loadAds()
            }, onAdLoaded = {
            })
    }

    internal fun firebaseEvent(firstUserEvent: String, returningUserEvent: String) {
        // A getUserTime value of exactly 1 logs the first-user event name, and any other value
        // logs the returning-user name. For example, 1 gives "FT_…" and 2 gives "ST_…". Both names
        // are logged with no parameters.
        if (SharedPrefsUtils.getUserTime(requireContext()) == 1) {
            firebaseAnalytics.logEvent(firstUserEvent, null)
        } else {
            firebaseAnalytics.logEvent(returningUserEvent, null)
        }
    }


}
