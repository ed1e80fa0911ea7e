/*
 * Lets the user pick a place on a map, either from the device's last known position or from an
 * address found by typed or spoken search, and then either saves it as the home location or opens
 * turn-by-turn navigation to it. Each text change sends an autocomplete request off the main
 * thread. Only a reply that still matches the field's text fills the suggestion list. Picking a
 * suggestion geocodes it and moves the single map pin. The current-location path stores latLng,
 * draws it once the map is ready, and writes the reverse-geocoded address into the same search
 * field, which itself re-triggers the text watcher.
 */
package com.live.gps.route.traffic.finder.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.net.Uri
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
import androidx.core.net.toUri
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
import com.google.gson.JsonSyntaxException
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.ActivityHomeLocationBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.utils.ConstantsUtils
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Because the activity is its own OnMapReadyCallback, mMap stays uninitialized until onMapReady
 * runs, so every drawing path goes through mapDraw's guard.
 */
class ActivityHomeLocation : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Request code that pairs getSpeechInput's launch with the branch in onActivityResult.
     */
    private val REQUEST_CODE_STT = 10
    private lateinit var mMap: GoogleMap
    private var _binding: ActivityHomeLocationBinding? = null
    /**
     * Valid only between onCreate and onDestroy; any access after onDestroy nulls _binding throws.
     */
    private val binding get() = _binding!!
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var popupWindow: PopupWindow? = null
    private lateinit var admobBannerAds: AdmobBannerAds

    /**
     * Set only by a successful current-location fix, never by a search, and used by the Save
     * branch of btnStart as a precondition.
     */
    private var latLng: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityHomeLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // With the flag on, the Facebook banner is tried first and an error falls back to the
        // AdMob banner, so at most one loadAds call happens per path.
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
                }
            )
        } else {
            loadAds()
        }

        setupSearchBar()
        setupMapFragment()
        setupClickListeners()
        getCurrentLocation()
    }

    private fun setupSearchBar() {
        binding.enterSearchText.requestFocus()
        binding.enterSearchText.isCursorVisible = true

        binding.enterSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Programmatic setText calls elsewhere also land here, so they show the list and start
            // a network query just as typing does.
            override fun afterTextChanged(s: Editable?) {
                val query = binding.enterSearchText.text.toString()
                if (query.isEmpty()) {
                    binding.listView.visibility = View.GONE
                    binding.clearTextbtn.visibility = View.GONE
                } else {
                    // One request is sent per edit, with no debounce; typing "abc" starts three
                    // requests, and only the one for "abc" survives the staleness check.
                    performGeocodingLocationIQ(query)
                    binding.listView.visibility = View.VISIBLE
                    binding.clearTextbtn.visibility = View.VISIBLE
                }
            }
        })

        binding.clearTextbtn.setOnClickListener { clearSearchText() }
    }

    /**
     * setText("") runs the watcher, which sets the clear button to GONE; the next lines then
     * override it to INVISIBLE, so the button keeps its layout space.
     */
    private fun clearSearchText() {
        binding.enterSearchText.setText("")
        binding.listView.visibility = View.GONE
        binding.clearTextbtn.visibility = View.INVISIBLE
        ConstantsUtils.hideKeyboard(this)
    }

    private fun setupMapFragment() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    private fun getCurrentLocation() {
        // Permission is requested only when neither fine nor coarse location is granted; either
        // one alone is enough to go on.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), LOCATION_PERM
            )
            return
        }

        // lastLocation can be null, for example with no recent fix, and then nothing is drawn and
        // latLng keeps its old value.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                location?.let {
                    val latLng = LatLng(it.latitude, it.longitude)
                    this.latLng = latLng
                    mapDraw(latLng)
                    updateAddress(it)
                }
            }
            .addOnFailureListener { exception ->
                Log.d("LocationError", "Failed to get current location: ${exception.message}")
            }
    }

    /**
     * Setting the text triggers the watcher, which shows the list and sends a query; hiding the
     * list afterwards keeps the later reply's adapter out of view.
     */
    private fun updateAddress(location: Location) {
        val geocoder = Geocoder(this, Locale.getDefault())
        lifecycleScope.launch {
            try {
                // Asks for at most one address and shows only its first line. The lookup blocks,
                // so it runs on IO.
                val addresses = withContext(Dispatchers.IO) {
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)
                }
                val address = addresses?.firstOrNull()?.getAddressLine(0) ?: "Location not available"
                binding.enterSearchText.setText(address)
                binding.listView.visibility = View.GONE
            } catch (e: IOException) {
                Log.e("GeocoderError", "Unable to get address: ${e.message}")
            }
        }
    }

    /**
     * Covers a location fix that arrived before the map was ready, when mapDraw returned early.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        latLng?.let { mapDraw(it) }
    }

    private fun mapDraw(latLng: LatLng) {
        // Before the map is ready there is nothing to draw on; onMapReady draws the kept latLng.
        if (!::mMap.isInitialized) return
        // Clearing first leaves exactly one marker, and the camera then animates over 3000 ms to
        // zoom level 17 on the point.
        mMap.clear()
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 17f)
        mMap.animateCamera(cameraUpdate, 3000, null)
        mMap.addMarker(MarkerOptions().position(latLng))
    }

    private fun performGeocodingLocationIQ(query: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val client = OkHttpClient()
                // The base URL can be overridden with the locationiq.url system property;
                // otherwise the default host is used.
                val url = System.getProperty("locationiq.url", "https://us1.locationiq.com")!!
                    .toHttpUrl().newBuilder()
                    .addPathSegments("v1/autocomplete.php")
                    .addQueryParameter("key", "YOUR_LOCATIONIQ_API_KEY")
                    .addQueryParameter("q", query)
                    .build()

                val request = Request.Builder()
                    .url(url)
                    .build()

                // This is a blocking call, which is safe here only because the coroutine runs on
                // Dispatchers.IO; only IOException is caught.
                val response = client.newCall(request).execute()

                // A null body makes Gson return null, which becomes an empty list. The body is
                // expected to be a JSON array of objects with display_name; any other body, such
                // as the error object, also gives an empty list.
                val results = parseAddressResults(response.body?.string())
                withContext(Dispatchers.Main) {
                    // An answer to text that has changed since is dropped.
                    if (query == binding.enterSearchText.text.toString()) updateList(results)
                }

            } catch (e: IOException) {
                Log.e("GeocodingError", "Error in geocoding: ${e.message}")
            }
        }
    }

    // Function to parse the JSON string into a list of AddressResult objects
    fun parseAddressResults(json: String?): List<AddressResult> {
        val gson = Gson()
        return try {
            // A body such as [{"display_name":"A"},{"display_name":"B"}] gives two results, and
            // malformed JSON throws JsonSyntaxException, which becomes an empty list.
            gson.fromJson(json, Array<AddressResult>::class.java)?.toList() ?: emptyList()
        } catch (e: JsonSyntaxException) {
            emptyList()
        }
    }

    // Function to update the list with the parsed addresses
    fun updateList(addressResults: List<AddressResult>) {
        val displayNames = addressResults.map { it.display_name }
        val adapter = CustomAdapter(this, R.layout.search_list_item, displayNames)
        binding.listView.adapter = adapter

        // position indexes the same displayNames list the adapter was built from, so a tap always
        // maps to the text shown; each call replaces both the adapter and this listener.
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = displayNames[position]
            // This setText runs the watcher, which makes the list visible and queries again; the
            // next line hides the list once more.
            binding.enterSearchText.setText(selectedItem)
            binding.listView.visibility = View.GONE
            searchLocation(selectedItem)
            binding.btnStart.visibility=View.VISIBLE
        }
    }

    private fun searchLocation(location: String) {
        val geocoder = Geocoder(this)
        lifecycleScope.launch {
            try {
                // Takes only the first match. The point found here moves the pin but does not
                // update the latLng field. The lookup blocks, so it runs on IO.
                val addresses = withContext(Dispatchers.IO) { geocoder.getFromLocationName(location, 1) }
                if (!addresses.isNullOrEmpty()) {
                    val address = addresses[0]
                    val latLng = LatLng(address.latitude, address.longitude)
                    mapDraw(latLng)
                } else {
                    showMessage("Location not found")
                }
            } catch (e: IOException) {
                Log.e("GeocoderError", "Unable to find location: ${e.message}")
            }
        }
    }

    /**
     * AdMob banner setup; a load failure hides the whole ad container.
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
                        override fun onAdLoaded() {}
                        override fun onAdImpression() {}
                        override fun onAdFailedToLoad(adError: String) {
                            binding.adsContainerLayout.visibility = View.GONE
                        }
                    })
            } catch (e: Exception) {
                Log.e("AdLoadingError", "Error loading ads", e)
            }
        }
    }

    private fun setupClickListeners() {
        binding.ivCurrentLocation.setOnClickListener {
            getCurrentLocation()
        }

        binding.btnVoice.setOnClickListener {
            getSpeechInput()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // The button's label picks the action: "Start Route" opens navigation to the field's text,
        // and any other label saves that text as home.
        binding.btnStart.setOnClickListener {

            if (binding.btnStart.text.toString()=="Start Route"){
                if (!binding.enterSearchText.text.isNullOrEmpty()){
                    startNavigation(binding.enterSearchText.text.toString())
                }
            }else{
                // Only the text is saved, not coordinates, and only after a current-location fix
                // has set latLng.
                if (latLng!=null) {
                    SharedPrefsUtils.setHomeLocation(
                        this@ActivityHomeLocation,
                            binding.enterSearchText.text.toString()
                    )
                    finish()
                }
            }

        }




    }

    companion object {
        /**
         * Request code passed with the location permission request.
         */
        private const val LOCATION_PERM = 100
    }

    private fun startNavigation(mAddress: String) {
        // The address is URI-encoded, so spaces and commas survive inside the google.navigation
        // query.
        val gmmIntentUri: Uri = "google.navigation:q=${Uri.encode(mAddress)}".toUri()
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        try {
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            showMessage("Please install a maps application!")
        }
    }

    private fun getSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // Asks for free-form recognition in the device's default language tag.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        }
        try {
            startActivityForResult(intent, REQUEST_CODE_STT)
        } catch (e: ActivityNotFoundException) {
            showMessage("Your Device Doesn't Support Speech Input")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_STT -> if (resultCode == RESULT_OK && data != null) {
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                val editableText = result?.firstOrNull()?.let {
                    Editable.Factory.getInstance().newEditable(it)
                }
                // Setting the text starts the watcher and a search; with no results, editableText
                // is null and the field becomes empty.
                binding.enterSearchText.text = editableText

            }
        }
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the binding here means the binding getter must not be used after destroy;
        // coroutines in lifecycleScope are cancelled along with the activity.
        _binding = null
        popupWindow?.dismiss()
        popupWindow = null
    }

}
