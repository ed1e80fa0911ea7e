/*
 * Shows a map screen where the user types or speaks a destination and sends it to an external
 * navigation app, with a banner ad shown alongside. onCreate picks the Facebook banner or AdMob,
 * wires the search field and buttons, asks for the map asynchronously and requests the last known
 * location. The location and the map can arrive in either order, so the location is kept in latLng
 * and drawn both when it arrives and when onMapReady runs. Speech results come back through
 * onActivityResult and fill the search field, whose text decides whether the clear and start
 * buttons show.
 */
package com.live.gps.route.traffic.finder.activity

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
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
import com.google.android.gms.tasks.Task
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.ActivityNavigationBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.utils.ConstantsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * mMap is set only inside the onMapReady callback, so code that touches it either checks
 * isInitialized or relies on a catch block.
 */
class NavigationActivity : AppCompatActivity(), OnMapReadyCallback {
    lateinit var binding: ActivityNavigationBinding
    private lateinit var mMap: GoogleMap
    // Request code for the speech recognizer
    private val REQUEST_CODE_STT = 10
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Created only when loadAds runs. It stays null when the Facebook banner succeeds, which
     * onDestroy handles with a null-safe call.
     */
    private var admobBannerAds: AdmobBannerAds? = null

    /**
     * Holds the last fix from the fused provider, so onMapReady can draw it if the location
     * arrived before the map.
     */
    private var latLng: LatLng? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavigationBinding.inflate(layoutInflater)

        setContentView(binding.root)

        supportActionBar?.hide()

        // With the Facebook flag on, AdMob loads only as a fallback after the Facebook banner
        // reports an error. Otherwise AdMob loads directly.
        if (AdConstant.FBMap_App_Banner_Control) {
            FBBannerAds.showFBBannerAds(
                this@NavigationActivity,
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

        binding.etSearchText.requestFocus()
        binding.etSearchText.isCursorVisible = true
        binding.etSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Both buttons show only while the field holds text. For example, typing "a" shows
                // both, and deleting it hides both again.
                if (binding.etSearchText.text.toString().isEmpty()) {
                    binding.clearTextbtn.visibility = View.GONE
                    binding.btnStart.visibility = View.GONE
                } else {
                    binding.clearTextbtn.visibility = View.VISIBLE
                    binding.btnStart.visibility = View.VISIBLE
                }
            }
        })

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.clearTextbtn.setOnClickListener {
            // setText("") fires afterTextChanged, which sets both buttons to GONE. The lines below
            // then leave the clear button INVISIBLE, so it keeps its layout space.
            binding.etSearchText.setText("")
            ConstantsUtils.hideKeyboard(this)
            binding.btnStart.visibility = View.GONE
            binding.clearTextbtn.visibility = View.INVISIBLE
        }

        // The cast requires the layout to hold a SupportMapFragment with id map. getMapAsync later
        // calls onMapReady on the main thread.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        setupClickListeners()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // This must run after fusedLocationClient is assigned on the line above, because
        // getCurrentLocation reads it.
        getCurrentLocation()
    }

    private fun getCurrentLocation() {
        // The request is made only when neither fine nor coarse location is granted, since either
        // one is enough to read the last location. After requesting, the method returns without
        // reading a location.
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), 100
            )
            return
        }
        // lastLocation can yield null, for example when no fix is cached. In that case nothing is
        // drawn and latLng keeps its previous value.
        val locationTask: Task<Location> = fusedLocationClient.lastLocation
        locationTask.addOnSuccessListener { location: Location? ->
            if (location != null) {
                latLng = LatLng(location.latitude, location.longitude)
                // If the map is not ready yet, the catch in mapDraw absorbs the uninitialized mMap
                // error, and onMapReady draws from latLng later.
                mapDraw(latLng!!)
            }
        }.addOnFailureListener { e: Exception ->
            Log.d("TAG", "Failed to get current location: " + e.message)
        }
    }

    private fun setupClickListeners() {
        // These three handlers keep exactly one of the map-type buttons showing the selector
        // background. A tap before the map is ready changes only the buttons.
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
            // Sets the hybrid type, which is the same type onMapReady applies at start.
            if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            binding.ivNormalMap.setBackgroundResource(0)
            binding.ivSatelliteMap.setBackgroundResource(0)
            binding.ivRetroMap.setBackgroundResource(R.drawable.selector)
        }
        binding.ivCurrentLocation.setOnClickListener {
           getCurrentLocation()
        }
        binding.btnVoice.setOnClickListener {
            getSpeechInput()
        }
        binding.btnStart.setOnClickListener {
            // The text is checked again at tap time. An empty field shows a prompt instead of
            // launching navigation.
            if (binding.etSearchText.text.toString().isNotEmpty()) {
                startNavigation(binding.etSearchText.text.toString())
            } else {
                ConstantsUtils.showMessage(this, "Please Enter Destination Address")
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The map starts in hybrid type. A location that arrived before the map is drawn here.
        googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        if (latLng != null) {
            mapDraw(latLng!!)
        }
    }

    /**
     * Clears all markers, animates the camera over 3000 ms to zoom 17 centred on loc, then adds
     * one marker. Repeated calls therefore leave a single marker.
     */
    private fun mapDraw(loc: LatLng) {
        try {
            mMap.clear()
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(loc, 17f)
            mMap.animateCamera(cameraUpdate, 3000, null)
            mMap.addMarker(MarkerOptions().position(loc))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startNavigation(mAddress: String) {
        val gmmIntentUri =
            Uri.parse("google.navigation:q=${Uri.encode(mAddress)}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // If no installed app handles the scheme, startActivity throws ActivityNotFoundException,
        // which is turned into a message.
        try {
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            ConstantsUtils.showMessage(
                this@NavigationActivity,
                "Please install a maps application!"
            )
        }
    }

    private fun getSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // Recognition uses the device locale as a language tag, for example en-US.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())

        try {
            startActivityForResult(intent, REQUEST_CODE_STT)
        } catch (e: ActivityNotFoundException) {
            ConstantsUtils.showMessage(
                this@NavigationActivity, "Your Device Doesn't Support Speech Input"
            )
        }
    }

    /**
     * Only results for REQUEST_CODE_STT with RESULT_OK are read. Cancelled or empty results leave
     * the field unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_STT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val res = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (res != null && res.isNotEmpty()) {
                    // The first entry is the recognizer's top-ranked match.
                    val text = res[0]
                    val editableText = Editable.Factory.getInstance().newEditable(text)
                    // Setting the text fires the watcher, so the clear and start buttons appear.
                    binding.etSearchText.text = editableText
                }
            }
        }
    }

    private fun loadAds() {
        admobBannerAds = AdmobBannerAds(this@NavigationActivity)
        // The banner is loaded on the main dispatcher because it works on views. Exceptions thrown
        // while starting the load are logged instead of crashing the screen.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                admobBannerAds!!.loadBannerAds(
                    binding.adsContainerLayout,
                    binding.admobPlaceHolder,
                    binding.shimmerLayout,
                    AdConstant._5_Mediation_Banner,
                    AdConstant.__5_Mediation_Banner_Control,
                    object : BannerCallBack {
                        override fun onAdLoaded() {}

                        override fun onAdImpression() {}

                        override fun onAdFailedToLoad(adError: String) {
                            // On failure the whole container is hidden, so no empty ad space
                            // remains.
                            binding.adsContainerLayout.visibility = View.GONE
                        }
                    }
                )
            } catch (e: Exception) {
                Log.e("AdLoadingError", "Error loading ads", e)
            }
        }
    }

    override fun onDestroy() {
        // Releases the AdMob banner before the activity is torn down. When only the Facebook
        // banner was used, admobBannerAds is null and this does nothing.
        admobBannerAds?.removeBanner()
        super.onDestroy()
    }
}
