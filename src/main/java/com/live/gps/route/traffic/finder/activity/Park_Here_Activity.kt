/*
 * Lets the user save where they parked and later start turn-by-turn navigation back to it, with a
 * map marker and a banner ad. On creation it reads the "SavedLocation" preferences. If an address
 * and both coordinates are stored, it shows them and the main button navigates. Otherwise it asks
 * for a single high-accuracy fix, draws it, and reverse-geocodes it into the text field so the
 * button can save it. The fields latLng and addressText are shared by the preference load, the
 * location callback, the geocoder coroutine and the button. Because drawing can happen before the
 * map is ready, onMapReady redraws latLng.
 */
package com.live.gps.route.traffic.finder.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.ActivityParkHereBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Park_Here_Activity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Set only in onMapReady, so every other use either checks isInitialized or runs inside
     * mapDraw's catch.
     */
    private lateinit var mMap: GoogleMap
    private lateinit var binding: ActivityParkHereBinding
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    /**
     * Stays empty until a saved address is loaded or a geocode finishes. The save branch refuses
     * an empty value.
     */
    private var addressText: String = ""
    /**
     * Stays null until saved coordinates are read or the first fix arrives.
     */
    private var latLng: LatLng? = null
    private lateinit var admobBannerAds: AdmobBannerAds

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityParkHereBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Handles one delivery and then unregisters itself. The loop still visits every location
        // in that batch, so the last one ends up in latLng, and each location starts its own
        // geocode.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                for (location in locationResult.locations) {
                    latLng = LatLng(location.latitude, location.longitude)
                    mapDraw(latLng!!)
                    getAddressFromLocation(location)
                    fusedLocationClient.removeLocationUpdates(this)
                }
            }
        }

        // The map loads asynchronously and onMapReady is called later, so drawing here may precede
        // it.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // NaN is the getFloat default, so a missing coordinate can be told apart from a stored
        // 0.0.
        val sharedPref = getSharedPreferences("SavedLocation", MODE_PRIVATE)
        val savedAddress = sharedPref.getString("address", null)
        val savedLatitude = sharedPref.getFloat("latitude", Float.NaN)
        val savedLongitude = sharedPref.getFloat("longitude", Float.NaN)

        // A saved location needs all three keys. For example, an address with latitude 12.5 and
        // longitude NaN fails this test, so getCurrentLocation runs instead.
        if (savedAddress != null && !savedLatitude.isNaN() && !savedLongitude.isNaN()) {
            latLng = LatLng(savedLatitude.toDouble(), savedLongitude.toDouble())
            addressText = savedAddress
            binding.endSearchText.setText(addressText)
            binding.savedLocation.text = getString(R.string.start)
            mapDraw(latLng!!)
        } else {
            getCurrentLocation()
        }

        // A map-type tap before the map is ready changes only the buttons.
        binding.ivdefault.setOnClickListener {
            if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            binding.ivdefault.setBackgroundResource(R.drawable.selector)
            binding.ivsatellite.setBackgroundResource(0)
            binding.ivterrain.setBackgroundResource(0)
        }
        binding.ivsatellite.setOnClickListener {
            if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
            binding.ivsatellite.setBackgroundResource(R.drawable.selector)
            binding.ivdefault.setBackgroundResource(0)
            binding.ivterrain.setBackgroundResource(0)
        }
        binding.ivterrain.setOnClickListener {
            if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            binding.ivterrain.setBackgroundResource(R.drawable.selector)
            binding.ivsatellite.setBackgroundResource(0)
            binding.ivdefault.setBackgroundResource(0)
        }

        binding.ivCurrentLocation.setOnClickListener {
            getCurrentLocation()
        }


        // The Facebook banner is tried first when its flag is set, and AdMob loads only if it
        // reports an error. Otherwise AdMob loads directly.
        if (AdConstant.FBMap_App_Banner_Control) {
            FBBannerAds.showFBBannerAds(
                this, binding.admobPlaceHolder,
                binding.adsContainerLayout, binding.shimmerLayout,
                object : FBBannerAds.FBBannerAdListener {
                    override fun fbBannerAdError() {
                        loadAds()
                    }
                }
            )
        } else {
            loadAds()
        }

        binding.savedLocation.setOnClickListener {

            // With a saved spot the button navigates to it; otherwise it saves the current spot
            if (savedAddress != null && !savedLatitude.isNaN() && !savedLongitude.isNaN()) {
                // Navigation uses the text currently in the field, not the stored coordinates.
                if (binding.endSearchText.text.toString().length > 0) {
                    startNavigation(binding.endSearchText.text.toString())
                } else {
                    Toast.makeText(this, "Location is null or address is empty", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                // The geocoder's fallback strings "Address not found" and "Address lookup failed"
                // are not empty, so they pass this check and are saved like a real address.
                if (latLng != null && addressText.isNotEmpty()) {
                    saveLocationDetails(latLng!!, addressText)
                    // The new screen starts before this one finishes, so the user lands on
                    // SavedLocationActivity.
                    navigateToSavedLocationActivity()
                    finish()
                } else {
                    Toast.makeText(this, "Location is null or address is empty", Toast.LENGTH_SHORT)
                        .show()
                }
            }

        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun startNavigation(mAddress: String) {

        // The address is URL-encoded into the navigation query; for example, "12 Main St" becomes
        // "12%20Main%20St". If no app handles the intent, the catch shows a toast.
        val gmmIntentUri: Uri? = Uri.parse("google.navigation:q=${Uri.encode(mAddress)}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        try {
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Please install a maps application!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Either location permission enables the my-location layer. A spot that was drawn before the
     * map existed is drawn again here.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mMap.isMyLocationEnabled = true
        }
        latLng?.let { mapDraw(it) }
    }

    /**
     * Without either permission it asks for both with request code 100, and the answer comes back
     * in onRequestPermissionsResult. With permission it starts high-accuracy updates, delivered on
     * the main thread to locationCallback, which stops them after the first result.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), 100
            )
        } else {
            val locationRequest = LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * Clearing first keeps a single marker on the map. The camera zooms to level 20 over 3000 ms.
     */
    private fun mapDraw(loc: LatLng) {
        try {
            // mapDraw can run before onMapReady. In that case mMap is uninitialized, the exception
            // is caught and logged, and onMapReady draws the spot once the map is ready.
            mMap.clear()
            mMap.addMarker(MarkerOptions().position(loc))
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(loc, 20f)
            mMap.animateCamera(cameraUpdate, 3000, null)
        } catch (e: Exception) {
            Log.d("TAG", "mapDraw: " + e.message)
        }
    }

    /**
     * The coroutine is tied to the activity's lifecycle, and the text field is updated after the
     * IO call returns on the coroutine's original dispatcher.
     */
    private fun getAddressFromLocation(location: Location) {
        val geocoder = Geocoder(this, Locale.getDefault())
        lifecycleScope.launch {
            try {
                // This geocoder call is blocking, so it runs on IO. It asks for at most one
                // result.
                val addresses: List<Address>? = withContext(Dispatchers.IO) {
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)
                }
                // The first address line is taken. An empty list, a null list or a null line all
                // become "Address not found".
                addressText = if (addresses != null && addresses.isNotEmpty()) {
                    addresses[0].getAddressLine(0) ?: "Address not found"
                } else {
                    "Address not found"
                }
            } catch (e: IOException) {
                Log.e("TAG", "Unable to get address: ${e.message}")
                addressText = "Address lookup failed"
            }

            // The lookup result also becomes addressText, which the save branch checks and stores.
            binding.endSearchText.setText(addressText)
        }
    }

    /**
     * Code 100 matches the request made in getCurrentLocation.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Either location permission granted at the prompt asks for the fix as at launch.
        if (requestCode == 100 && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            getCurrentLocation()
        }
    }

    /**
     * Each call creates a new AdmobBannerAds. Exceptions thrown while starting the load are logged
     * and do not reach the activity.
     */
    private fun loadAds() {
        admobBannerAds = AdmobBannerAds(this)
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                admobBannerAds.loadBannerAds(
                    binding.adsContainerLayout,
                    binding.admobPlaceHolder,
                    binding.shimmerLayout,
                    AdConstant._5_Mediation_Banner,
                    AdConstant.__5_Mediation_Banner_Control,
                    object : BannerCallBack {
                        override fun onAdLoaded() {

                        }

                        override fun onAdImpression() {
                        }

                        // A failed load hides the whole ad container. The loaded and impression
                        // callbacks do nothing.
                        override fun onAdFailedToLoad(adError: String) {
                            binding.adsContainerLayout.visibility = View.GONE
                        }
                    },
                )
            } catch (e: Exception) {
                Log.e("AdLoadingError", "Error loading ads", e)
            }
        }
    }

    /**
     * Coordinates are stored as floats, which lose precision. Near latitude 37 a float step is
     * about 4 microdegrees, under half a metre. apply writes in the background, and the same keys
     * are read back in onCreate.
     */
    private fun saveLocationDetails(latLng: LatLng, address: String) {
        val sharedPref = getSharedPreferences("SavedLocation", MODE_PRIVATE)
        with(sharedPref.edit()) {
            putString("address", address)
            putFloat("latitude", latLng.latitude.toFloat())
            putFloat("longitude", latLng.longitude.toFloat())
            apply()
        }
    }

    /**
     * The caller finishes this activity right after this call.
     */
    private fun navigateToSavedLocationActivity() {
        val intent = Intent(this, SavedLocationActivity::class.java)
        startActivity(intent)
    }
}
