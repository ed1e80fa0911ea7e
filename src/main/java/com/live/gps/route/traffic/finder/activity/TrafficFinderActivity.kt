/*
 * Shows a traffic-enabled Google map centred on the device's last known location and lets the user
 * search for places by typing or by voice. Each edit of the search box sends an autocomplete
 * request on an IO coroutine. The parsed labels fill the list, and a tapped label is geocoded
 * again with the platform Geocoder to move the camera and add a marker. Location reads need fine
 * or coarse permission, and a grant at the prompt triggers a fresh read. mMap exists only after
 * onMapReady, so a fix that arrives first is kept in latLng and drawn once the map is ready.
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
import android.widget.PopupWindow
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
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.ActivityTrafficFinderBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.utils.ConstantsUtils
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class TrafficFinderActivity : AppCompatActivity() ,OnMapReadyCallback{

    private var popupWindow: PopupWindow?=null
    /**
     * Matched in onActivityResult to pick out the speech recognizer's answer from other results.
     */
    private val REQUEST_CODE_STT = 10
    /**
     * Last known device position, written by both location reads and replayed by onMapReady when
     * the fix came before the map.
     */
    private var latLng: LatLng? = null
    /**
     * Assigned only in onMapReady; the map-type handlers check isInitialized and mapDraw relies on
     * its catch for the time before that.
     */
    private lateinit var mMap: GoogleMap
    private var mLocation: Location? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    internal lateinit var binding: ActivityTrafficFinderBinding
    /**
     * Created only in loadAds, which runs either at once or after the FBBannerAds banner reports
     * an error.
     */
    private lateinit var admobBannerAds: AdmobBannerAds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrafficFinderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        supportActionBar?.hide()

       binding.apply {

           val mapFragment =
               supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
           // The map loads asynchronously, and onMapReady is called later on the main thread,
           // after onCreate has returned.
           mapFragment.getMapAsync(this@TrafficFinderActivity)

           // With the control flag on, the FBBannerAds banner is tried first and loadAds serves
           // only as its error fallback; with it off, the second helper loads straight away.
           if (com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant.FBMap_App_Banner_Control) {
               FBBannerAds.showFBBannerAds(
                   this@TrafficFinderActivity,
                   admobPlaceHolder,
                   adsContainerLayout,
                   shimmerLayout,
                   object : FBBannerAds.FBBannerAdListener {
                       override fun fbBannerAdError() {
                           loadAds()
                       }
                   }
               )
           } else {
               loadAds()
           }
           etSearchText.requestFocus()
           ivBack.setOnClickListener {
               finish()
           }
           setupClickListeners()
           // Must be assigned before the two calls below, since both dereference it. With
           // permission already held, the last location is read twice; without it, the permission
           // request is issued twice.
           fusedLocationClient = LocationServices.getFusedLocationProviderClient(this@TrafficFinderActivity)
           checkLocationPermission()
           setupTextWatcher()
           getCurrentLocation()

       }

    }

    /**
     * Either fine or coarse permission is enough. Only when both are missing is the request made,
     * with code 100, which onRequestPermissionsResult checks.
     */
    private fun checkLocationPermission() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request permission
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                100
            )
        } else {
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                if (location != null) {
                    mLocation = location
                    latLng =
                        LatLng(location.latitude, location.longitude)
                    // This can run before onMapReady. Its catch absorbs the unassigned mMap, and
                    // onMapReady draws again from latLng.
                    mapDraw(latLng!!)
                }
            }
        }
    }

    private fun setupTextWatcher() {
        binding.apply {
            etSearchText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No-op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // No-op
                }

                // Every change runs this, including text set by voice input, a list pick or
                // reverse geocoding. Non-empty text starts a new request and shows the list before
                // any results arrive; empty text hides the list and the clear button and sends
                // nothing.
                override fun afterTextChanged(s: Editable?) {
                    val query = etSearchText.text.toString()
                    if (query.isEmpty()) {
                        listView.visibility = View.GONE
                        clearTextbtn.visibility = View.GONE
                    } else {
                        performGeocodingLocationIQ(query)
                        listView.visibility = View.VISIBLE
                        clearTextbtn.visibility = View.VISIBLE

                    }
                }
            })

            clearTextbtn.setOnClickListener {
                etSearchText.setText("")
                listView.visibility = View.GONE
                ConstantsUtils.hideKeyboard(this@TrafficFinderActivity)
                // The setText above has already run the watcher's empty branch, which set GONE.
                // This line leaves the button INVISIBLE, keeping its layout space until text
                // appears again.
                clearTextbtn.visibility = View.INVISIBLE
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            btnVoice.setOnClickListener {
                getSpeechInput()
            }
            // A map-type tap before the map is ready changes only the buttons.
            ivNormalMap.setOnClickListener {
                if (::mMap.isInitialized) mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                ivNormalMap.setBackgroundResource(R.drawable.selector)
                ivSatelliteMap.setBackgroundResource(0)
                ivRetroMap.setBackgroundResource(0)
            }
            ivSatelliteMap.setOnClickListener {
                if (::mMap.isInitialized) mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
                ivNormalMap.setBackgroundResource(0)
                ivSatelliteMap.setBackgroundResource(R.drawable.selector)
                ivRetroMap.setBackgroundResource(0)
            }
            ivRetroMap.setOnClickListener {
                // The third button applies MAP_TYPE_HYBRID, which is satellite imagery with road
                // and place labels.
                if (::mMap.isInitialized) mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID)
                ivNormalMap.setBackgroundResource(0)
                ivSatelliteMap.setBackgroundResource(0)
                ivRetroMap.setBackgroundResource(R.drawable.selector)
            }
            ivCurrentLocation.setOnClickListener {
                getCurrentLocation()
            }
        }
    }

    /**
     * Turns on the live traffic layer and applies the raw "normal" style. If a location fix
     * arrived earlier, it is drawn now.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.isTrafficEnabled = true
        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.normal))
        if (latLng != null) {
            mapDraw(latLng!!)
        }
    }

    /**
     * Removes every marker, animates to zoom 17 over 3000 ms, then adds one marker at loc. Any
     * exception is caught, including the one for mMap not yet assigned.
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

    /**
     * Asks for free-form recognition in the device locale, passed as a language tag such as
     * "en-US". The answer returns through onActivityResult with REQUEST_CODE_STT.
     */
    private fun getSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        }
        try {
            startActivityForResult(intent, REQUEST_CODE_STT)
        } catch (e: ActivityNotFoundException) {
            showMessage("Your Device Doesn't Support Speech Input")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first recognition result is used. Assigning it to the search box fires the text
        // watcher, so spoken input starts an autocomplete search just like typing.
        if (requestCode == REQUEST_CODE_STT && resultCode == RESULT_OK) {
            val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!result.isNullOrEmpty()) {
                val sentence = result[0]
                binding.etSearchText.text = Editable.Factory.getInstance().newEditable(sentence)
            }
        }
    }

    /**
     * Builds a new AdmobBannerAds on every call. A reported load failure hides the whole ad
     * container, and exceptions thrown while starting the load are only logged.
     */
    private fun loadAds() {
        admobBannerAds = AdmobBannerAds(this)
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                admobBannerAds.loadBannerAds(
                    binding.adsContainerLayout,
                    binding.admobPlaceHolder,
                    binding.shimmerLayout,
                    com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant._5_Mediation_Banner,
                    com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant.__5_Mediation_Banner_Control,
                    object : BannerCallBack {
                        override fun onAdLoaded() {
                        }

                        override fun onAdFailedToLoad(adError: String) {
                            binding.adsContainerLayout.visibility = View.GONE
                        }
                        override fun onAdImpression() {
                        }
                    }
                )
            } catch (e: Exception) {
                Log.e("AdLoadingError", "Error loading ads", e)
            }
        }
    }

    /**
     * Each call launches its own coroutine and cancels none, so several requests can be in flight
     * while the user types; the check on the main thread keeps only the one matching the current
     * text. The base URL comes from the "locationiq.url" system property when it is set.
     * addQueryParameter encodes the query, so spaces and symbols are safe to pass.
     */
    private fun performGeocodingLocationIQ(query: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val client = OkHttpClient()
                val url = System.getProperty("locationiq.url", "https://us1.locationiq.com")!!
                    .toHttpUrl().newBuilder()
                    .addPathSegments("v1/autocomplete.php")
                    .addQueryParameter("key", "YOUR_LOCATIONIQ_API_KEY")
                    .addQueryParameter("q", query)
                    .build()

                val request = Request.Builder()
                    .url(url)
                    .build()

                val response = client.newCall(request).execute()
                // A missing body gives null here, which parseAddressResults turns into an empty
                // list.
                val json = response.body?.string()

                // Parse the JSON response to get the search results
                val addressResults = parseAddressResults(json)

                // Update the listView with search results; an answer to text that has changed since
                // is dropped.
                withContext(Dispatchers.Main) {
                    if (query == binding.etSearchText.text.toString()) updateList(addressResults)
                }
            } catch (e: IOException) {
                Log.e("GeocodingError", e.message ?: "Unknown Error")
            }
        }
    }

     /**
      * Null or empty input and malformed JSON all give an empty list. Otherwise each array element
      * becomes one AddressResult in order, so [{"display_name":"A"},{"display_name":"B"}] yields
      * two results, A then B.
      */
     fun parseAddressResults(json: String?): List<AddressResult> {
        val addressList = mutableListOf<AddressResult>()
        if (!json.isNullOrEmpty()) {
            try {
                val gson = Gson()
                val jsonArray = gson.fromJson(json, Array<JsonElement>::class.java)
                jsonArray?.let {
                    for (element in it) {
                        val addressResult = gson.fromJson(element, AddressResult::class.java)
                        addressList.add(addressResult)
                    }
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return addressList
    }

     /**
      * Replaces the adapter on every call. The click listener captures this call's addressList, so
      * a tapped position maps to the labels now shown. A tap puts the label in the search box,
      * which starts one more autocomplete request, then hides the list and geocodes the label.
      */
     fun updateList(addressResults: List<AddressResult>) {
        val addressList = addressResults.map { it.display_name }
        val adapter = CustomAdapter(this, R.layout.search_list_item, addressList)
        binding.listView.adapter = adapter

        // Set onClick listener for listView items
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            val selectedAddress = addressList[position]
            binding.etSearchText.setText(selectedAddress)
            binding.listView.visibility = View.GONE
            searchLocation(selectedAddress)
            ConstantsUtils.hideKeyboard(this)
        }
    }

    /**
     * Unlike mapDraw, this does not clear the map, so markers from earlier picks stay. The camera
     * moves at zoom 16 over 1500 ms. The coroutine resumes on the main thread, where the map calls
     * must run.
     */
    private fun searchLocation(location: String) {
        val geocoder = Geocoder(this)
        lifecycleScope.launch {
            try {
                // Asks for at most one match for the selected label, which is geocoded again by
                // the platform geocoder. The lookup blocks, so it runs on IO.
                val addressList = withContext(Dispatchers.IO) { geocoder.getFromLocationName(location, 1) }

                // An empty result, or null from the geocoder, tells the user nothing matched
                // instead of moving the map.
                if (!addressList.isNullOrEmpty()) {
                    val address = addressList[0]
                    val latLng = LatLng(address.latitude, address.longitude)
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16f)
                    mMap.animateCamera(cameraUpdate, 1500, null)
                    mMap.addMarker(MarkerOptions().position(latLng))
                } else {
                    showMessage("Location not found")
                }
            } catch (e: IOException) {
                Log.e("GeocodingError", e.message ?: "Unknown Error")
            }
        }
    }

    /**
     * Uses the same permission gate as checkLocationPermission, but returns after the request; a
     * later grant comes back here through onRequestPermissionsResult. A successful read also fills
     * the search box with the street address. A null location, when no fix is cached, changes
     * nothing.
     */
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
            // Request permission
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
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            location?.let {
                latLng = LatLng(it.latitude, it.longitude)
                mapDraw(latLng!!)
                getAddressFromLocation(it)
            }
        }.addOnFailureListener { e ->
            Log.d("TAG", "Failed to get current location: ${e.message}")
        }
    }

    /**
     * Only the first address line of the first match is used. Any failure gives an empty string,
     * which clears the search box.
     */
    private fun getAddressFromLocation(location: Location) {
        val geocoder = Geocoder(this, Locale.getDefault())
        lifecycleScope.launch {
            val address: String = try {
                // Reverse geocoding can throw, for example without network. Any failure falls
                // back to an empty string. The lookup blocks, so it runs on IO.
                val addresses = withContext(Dispatchers.IO) {
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)
                }
                if (!addresses.isNullOrEmpty()) {
                    addresses[0].getAddressLine(0) ?: ""
                } else {
                    ""
                }
            } catch (e: Exception) {
                Log.e("TAG", "Unable to get address: ${e.message}")
                ""
            }
            // Setting the text fires the watcher, which may start a request and show the list;
            // hiding the list on the next line undoes that right away.
            binding.etSearchText.setText(address)
            binding.listView.visibility = View.GONE
        }
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Either location permission granted at the prompt reads the location as at launch. The
        // launch asks twice; Android answers the second ask at once with empty results.
        if (requestCode == 100 && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            getCurrentLocation()
        }
    }

    /**
     * Dismisses the popup if it is still showing, so it is not left attached to the destroyed
     * window, then drops the reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        popupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        popupWindow = null
    }
}
