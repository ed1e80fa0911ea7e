/*
 * Turns a needle image to follow the device's heading and shows the heading as text, with a banner
 * ad below and a button that opens the Qibla screen. onCreate builds the view, gets the sensor
 * manager and picks the ad path. A flag chooses the Facebook banner first, and its error callback
 * falls back to loadAds. onResume and onPause start and stop orientation updates, and each update
 * feeds onSensorChanged. currentDegree carries the last rotation from one update to the next.
 */
package com.live.gps.route.traffic.finder.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.ActivityCompassBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.utils.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class CompassActivity : AppCompatActivity(), SensorEventListener {
    private lateinit var mSensorManager: SensorManager
    /**
     * Stores the last rotation applied, as the negated heading, so that the next animation starts
     * where the last one stopped.
     */
    private var currentDegree = 0f
    lateinit var binding: ActivityCompassBinding
    /**
     * Stays null unless loadAds runs; onDestroy relies on that to skip removal.
     */
    private var admobBannerAds: AdmobBannerAds? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompassBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        setupCompassView()

        // Must be set before onResume, which reads it without a check.
        mSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // Only warns: the dialog can't be cancelled and closes with OK, and sensor registration
        // still happens in onResume.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
            // Show an alert if the compass feature is not supported
            showCompassAlert()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        if (AdConstant.FBMap_App_Banner_Control){
            FBBannerAds.showFBBannerAds(this,
                binding.admobPlaceHolder,
                binding.adsContainerLayout,
                binding.shimmerLayout,
                object : FBBannerAds.FBBannerAdListener {
                    override fun fbBannerAdError() {
                        loadAds()
                    }
                })
        }else{
            loadAds()
        }


        binding.qibla.setOnClickListener {
            startActivity(Intent(this, ActivityQiblaDirection::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the unregister in onPause, so no updates arrive while the screen is hidden.
        mSensorManager.registerListener(
            this,
            mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_GAME
        )
    }

    override fun onPause() {
        super.onPause()
        mSensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // values[0] is the azimuth, rounded to whole degrees; for example, 123.6 becomes 124.0.
        val degree = event.values[0].roundToInt().toFloat()
        binding.tvHeading.text = "Heading: $degree degrees"

        // Rotates around the image centre from the stored angle to the negated heading. For
        // example, with a stored -90 and a heading of 100, it turns from -90 to -100, so north on
        // the image stays toward real north.
        val animation = RotateAnimation(
            currentDegree,
            -degree,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = 210
        // Keeps the final angle after the 210 ms run, instead of snapping back to zero.
        animation.fillAfter = true
        binding.imageViewCompass.startAnimation(animation)

        currentDegree = -degree
    }
    private fun loadAds(){
        // Kept in the field so onDestroy can remove the banner this call made.
        admobBannerAds = AdmobBannerAds(this)
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                admobBannerAds?.loadBannerAds(
                    adsContainer = binding.adsContainerLayout,
                    adsPlaceholder = binding.admobPlaceHolder,
                    shimmerPlaceholder = binding.shimmerLayout,
                    adUnitId = AdConstant._5_Mediation_Banner,
                    adControl = AdConstant.__5_Mediation_Banner_Control,
                    object : BannerCallBack {
                        override fun onAdImpression() {}
                        override fun onAdLoaded() {}
                        override fun onAdFailedToLoad(adError: String) {
                            // Hides the whole ad area when loading fails, so no empty space is
                            // left.
                            binding.adsContainerLayout.visibility = View.GONE

                        }
                    })
            } catch (e: Exception) {
                // Only catches exceptions thrown while starting the load inside this coroutine.
                Log.e("AdLoadingError", "Error loading ads", e)
            }
        }

    }
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Not used in this app
    }
    private fun showCompassAlert() {
        AlertDialog.Builder(this)
            .setTitle("Compass Not Supported")
            .setMessage("Your device does not support the compass feature.")
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .show()
    }

    private fun setupCompassView() {
        binding.imageViewCompass.requestLayout()
        binding.imageViewCompass.apply {
            // Width and height both come from screen width, which keeps the dial square; on a 1080
            // px wide screen each side is 972 px.
            layoutParams.width = (ScreenUtils.getScreenWidth(this@CompassActivity) * 0.90).toInt()
            layoutParams.height = (ScreenUtils.getScreenWidth(this@CompassActivity) * 0.90).toInt()

        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, and the safe call skips it when no AdMob banner was made.
        admobBannerAds?.removeBanner()
        super.onDestroy()
    }

}
