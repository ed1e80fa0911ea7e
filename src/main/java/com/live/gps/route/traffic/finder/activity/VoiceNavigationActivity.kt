package com.live.gps.route.traffic.finder.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.ActivityVoiceNavigationBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.utils.ConstantsUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The user speaks a destination, and the maps app navigates there. */
class VoiceNavigationActivity : AppCompatActivity() {
    lateinit var binding: ActivityVoiceNavigationBinding
    private val REQUEST_CODE_STT = 10
    private var admobBannerAds: AdmobBannerAds? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        if (AdConstant.FBMap_App_Banner_Control) {
            FBBannerAds.showFBBannerAds(
                this,
                binding.admobPlaceHolder,
                binding.adsContainerLayout,
                binding.shimmerLayout,
                object : FBBannerAds.FBBannerAdListener {
                    override fun fbBannerAdError() {
                        loadAds()
                    }
                })
        } else {
            loadAds()
        }

        binding.ivBack.setOnClickListener { finish() }
        binding.btnVoice.setOnClickListener { getSpeechInput() }
    }

    private fun getSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        try {
            startActivityForResult(intent, REQUEST_CODE_STT)
        } catch (e: ActivityNotFoundException) {
            ConstantsUtils.showMessage(this, "Your Device Doesn't Support Speech Input")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_STT && resultCode == Activity.RESULT_OK) {
            // The recognizer's best match comes first.
            val destination = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            if (!destination.isNullOrBlank()) {
                startNavigation(destination)
            }
        }
    }

    private fun startNavigation(destination: String) {
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${Uri.encode(destination)}"))
        try {
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            ConstantsUtils.showMessage(this, "Please install a maps application!")
        }
    }

    private fun loadAds() {
        admobBannerAds = AdmobBannerAds(this)
        lifecycleScope.launch(Dispatchers.Main) {
            admobBannerAds?.loadBannerAds(
                binding.adsContainerLayout,
                binding.admobPlaceHolder,
                binding.shimmerLayout,
                AdConstant._5_Mediation_Banner,
                AdConstant.__5_Mediation_Banner_Control,
                object : BannerCallBack {
                    override fun onAdLoaded() {}
                    override fun onAdImpression() {}
                    override fun onAdFailedToLoad(adError: String) {
                        binding.adsContainerLayout.visibility = View.GONE
                    }
                })
        }
    }

    override fun onDestroy() {
        admobBannerAds?.removeBanner()
        super.onDestroy()
    }
}
