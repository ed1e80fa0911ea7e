/*
 * Shows one location stored in the "SavedLocation" preferences file and lets the user copy, share
 * or delete it, with a banner ad below. onCreate reads the address and both coordinates once, then
 * either fills the text views or switches to the "nodata" view. The copy, share and delete
 * handlers all work from those values and that preferences object. A banner from FBBannerAds is
 * tried first when its control flag is set, and loadAds runs only if that banner reports an error
 * or the flag is off.
 */
package com.live.gps.route.traffic.finder.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.ActivitySavedLocationBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SavedLocationActivity : AppCompatActivity() {
    lateinit var binding: ActivitySavedLocationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedLocationBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)

        // Access SharedPreferences
        val sharedPref = getSharedPreferences("SavedLocation", MODE_PRIVATE)

        // Retrieve the saved data
        val address = sharedPref.getString("address", null)
        // NaN is the default so a missing coordinate can be told apart from a stored 0.0, which is
        // a valid latitude or longitude.
        val latitude = sharedPref.getFloat("latitude", Float.NaN)
        val longitude = sharedPref.getFloat("longitude", Float.NaN)

        // Check if all values are present, else show "nodata"
        if (address != null && !latitude.isNaN() && !longitude.isNaN()) {
            // Display the saved location
            binding.currentLocation.text = address
            binding.latitudeText.text = latitude.toString()
            binding.longitudeText.text = longitude.toString()
        } else {
            // If any one of the three values is missing, the whole record counts as absent.
            binding.locationSaved.visibility = View.GONE
            binding.nodata.visibility = View.VISIBLE
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // These listeners capture the values read above and never re-read preferences, so they
        // keep those values even after a delete.
        binding.copyBtn.setOnClickListener {
            copyLocationToClipboard(address, latitude, longitude)
        }

        binding.shareBtn.setOnClickListener {
            shareLocation(address, latitude, longitude)
        }

        // Deleting also hides the saved-location view, so the handlers above can no longer be
        // reached from it.
        binding.deleteBtn.setOnClickListener {
            deleteLocation(sharedPref)
        }
        // AdMob is a fallback here: it loads only from the error callback or when the flag is
        // false, never alongside a banner that succeeded.
        if (AdConstant.FBMap_App_Banner_Control){
            FBBannerAds.showFBBannerAds(this, binding.admobPlaceHolder, binding.adsContainerLayout, binding.shimmerLayout, object : FBBannerAds.FBBannerAdListener {
                override fun fbBannerAdError() {
                    loadAds()
                }
            })
        } else{
            loadAds()
        }
    }
    private fun copyLocationToClipboard(address: String?, latitude: Float, longitude: Float) {
        // Only the address is checked, so a stored address with a missing coordinate still copies,
        // with that coordinate written as "NaN".
        if (address != null) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Saved Location", "Address: $address\nLatitude: $latitude\nLongitude: $longitude")
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, "Location copied to clipboard", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Location is null, cannot copy", Toast.LENGTH_SHORT).show()
        }
    }

    // Function to share the location as a text
    private fun shareLocation(address: String?, latitude: Float, longitude: Float) {
        if (address != null) {
            // The text is built the same way as the clipboard text in copyLocationToClipboard.
            val textToShare = "Address: $address\nLatitude: $latitude\nLongitude: $longitude"
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare)
            shareIntent.type = "text/plain"
            startActivity(Intent.createChooser(shareIntent, "Share Location via"))
        } else {
            Toast.makeText(this, "Location is null, cannot share", Toast.LENGTH_SHORT).show()
        }
    }

    // Function to delete the saved location from SharedPreferences
    private fun deleteLocation(sharedPref: SharedPreferences) {
        // apply() writes in the background, so the view switch below does not wait for the write
        // to finish.
        sharedPref.edit().apply {
            remove("address")
            remove("latitude")
            remove("longitude")
            apply()
        }
        Toast.makeText(this, "Location deleted", Toast.LENGTH_SHORT).show()

        // Update the UI to reflect the deletion
        binding.locationSaved.visibility = View.GONE
        binding.nodata.visibility = View.VISIBLE
    }
    private lateinit var admobBannerAds: AdmobBannerAds

    private fun loadAds() {
        // A new AdmobBannerAds is created on each call, replacing any earlier instance.
        admobBannerAds = AdmobBannerAds(this)
        // The coroutine is tied to this activity's lifecycle and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                admobBannerAds.loadBannerAds(
                    binding.adsContainerLayout,
                    binding.admobPlaceHolder,
                    binding.shimmerLayout,
                    AdConstant._5_Mediation_Banner,
                    AdConstant.__5_Mediation_Banner_Control,
                    object : BannerCallBack {
                        override fun onAdLoaded() {}
                        override fun onAdImpression() {}
                        override fun onAdFailedToLoad(adError: String) {
                            // On failure the whole ad container is hidden, so no empty space is
                            // left for the ad.
                            binding.adsContainerLayout.visibility = View.GONE
                        }
                    }
                )
            } catch (e: Exception) {
                // Exceptions thrown while starting the load are logged and dropped, and the screen
                // carries on without an ad.
                Log.e("AdLoadingError", "Error loading ads", e)
            }
        }
    }

}
