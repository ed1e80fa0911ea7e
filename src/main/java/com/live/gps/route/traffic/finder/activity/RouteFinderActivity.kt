/*
 * Shows a map centred on the device's last known location, fills the start field with an address
 * looked up for that location, and hands the typed or spoken destination to an external maps app
 * for directions. onCreate asks for the map asynchronously, wires the buttons, picks a banner
 * source and starts a location read. The fix can arrive before or after onMapReady, so it is kept
 * in latLng and drawn by whichever of the two runs second. A missing location permission triggers
 * a prompt, and onRequestPermissionsResult retries the read. Speech results return through
 * onActivityResult into the destination field, whose text watcher shows or hides the clear and
 * start buttons.
 */
package com.live.gps.route.traffic.finder.activity

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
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
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.ActivityRouteFinderBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.utils.ConstantsUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives the map through the OnMapReadyCallback it implements; getMapAsync(this) in onCreate
 * registers it.
 */
class RouteFinderActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Set only in onMapReady; a map-type button tapped before then changes only the buttons.
     */
    private lateinit var mMap: GoogleMap
    lateinit var binding: ActivityRouteFinderBinding
    /**
     * Last fix from getCurrentLocation; stays null until a non-null location arrives, and
     * onMapReady reads it.
     */
    private var latLng: LatLng? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Matched in onActivityResult so that only speech-recognizer results fill the destination
     * field.
     */
    private val REQUEST_CODE_STT = 10
    /**
     * Created only in loadAds, so it stays null when the FBBannerAds path succeeds; onDestroy's
     * safe call then skips removal.
     */
    private var admobBannerAds: AdmobBannerAds? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRouteFinderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The callback runs later, so mMap is not yet set when onCreate returns.
        mapFragment.getMapAsync(this)
        setupClickListeners()

        //------------------------ Show Ads Condition ---------------------------//
        if (AdConstant.FBMap_App_Banner_Control) {
            // With the flag set, FBBannerAds gets the placeholder first, and loadAds runs only
            // from its error callback.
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

        binding.ivBack.setOnClickListener {
            finish()
        }

        //------------------------ Focus End Search Text ---------------------------//
        binding.endSearchText.requestFocus()
        binding.endSearchText.isCursorVisible = true

        // Must be assigned before getCurrentLocation below, and before any current-location tap or
        // permission result reads it.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        //------------------------ Clear Edit Text ---------------------------//
        binding.endSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Reads the field rather than s; deleting the last character hides both buttons,
                // and any text shows them.
                if (binding.endSearchText.text.toString().isEmpty()) {
                    binding.clearTextbtn.visibility = View.GONE
                    binding.btnStart.visibility = View.GONE
                } else {
                    binding.clearTextbtn.visibility = View.VISIBLE
                    binding.btnStart.visibility = View.VISIBLE
                }
            }
        })

        // setText("") fires the watcher, which sets the clear button to GONE; the line after that
        // then leaves it INVISIBLE.
        binding.clearTextbtn.setOnClickListener {
            binding.endSearchText.setText("")
            ConstantsUtils.hideKeyboard(this)
            binding.btnStart.visibility = View.GONE
            binding.clearTextbtn.visibility = View.INVISIBLE
        }
        // Either reads the location now or only shows the permission prompt and returns.
        getCurrentLocation()
    }

    //------------------------ Map Types and CLick Listener ---------------------------//
    private fun setupClickListeners() {
        binding.btnVoice.setOnClickListener {
            getSpeechInput()
        }
        // Each map-type button highlights itself and clears the other two, so exactly one shows
        // the selector; ivRetroMap sets MAP_TYPE_HYBRID.
        binding.ivNormalMap.setOnClickListener {
            if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            binding.ivNormalMap.setBackgroundResource(R.drawable.selector)
            binding.ivSatelliteMap.setBackgroundResource(0)
            binding.ivRetroMap.setBackgroundResource(0)
        }
        binding.ivSatelliteMap.setOnClickListener {
            if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
            binding.ivNormalMap.setBackgroundResource(0)
            binding.ivSatelliteMap.setBackgroundResource(R.drawable.selector)
            binding.ivRetroMap.setBackgroundResource(0)
        }
        binding.ivRetroMap.setOnClickListener {
            if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            binding.ivNormalMap.setBackgroundResource(0)
            binding.ivSatelliteMap.setBackgroundResource(0)
            binding.ivRetroMap.setBackgroundResource(R.drawable.selector)
        }

        binding.ivCurrentLocation.setOnClickListener {
            getCurrentLocation()
        }
        // The start field is filled by geocoding or typing, and both fields must be non-empty, but
        // only the destination is passed on to findRoute.
        binding.btnStart.setOnClickListener {
            val startAddress = binding.startSearchText1.text.toString()
            val endAddress = binding.endSearchText.text.toString()
            ConstantsUtils.hideKeyboard(this)
            if (startAddress.isNotEmpty() && endAddress.isNotEmpty()) {
                findRoute(endAddress)
            } else {
                ConstantsUtils.showMessage(
                    this,
                    "Please enter both start and end addresses."
                )
            }
        }
    }

    //------------------------ Initialize-Map ---------------------------//
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        // Draws a location that came in before the map was ready.
        latLng?.let { mapDraw(it) }
    }

    //------------------------ Draw Marker On Map ---------------------------//
    private fun mapDraw(latLng: LatLng) {
        // The catch also absorbs the lateinit access failing when a location arrives before
        // onMapReady has set mMap; onMapReady then draws the kept latLng.
        try {
            // Clearing first leaves a single marker for the latest fix; the camera then animates
            // to zoom 17 over 3000 ms.
            mMap.clear()
            val cameraUpdate =
                CameraUpdateFactory.newLatLngZoom(latLng, 17f)
            mMap.animateCamera(cameraUpdate, 3000, null)
            val markerOptions = MarkerOptions().position(latLng)
            mMap.addMarker(markerOptions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //------------------------ Find Route On Google Map ---------------------------//
    private fun findRoute(endAddress: String) {
        try {
            // Uri.encode escapes the typed text, so "Main St" goes into the query as "Main%20St".
            val gmmIntentUri =
                Uri.parse("http://maps.google.com/maps?daddr=${Uri.encode(endAddress)}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // With a package set, startActivity throws ActivityNotFoundException when that app is
            // absent; the empty catch then leaves the screen as it was.
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        } catch (e: Exception) {
        }
    }

    //-------------------------Load Ads----------------------------//
    private fun loadAds() {
        admobBannerAds = AdmobBannerAds(this)
        // The coroutine is bound to the activity lifecycle and is cancelled on destroy; the catch
        // only sees exceptions raised inside this block.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                admobBannerAds?.loadBannerAds(
                    binding.adsContainerLayout, binding.admobPlaceHolder,
                    binding.shimmerLayout,
                    AdConstant._5_Mediation_Banner,
                    AdConstant.__5_Mediation_Banner_Control,
                    object : BannerCallBack {
                        override fun onAdLoaded() {}
                        override fun onAdImpression() {}
                        // On failure the whole container is hidden, so no empty space stays where
                        // the banner would be.
                        override fun onAdFailedToLoad(error: String) {
                            binding.adsContainerLayout.visibility = View.GONE
                        }
                    })

            } catch (e: Exception) {
                Log.e("AdLoadingError", "Error loading ads", e)
            }
        }
    }

    //-------------------------Get Voice Input----------------------------//
    private fun getSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // Free-form model with the default locale's tag, for example "en-US".
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        try {
            // Throws ActivityNotFoundException when no speech recognizer can handle the intent,
            // which the catch turns into a message.
            startActivityForResult(intent, REQUEST_CODE_STT)
        } catch (e: ActivityNotFoundException) {
            ConstantsUtils.showMessage(this,"Your Device Doesn't Support Speech Input")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_STT -> {
                // A cancelled recognition or null data leaves the destination field unchanged.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    if (!result.isNullOrEmpty()) {
                        // The first candidate is used; setting it fires the text watcher, which
                        // shows the clear and start buttons.
                        val spokenText = result[0]
                        binding.endSearchText.setText(Editable.Factory.getInstance().newEditable(spokenText))
                    }
                }
            }
        }
    }

    private fun getCurrentLocation() {
        // The read proceeds when either fine or coarse permission is held; the prompt appears only
        // when both are missing.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 100 is the value onRequestPermissionsResult checks before retrying.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                100
            )
            // The read is deferred to onRequestPermissionsResult after the user answers.
            return
        }
        // lastLocation can deliver null when no fix is cached; then nothing is drawn and the start
        // field keeps its text.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                location?.let {
                    val latLng = LatLng(location.latitude, location.longitude)
                    // Stored before drawing so that onMapReady can still draw it if mapDraw finds
                    // mMap unset.
                    this.latLng = latLng
                    mapDraw(latLng)
                    getAddressFromLocation(location)
                }
            }
            .addOnFailureListener {
                Log.d("TAG", "Failed to get current location: ${it.message}")
            }
    }

    private fun getAddressFromLocation(location: Location) {
        val geocoder = Geocoder(this, Locale.getDefault())
        // Stays empty when the lookup fails or finds nothing, so the start field is then cleared.
        var addressString = ""

        lifecycleScope.launch {
            try {
                // The lookup blocks, so it runs on IO.
                val addresses: MutableList<Address>? = withContext(Dispatchers.IO) {
                    // Asks for at most one result; only its first address line is used.
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)
                }
                if (!addresses.isNullOrEmpty()) {
                    val address: Address = addresses[0]
                    addressString = address.getAddressLine(0) ?: ""
                }
            } catch (e: Exception) {
                Log.e("TAG", "Unable to get address: ${e.message}")
            }
            // Runs on the main thread after the try, so it is reached on success, no result and
            // failure alike.
            binding.startSearchText1.setText(addressString)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Either location permission granted at the prompt reads the location as at launch.
        if (requestCode == 100 && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            getCurrentLocation()
        }
    }

    override fun onDestroy() {
        // The banner is released before the activity's own teardown.
        admobBannerAds?.removeBanner()
        super.onDestroy()
    }
}
