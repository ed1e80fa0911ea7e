/*
 * Shows a URL in a text view with copy and share buttons, plus one native ad slot above a
 * placeholder and a shimmer. At creation, a flag in AdConstant picks the ad source. Facebook is
 * tried first when the flag is set, and its failure callback falls through to the AdMob loader.
 * Copy and share both read the same url text and show the same toast when it is empty.
 */
package com.live.gps.route.traffic.finder.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBNativeAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.ActivityShareBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.utils.GeneralUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareActivity : AppCompatActivity() {
    lateinit var binding: ActivityShareBinding
    private lateinit var admobBannerAds: AdmobBannerAds
    private lateinit var fbNativeAds: FBNativeAds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)
        // Only one network is requested here. AdMob can still load later, through the Facebook
        // failure callback.
        if (AdConstant.FBMaps_App_Native_Control) {
            loadFacebookAdNative()
        } else {
            loadAds()
        }


        binding.backArrow.setOnClickListener {
            finish()
        }

        binding.btnCopy.setOnClickListener {
            copyTextToClipboard()
        }

        binding.btnShare.setOnClickListener {
            val textToShare = binding.url.text.toString()
            // Nothing is shared when the text is empty, which matches the rule in
            // copyTextToClipboard.
            if (textToShare.isNotEmpty()) {
                GeneralUtils.shareTextData(textToShare, this)
            } else {
                Toast.makeText(this, "URL is empty", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * The shimmer is made visible before the request so the slot shows a loading state. The
     * failure lambda logs the error and hands the same views over to loadAds.
     */
    private fun loadFacebookAdNative() {
        fbNativeAds = FBNativeAds(this)
        binding.shimmerLayout.visibility = View.VISIBLE
        fbNativeAds.showFBNativeAd(
            this,
            AdConstant.FBMaps_App_Native_Id,
            binding.FBNativeAdLayout,
            true,
            binding.shimmerLayout,
            binding.admobPlaceHolder,
            {
                Log.d("FB", "Facebook native ad failed to load: $it")
                loadAds()
            }) {
        }
    }
    private fun copyTextToClipboard() {
        val textToCopy = binding.url.text.toString()
        // An empty URL leaves the clipboard untouched and only shows the toast.
        if (textToCopy.isNotEmpty()) {
            val clipboardManager = ContextCompat.getSystemService(this, ClipboardManager::class.java) as ClipboardManager
            val clipData = ClipData.newPlainText("simple text", textToCopy)
            clipboardManager.setPrimaryClip(clipData)
        } else {
            Toast.makeText(this, "URL is empty", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each call builds a new AdmobBannerAds and replaces the field. The request is launched from
     * lifecycleScope, so it is tied to this activity's lifecycle.
     */
    private fun loadAds() {
        admobBannerAds = AdmobBannerAds(this)

        lifecycleScope.launch(Dispatchers.IO) {

            admobBannerAds.loadNativeAds(binding.adsContainerLayout,binding.admobPlaceHolder,binding.shimmerLayout, AdConstant._3_Mediation_HomeNative,3,
                AdConstant.__6_Mediation_MapAppNative_Control,object : BannerCallBack{
                    override fun onAdLoaded() {
                        lifecycleScope.launch(Dispatchers.Main) {

                        }
                    }

                    override fun onAdImpression() {

                    }

                    // Hiding the whole container on failure leaves no empty ad frame on screen.
                    override fun onAdFailedToLoad(adError: String) {
                        binding.adsContainerLayout.visibility=View.GONE
                    }
                })


        }


    }
}
