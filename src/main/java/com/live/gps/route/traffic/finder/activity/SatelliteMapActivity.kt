/*
 * Shows a Google map centred on the device's last known location, lets the user switch between
 * normal, satellite and hybrid views, and searches for places by typed or spoken text. Each edit
 * of the search field starts a LocationIQ autocomplete request off the main thread, and the parsed
 * names fill the suggestion list. Tapping a suggestion geocodes it with the platform Geocoder and
 * moves the camera. The last fix is stored in latLng so that onMapReady can draw it if the
 * location arrived before the map. A banner ad is loaded through Facebook when its flag is set,
 * with AdMob used otherwise or after a Facebook error.
 */
package com.live.gps.route.traffic.finder.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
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
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.ActivitySatelliteEarthMapBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.utils.ConstantsUtils
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class SatelliteMapActivity : AppCompatActivity(), OnMapReadyCallback {
    lateinit var binding: ActivitySatelliteEarthMapBinding
    private lateinit var mMap: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Last known device position, null until the first successful fix; onMapReady reads it to draw
     * a location that arrived before the map.
     */
    private var latLng: LatLng? = null
    private lateinit var admobBannerAds: AdmobBannerAds
    /**
     * Request code for the speech recognizer; onActivityResult accepts results only when the code
     * matches.
     */
    private val REQUEST_CODE_STT = 10
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySatelliteEarthMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        setupClickListeners()

        // With the Facebook flag on, AdMob is only a fallback, reached through fbBannerAdError;
        // with it off, AdMob loads at once.
        if (AdConstant.FBMap_App_Banner_Control) {
            FBBannerAds.showFBBannerAds(
                context = this@SatelliteMapActivity,
                admobPlaceHolder = binding.admobPlaceHolder,
                adsContainerLayout = binding.adsContainerLayout,
                shimmerLayout = binding.shimmerLayout,
                object : FBBannerAds.FBBannerAdListener {
                    override fun fbBannerAdError() {
                        loadAds()
                    }
                },
            )
        } else {
            loadAds()
        }


        binding.toolBarnew5.visibility = View.VISIBLE
        // Only "earth_map" and "threedmap" change the title; any other value or a missing extra
        // keeps the title from the layout.
        val mapType = intent.getStringExtra("map_type")
        if (mapType == "earth_map") {
            binding.title.setText(R.string.earth_map)
        } else if (mapType == "threedmap") {
            binding.title.setText(R.string._3d_map)
        }
        binding.ivBacknew5.setOnClickListener { finish() }


        binding.endSearchText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Every change to the text fires a new request, including text set from code: voice
            // input, a tapped suggestion and the reverse-geocoded address all come back through
            // here.
            override fun afterTextChanged(s: Editable?) {
                val query = binding.endSearchText.text.toString()
                if (query.isEmpty()) {
                    binding.listView.visibility = View.GONE
                    binding.clearTextbtn.visibility = View.GONE
                } else {
                    // Start fetching results from LocationIQ API
                    performGeocodingLocationIQ(query)
                    binding.listView.visibility = View.VISIBLE
                    binding.clearTextbtn.visibility = View.VISIBLE
                }
            }
        })

        // Clear text button functionality
        binding.clearTextbtn.setOnClickListener {
            // Setting empty text runs the watcher, which hides the list and sets the button to
            // GONE; the line after that then changes the button to INVISIBLE.
            binding.endSearchText.setText("")
            binding.listView.visibility = View.GONE
            ConstantsUtils.hideKeyboard(this)
            binding.clearTextbtn.visibility = View.INVISIBLE
        }

        // Automatically fetch the current location when the activity is created
        getCurrentLocation()

    }

    private fun setupClickListeners() {
        // Only the tapped button keeps the selector background. ivRetroMap selects the hybrid map
        // type. A tap before the map is ready changes only the buttons.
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
        binding.btnVoice.setOnClickListener {
            getSpeechInput()
        }
    }

    /**
     * The map is ready only after this callback, so mMap stays uninitialized until then. If
     * getCurrentLocation has already stored a fix, that fix is drawn here; otherwise it is drawn
     * when the location callback runs.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        latLng?.let { mapDraw(it) }
    }

    /**
     * Clears every marker and overlay, then animates to zoom 17 over 3000 ms and places one
     * marker. Exceptions are only printed, so a failed draw leaves the map as it was.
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


    private fun getSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // Asks the recognizer for the device's default locale, for example "en-US", as a BCP
            // 47 tag.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        }
        try {
            // Throws ActivityNotFoundException when no app can handle speech recognition; that
            // case ends in a toast, not a crash.
            startActivityForResult(intent, REQUEST_CODE_STT)
        } catch (e: ActivityNotFoundException) {
            showMessage("Your Device Doesn't Support Speech Input")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled recognition, a different request code or missing data is ignored. From the
        // recognizer's ranked list, only the first entry is used.
        if (requestCode == REQUEST_CODE_STT && resultCode == RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!result.isNullOrEmpty()) {
                val query = result[0]
                // Setting the text runs the watcher, so the spoken phrase immediately starts an
                // autocomplete search.
                binding.endSearchText.setText(Editable.Factory.getInstance().newEditable(query))
            }
        }
    }

    private fun performGeocodingLocationIQ(query: String) {
        // Runs on the IO dispatcher because execute() blocks until the response arrives. Only the
        // list update goes back to the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val client = OkHttpClient()
                // The base URL can be overridden by the "locationiq.url" system property.
                // addQueryParameter percent-encodes the query, so spaces and symbols in typed text
                // are sent correctly.
                val url = System.getProperty("locationiq.url", "https://us1.locationiq.com")!!
                    .toHttpUrl().newBuilder()
                    .addPathSegments("v1/autocomplete.php")
                    .addQueryParameter("key", "YOUR_LOCATIONIQ_API_KEY")
                    .addQueryParameter("q", query)
                    .build()

                val request = Request.Builder().url(url).build()
                val response = client.newCall(request).execute()
                // A missing body gives null, which parses to an empty list; the suggestion list is
                // then emptied, not left with stale entries.
                val responseBody = response.body?.string()

                val addressResults = parseAddressResults(responseBody)
                // For example, if "Par" and then "Paris" are typed, a late answer for "Par" no
                // longer matches the field and is discarded, so it cannot overwrite the "Paris"
                // results.
                withContext(Dispatchers.Main) {
                    // An answer to text that has changed since is dropped.
                    if (query == binding.endSearchText.text.toString()) updateList(addressResults)
                }
            } catch (e: IOException) {
                // Only network failures are caught here. Parse errors are handled inside
                // parseAddressResults.
                Log.e("TAG", "Request failed: ${e.message}")
            }
        }
    }

    /**
     * Accepts two shapes: a top-level JSON array of results, or an object with a "results" array.
     * Null or empty input, any other shape, an object without "results" and malformed JSON all
     * give an empty list, so callers never receive null.
     */
    fun parseAddressResults(jsonResponse: String?): List<AddressResult> {
        val gson = Gson()
        val addressResults = mutableListOf<AddressResult>()
        try {
            if (jsonResponse.isNullOrEmpty()) return addressResults

            val jsonElement: JsonElement = gson.fromJson(jsonResponse, JsonElement::class.java)

            when {
                // For example, [{"display_name":"Paris"}] gives one AddressResult. The whole array
                // is converted before addAll, so a conversion error adds nothing.
                jsonElement.isJsonArray -> addressResults.addAll(
                    gson.fromJson(
                        jsonElement,
                        Array<AddressResult>::class.java
                    ).toList()
                )

                jsonElement.isJsonObject -> {
                    val resultsArray =
                        jsonElement.asJsonObject.getAsJsonArray("results")
                    if (resultsArray != null) {
                        addressResults.addAll(
                            gson.fromJson(
                                resultsArray,
                                Array<AddressResult>::class.java
                            ).toList()
                        )
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            Log.e("TAG", "Failed to parse JSON: ${e.message}")
        } catch (e: Exception) {
            Log.e("TAG", "Unexpected error during JSON parsing: ${e.message}")
        }
        return addressResults
    }

    fun updateList(addressResults: List<AddressResult>) {
        // The click handler looks up positions in this same list, so a tapped row maps to the name
        // the adapter was built from.
        val addressList = addressResults.map { it.display_name }
        val adapter = CustomAdapter(this, R.layout.search_list_item, addressList)
        binding.listView.adapter = adapter

        binding.listView.setOnItemClickListener { _, _, position, _ ->
            val selectedAddress = addressList[position]
            // This setText runs the watcher, which starts a new request and shows the list. The
            // next line hides the list again, so later results fill the list without showing it.
            binding.endSearchText.setText(selectedAddress)
            binding.listView.visibility = View.GONE
            searchLocation(selectedAddress)
            ConstantsUtils.hideKeyboard(this)
        }
    }

    /**
     * Forward geocoding happens here, separate from the LocationIQ suggestions. Only the camera
     * moves, to zoom 15 over 1500 ms.
     */
    private fun searchLocation(location: String?) {
        val geocoder = Geocoder(this)
        lifecycleScope.launch {
            try {
                // Without a Geocoder backend on the device, the lookup is skipped and a toast is
                // shown.
                if (Geocoder.isPresent()) {
                    // Takes at most one match. The camera moves without adding a marker or
                    // clearing the old one. The lookup blocks, so it runs on IO.
                    val addressList = withContext(Dispatchers.IO) { geocoder.getFromLocationName(location, 1) }
                    if (!addressList.isNullOrEmpty()) {
                        val address = addressList[0]
                        val position = LatLng(address.latitude, address.longitude)
                        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, 15f)
                        mMap.animateCamera(cameraUpdate, 1500, null)
                    } else {
                        showMessage("Location not found")
                    }
                } else {
                    showMessage("Geocoder service is not available")
                }
            } catch (e: IOException) {
                // Network failures in the platform Geocoder arrive as IOException and get a
                // message about connectivity. Any other error gets the generic message.
                Log.e("SatelliteMapActivity", "Geocoder IOException: ${e.message}")
                showMessage("Failed to retrieve location. Please check your network.")
            } catch (e: CancellationException) {
                // Leaving the screen during the lookup is no error to report.
                throw e
            } catch (e: Exception) {
                Log.e("SatelliteMapActivity", "Unexpected error: ${e.message}")
                showMessage("An unexpected error occurred.")
            }
        }
    }

    /**
     * Either fine or coarse permission is enough. Permission is requested only when both are
     * missing, and this call then returns without a location. A later tap on the current-location
     * button checks again.
     */
    private fun getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                100
            )
            return
        }

        // Get last known location
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    val currentLatLng = LatLng(location.latitude, location.longitude)
                    // Stored before drawing so that onMapReady can draw this position if the map
                    // is not ready yet.
                    this.latLng = currentLatLng
                    mapDraw(currentLatLng)
                    // The reverse-geocoded address then fills the search field.
                    getAddressFromLocation(location)
                }
            }
            .addOnFailureListener {
                Log.d("TAG", "Failed to get current location: ${it.message}")
            }
    }

    private fun getAddressFromLocation(location: Location) {
        val geocoder = Geocoder(this, Locale.getDefault())
        // Stays empty when the lookup fails or finds nothing, and in that case the search field is
        // cleared.
        var currentAddress = ""

        // Bound to the activity's lifecycle, so the field is not updated after the screen is
        // destroyed.
        lifecycleScope.launch {
            try {
                // The lookup blocks, so it runs on IO.
                val addresses = withContext(Dispatchers.IO) {
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)
                }
                if (!addresses.isNullOrEmpty()) {
                    val address = addresses[0]
                    currentAddress = address.getAddressLine(0) ?: ""
                }
            } catch (e: Exception) {
                Log.e("TAG", "Unable to get address: ${e.message}")
            }
            // Runs after the try block even when the lookup failed. The watcher then either starts
            // a search for the address or, for empty text, hides the list.
            binding.endSearchText.setText(currentAddress)
            // Needed because the setText above runs the watcher, which makes the list visible for
            // a non-empty address.
            binding.listView.visibility = View.GONE
        }
    }

    private fun loadAds() {
        // A new AdmobBannerAds is created on every call, including the fallback from a Facebook
        // error.
        admobBannerAds = AdmobBannerAds(this@SatelliteMapActivity)

        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // The control flag is passed with the unit ID; how it gates loading is decided
                // inside AdmobBannerAds.
                admobBannerAds.loadBannerAds(
                    adsContainer = binding.adsContainerLayout,
                    adsPlaceholder = binding.admobPlaceHolder,
                    shimmerPlaceholder = binding.shimmerLayout,
                    adUnitId = AdConstant._5_Mediation_Banner,
                    adControl = AdConstant.__5_Mediation_Banner_Control,
                    bannerCallBack = object : BannerCallBack {
                        override fun onAdLoaded() {}

                        override fun onAdFailedToLoad(adError: String) {
                            // On failure the whole ad container is hidden, so no empty space is
                            // left where the banner would go.
                            binding.adsContainerLayout.visibility = View.GONE
                        }

                        override fun onAdImpression() {}
                    })
            } catch (e: Exception) {
                Log.e("AdLoadingError", "Error loading ads", e)
            }
        }
    }

    /**
     * Shows a short toast; the callers shown all run on the main thread.
     */
    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }


}
