package com.live.gps.route.traffic.finder.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBNativeAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.FragmentMyLocationBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.utils.ConstantsUtils
import com.live.gps.route.traffic.finder.utils.GeneralUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The current position: its address and coordinates, which can be copied or shared, a pin link
 * to share, and the position opened in a maps app.
 */
class MyLocationActivity : AppCompatActivity(), OnMapReadyCallback {
    lateinit var binding: FragmentMyLocationBinding
    private lateinit var mMap: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var admobBannerAds: AdmobBannerAds
    private lateinit var fbNativeAds: FBNativeAds
    private var latLng: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentMyLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        if (AdConstant.FBMaps_App_Native_Control) {
            loadFacebookAdNative()
        } else {
            loadAds()
        }

        binding.ivBack.setOnClickListener { finish() }
        binding.btnCopy.setOnClickListener {
            whenLocated {
                val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("location", binding.startSearchText.text))
                ConstantsUtils.showMessage(this, "Copied")
            }
        }
        binding.btnShare.setOnClickListener {
            whenLocated { GeneralUtils.shareTextData(binding.startSearchText.text.toString(), this) }
        }
        binding.SharePin.setOnClickListener {
            whenLocated { GeneralUtils.shareTextData("https://maps.google.com/?q=${it.latitude},${it.longitude}", this) }
        }
        binding.seeOnMap.setOnClickListener {
            whenLocated {
                val uri = Uri.parse("geo:${it.latitude},${it.longitude}?q=${it.latitude},${it.longitude}")
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    ConstantsUtils.showMessage(this, "Please install a maps application!")
                }
            }
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        getCurrentLocation()
    }

    /** Runs the action with the position once it is known; until then says it is still coming. */
    private fun whenLocated(action: (LatLng) -> Unit) {
        latLng?.let(action) ?: ConstantsUtils.showMessage(this, getString(R.string.location_is_fetching))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        latLng?.let { mapDraw(it) }
    }

    private fun mapDraw(loc: LatLng) {
        // A fix before the map is ready fails here; onMapReady draws it then.
        try {
            mMap.clear()
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 17f), 3000, null)
            mMap.addMarker(MarkerOptions().position(loc))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                100
            )
            return
        }
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                location?.let {
                    latLng = LatLng(it.latitude, it.longitude)
                    mapDraw(latLng!!)
                    showAddress(it)
                }
            }
            .addOnFailureListener {
                Log.d("TAG", "Failed to get current location: ${it.message}")
            }
    }

    /** The address line when the geocoder finds one, then the coordinates. */
    private fun showAddress(location: Location) {
        val address = try {
            Geocoder(this, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()?.getAddressLine(0) ?: ""
        } catch (e: Exception) {
            Log.e("TAG", "Unable to get address: ${e.message}")
            ""
        }
        val coordinates = String.format(
            Locale.US, "%s: %.6f, %s: %.6f",
            getString(R.string.latitude), location.latitude, getString(R.string.longitude), location.longitude
        )
        binding.startSearchText.text = if (address.isEmpty()) coordinates else "$address\n$coordinates"
    }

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
            { loadAds() }) {
        }
    }

    private fun loadAds() {
        admobBannerAds = AdmobBannerAds(this)
        lifecycleScope.launch(Dispatchers.Main) {
            admobBannerAds.loadNativeAdvanceAds(
                binding.adsContainerLayout, binding.admobPlaceHolder, binding.shimmerLayout,
                AdConstant._3_Mediation_HomeNative, 3, binding.FBNativeAdLayout,
                AdConstant.__6_Mediation_MapAppNative_Control,
                object : BannerCallBack {
                    override fun onAdLoaded() {}
                    override fun onAdImpression() {}
                    override fun onAdFailedToLoad(adError: String) {
                        binding.adsContainerLayout.visibility = View.GONE
                    }
                })
        }
    }
}
