/*
 * Lets the user tap points on a map and shows their area and outline length, recomputed when the
 * points or either unit spinner change. Map taps append to points. drawPoints then clears the map,
 * redraws the markers and the line or polygon, and calls showMeasurements. showMeasurements
 * divides the companion's metric results by the chosen unit's size. A search field queries a place
 * autocomplete service off the main thread and lists the matches; picking one moves the camera,
 * and a spoken query fills the field. One of two banner routes, chosen by a flag, loads an ad,
 * which is removed in onDestroy.
 */
package com.live.gps.route.traffic.finder.activity

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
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
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.ActivityAreaMeasurementBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.utils.ConstantsUtils
import com.live.gps.route.traffic.finder.utils.GeneralUtils
import java.io.IOException
import java.util.Locale
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Measures the points the user taps on the map: the area they enclose and the length of their
 * outline, each in the unit chosen in its spinner.
 */
class AreaMeasurementActivity : AppCompatActivity(), OnMapReadyCallback {
    lateinit var binding: ActivityAreaMeasurementBinding
    private lateinit var mMap: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var admobBannerAds: AdmobBannerAds? = null
    /**
     * Request code that onActivityResult matches to pick out the speech recognizer's answer.
     */
    private val REQUEST_CODE_STT = 10

    /** The marked points, in the order they were tapped. */
    private val points = mutableListOf<LatLng>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAreaMeasurementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // With the flag set, the first banner kind is tried and loadAds runs only when it reports
        // an error; without the flag, loadAds runs directly.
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

        // Spinner positions line up with the unit lists' indexes, which showMeasurements relies on
        // to look up a unit's size.
        binding.areaSpinner.adapter =
            ArrayAdapter(this, R.layout.spinner_item, AREA_UNITS.map { it.first })
        binding.distanceSpinner.adapter =
            ArrayAdapter(this, R.layout.spinner_item, DISTANCE_UNITS.map { it.first })
        val unitListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                showMeasurements()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // One listener serves both spinners, since a change to either redraws both values.
        binding.areaSpinner.onItemSelectedListener = unitListener
        binding.distanceSpinner.onItemSelectedListener = unitListener

        setupClickListeners()
        setupSearch()
    }

    private fun setupClickListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivdefault.setOnClickListener { selectMapType(GoogleMap.MAP_TYPE_NORMAL, binding.ivdefault) }
        binding.ivsatellite.setOnClickListener { selectMapType(GoogleMap.MAP_TYPE_SATELLITE, binding.ivsatellite) }
        binding.ivterrain.setOnClickListener { selectMapType(GoogleMap.MAP_TYPE_TERRAIN, binding.ivterrain) }
        binding.ivCurrentLocation.setOnClickListener { getCurrentLocation() }
        binding.btnVoice.setOnClickListener { getSpeechInput() }
        binding.deleteBtn.setOnClickListener {
            // Clearing and redrawing also resets both measurements to 0.00.
            points.clear()
            drawPoints()
        }
        binding.share.setOnClickListener {
            // With fewer than two points both values are 0, so there is nothing to share.
            if (points.size < 2) {
                ConstantsUtils.showMessage(this, "Mark at least two points on the map")
            } else {
                // Uses the already formatted field texts and the unit labels shown in the
                // spinners.
                val text = "Area: ${binding.area.text} ${binding.areaSpinner.selectedItem}\n" +
                        "Distance: ${binding.distance.text} ${binding.distanceSpinner.selectedItem}"
                GeneralUtils.shareTextData(text, this)
            }
        }
    }

    /** Only the tapped button keeps the selector background. */
    private fun selectMapType(type: Int, button: View) {
        mMap.mapType = type
        for (view in listOf(binding.ivdefault, binding.ivsatellite, binding.ivterrain)) {
            view.setBackgroundResource(if (view == button) R.drawable.selector else 0)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        // Each tap appends, so tap order decides the polygon's outline and the distance path.
        mMap.setOnMapClickListener { point ->
            points.add(point)
            drawPoints()
        }
        getCurrentLocation()
    }

    /** Marks every point and joins them: a line for two points, an area from three. */
    private fun drawPoints() {
        // clear removes every marker and shape, so each call rebuilds the whole drawing from
        // points instead of patching it.
        mMap.clear()
        points.forEach { mMap.addMarker(MarkerOptions().position(it)) }
        if (points.size >= 3) {
            mMap.addPolygon(PolygonOptions().addAll(points).strokeColor(Color.RED).fillColor(0x33FF0000))
        } else if (points.size == 2) {
            mMap.addPolyline(PolylineOptions().addAll(points).color(Color.RED))
        }
        showMeasurements()
    }

    private fun showMeasurements() {
        val areaUnit = AREA_UNITS[binding.areaSpinner.selectedItemPosition].second
        val distanceUnit = DISTANCE_UNITS[binding.distanceSpinner.selectedItemPosition].second
        // Locale.US keeps a dot as the decimal separator. Example: 10,000 square meters with
        // Hectares selected is 10000 / 10000, shown as 1.00.
        binding.area.setText(String.format(Locale.US, "%.2f", area(points) / areaUnit))
        binding.distance.setText(String.format(Locale.US, "%.2f", distance(points) / distanceUnit))
    }

    private fun getCurrentLocation() {
        // Either fine or coarse permission is enough; with neither, permissions are requested and
        // this call ends without moving the camera.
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
        // A null last location, possible with no recent fix, leaves the camera where it is.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                location?.let { moveTo(LatLng(it.latitude, it.longitude)) }
            }
            .addOnFailureListener {
                Log.d("TAG", "Failed to get current location: ${it.message}")
            }
    }

    private fun moveTo(latLng: LatLng) {
        // Zoom 17 over 1.5 seconds; the null callback means nothing runs when the animation
        // finishes or is cancelled.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f), 1500, null)
    }

    //------------------------ Place search ---------------------------//
    private fun setupSearch() {
        binding.endSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any text change, including setText from speech or from a picked place, starts a new
            // search while the field is not empty.
            override fun afterTextChanged(s: Editable?) {
                val query = binding.endSearchText.text.toString()
                if (query.isEmpty()) {
                    binding.listView.visibility = View.GONE
                    binding.clearTextbtn.visibility = View.GONE
                } else {
                    searchPlaces(query)
                    binding.listView.visibility = View.VISIBLE
                    binding.clearTextbtn.visibility = View.VISIBLE
                }
            }
        })
        binding.clearTextbtn.setOnClickListener {
            binding.endSearchText.setText("")
            ConstantsUtils.hideKeyboard(this)
        }
    }

    private fun searchPlaces(query: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // A system property can replace the base address; the autocomplete path and the
                // query parameters are appended to it.
                val url = System.getProperty("locationiq.url", "https://us1.locationiq.com")!!
                    .toHttpUrl().newBuilder()
                    .addPathSegments("v1/autocomplete.php")
                    .addQueryParameter("key", "YOUR_LOCATIONIQ_API_KEY")
                    .addQueryParameter("q", query)
                    .build()
                // A blocking call, which this coroutine can make because it runs on the IO
                // dispatcher.
                val json = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body?.string()
                // No match answers an error object instead of an array: no places then.
                val places = runCatching {
                    Gson().fromJson(json, Array<AddressResult>::class.java).toList()
                }.getOrDefault(emptyList())
                // The list adapter is view state, so the results switch back to the main thread
                // before they are shown.
                withContext(Dispatchers.Main) { showPlaces(places) }
            } catch (e: IOException) {
                Log.e("GeocodingError", e.message ?: "Unknown Error")
            }
        }
    }

    private fun showPlaces(places: List<AddressResult>) {
        // The click listener below captures this same places list, so a clicked position indexes
        // the row that was shown.
        binding.listView.adapter =
            CustomAdapter(this, R.layout.search_list_item, places.map { it.display_name })
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            val place = places[position]
            binding.endSearchText.setText(place.display_name)
            // After setText, whose watcher shows the list again.
            binding.listView.visibility = View.GONE
            ConstantsUtils.hideKeyboard(this)
            moveTo(LatLng(place.lat.toDouble(), place.lon.toDouble()))
        }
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
        // Cancelled recognitions and other request codes are ignored.
        if (requestCode == REQUEST_CODE_STT && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!result.isNullOrEmpty()) {
                // The first result is the recognizer's top match; setting it fires the text
                // watcher, which searches for it.
                binding.endSearchText.setText(result[0])
            }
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
                    // A failed banner hides its container, so no empty space is left for it.
                    override fun onAdFailedToLoad(adError: String) {
                        binding.adsContainerLayout.visibility = View.GONE
                    }
                })
        }
    }

    override fun onDestroy() {
        // The banner is removed before super.onDestroy tears the activity down.
        admobBannerAds?.removeBanner()
        super.onDestroy()
    }

    companion object {
        /** Each area unit with its size in square meters. */
        val AREA_UNITS = listOf(
            "Square Meters" to 1.0,
            "Square Kilometers" to 1_000_000.0,
            "Hectares" to 10_000.0,
            "Acres" to 4046.8564224,
            "Square Feet" to 0.09290304,
            "Square Miles" to 2_589_988.110336
        )

        /** Each distance unit with its length in meters. */
        val DISTANCE_UNITS = listOf(
            "Meters" to 1.0,
            "Kilometers" to 1000.0,
            "Feet" to 0.3048,
            "Miles" to 1609.344
        )

        /**
         * Radius in meters of the sphere both formulas assume; area scales with its square and
         * distance scales with it linearly.
         */
        private const val EARTH_RADIUS = 6_371_009.0

        /**
         * Square meters enclosed by the points taken as a polygon on a spherical earth; fewer than
         * three points enclose nothing.
         */
        fun area(points: List<LatLng>): Double {
            if (points.size < 3) return 0.0
            var sum = 0.0
            // Every edge adds its longitude span times (2 + the sines of both latitudes),
            // including the closing edge from the last point back to the first through the modulo.
            for (i in points.indices) {
                val a = points[i]
                val b = points[(i + 1) % points.size]
                sum += Math.toRadians(b.longitude - a.longitude) *
                        (2 + sin(Math.toRadians(a.latitude)) + sin(Math.toRadians(b.latitude)))
            }
            // The sign follows the tapping direction, so abs makes clockwise and counter-clockwise
            // agree. Example: (0,0), (0,1), (1,0) as latitude, longitude give edge terms 0.034907,
            // -0.035211 and 0, a sum of -0.000305. Times R²/2 that is about 6.18e9 square meters,
            // close to a flat triangle with 111 km legs.
            return abs(sum) * EARTH_RADIUS * EARTH_RADIUS / 2
        }

        /**
         * Meters along the points in order (great circles); from three points the outline closes
         * back to the first.
         */
        fun distance(points: List<LatLng>): Double {
            // Two points give one segment; from three points on, the first point is appended so
            // the closing edge counts, matching the drawn polygon.
            val outline = if (points.size >= 3) points + points[0] else points
            return outline.zipWithNext { a, b ->
                val dLat = Math.toRadians(b.latitude - a.latitude)
                val dLon = Math.toRadians(b.longitude - a.longitude)
                val h = sin(dLat / 2).pow(2) +
                        cos(Math.toRadians(a.latitude)) * cos(Math.toRadians(b.latitude)) * sin(dLon / 2).pow(2)
                // Haversine: h is the squared half-chord and 2R·asin(√h) is the arc. Example:
                // points one degree of latitude apart give h ≈ 7.615e-5 and about 111,195 meters.
                2 * EARTH_RADIUS * asin(sqrt(h))
            }.sum()
        }
    }
}
