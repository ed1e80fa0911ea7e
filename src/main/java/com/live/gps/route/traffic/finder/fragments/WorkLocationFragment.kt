/*
 * Lets the user pick a work location on a Google map and then either save it or, once one is
 * stored, start turn-by-turn navigation to it. Typed text goes out as an HTTP autocomplete request
 * through OkHttp, and the parsed suggestions fill a list. A chosen suggestion is geocoded through
 * MyGeo to move the camera and fill the address label. The device's last known location, an
 * address returned through the back-stack entry's saved state, and the stored locations observed
 * from MainActivity's view model all feed the shared latLng and address fields that mapDraw and
 * the start button read.
 */
package com.live.gps.route.traffic.finder.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.applovin.sdk.AppLovinSdkUtils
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
import com.live.gps.route.traffic.finder.activity.AddressResult
import com.live.gps.route.traffic.finder.activity.CustomAdapter
import com.live.gps.route.traffic.finder.activity.MainActivity
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.FragmentHomeLocationBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.utils.MyGeo
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Callbacks share state here: mMap exists only after onMapReady, latLng holds the last position
 * found by any source, and the button's text decides which of its two actions runs.
 */
class WorkLocationFragment : BaseFragment<FragmentHomeLocationBinding>(), OnMapReadyCallback {
    private lateinit var admobBannerAds: AdmobBannerAds

    private lateinit var mMap: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var mLocation: Location? = null
    /**
     * Most recent position from the last location, a saved-state address or a chosen suggestion;
     * the save action needs it to be non-null.
     */
    var latLng: LatLng? = null
    /**
     * Set by the saved-state observer and by the reverse lookup of the last location;
     * searchLocation leaves it unchanged.
     */
    var address: Address? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return getPersistentView(
            inflater, container, savedInstanceState,
            R.layout.fragment_home_location, true
        )
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getMapAsync later calls onMapReady on this fragment, so drawing done before that shows
        // nothing.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        setupClickListeners()

        // The flag picks which banner to try first, so loadAds runs either straight away or only
        // after the first banner reports an error.
        if (AdConstant.FBMap_App_Banner_Control) {
            FBBannerAds.showFBBannerAds(requireContext(), binding.admobPlaceHolder,
                binding.adsContainerLayout, binding.shimmerLayout,
                object : FBBannerAds.FBBannerAdListener {
                    override fun fbBannerAdError() {
                        loadAds()
                    }
                })
        } else {
            loadAds()
        }
        // Created once per view; the save action shows this same instance each time.
        addLocationDialogFragment = AddLocationDialogFragment(false)
        // Another screen can put a string under the key "address" in this entry's saved state.
        // Each value is geocoded in a coroutine and, when found, replaces address and latLng and
        // redraws the marker. A null lookup leaves everything unchanged.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("address")
            ?.observe(viewLifecycleOwner) { address ->
                lifecycleScope.launch {
                    MyGeo.with(requireContext())
                        .getAddress(address)?.let {
                            this@WorkLocationFragment.address = it
                            latLng = LatLng(it.latitude, it.longitude)
                            mapDraw(latLng!!)
                        }
                }
            }

        binding.enterSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit sends a new request, so typing five letters issues five requests, and the
            // check in onResponse drops every reply whose query no longer matches the box. An
            // empty box hides the list and the clear button without sending a request.
            override fun afterTextChanged(s: Editable?) {
                val query = binding.enterSearchText.text.toString()
                if (query.isEmpty()) {
                    binding.listView.visibility = View.GONE
                    binding.clearTextbtn.visibility = View.GONE
                } else {
                    performGeocodingLocationIQ(query)
                    binding.listView.visibility = View.VISIBLE
                    binding.clearTextbtn.visibility = View.VISIBLE
                }
            }

        })

        // Clearing also hides btnStart, which the item click listener shows again after a
        // suggestion is picked. INVISIBLE keeps the clear button's space, unlike the GONE used by
        // the text watcher.
        binding.clearTextbtn.setOnClickListener {
            binding.enterSearchText.text = null
            binding.listView.visibility = View.GONE
            hideKeyboard(requireActivity())
            binding.btnStart.visibility = View.GONE
            binding.clearTextbtn.visibility = View.INVISIBLE
        }
        binding.enterSearchText.isCursorVisible = true
        // Initialize location
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without either location permission the last location is never read here. latLng
            // stays null until another source sets it, and the save button then calls
            // initializeLocation, which stops at the same check.
            Log.i("LocationTesting", "return")
            return
        }
        initializeLocation()
    }

    private lateinit var addLocationDialogFragment: AddLocationDialogFragment

    private fun performGeocodingLocationIQ(query: String) {
        val client = OkHttpClient()
        // The host can be overridden by the locationiq.url system property. OkHttp's builder
        // encodes the query, so spaces or an '&' in the typed text stay inside the q parameter.
        val baseUrl = System.getProperty("locationiq.url", "https://us1.locationiq.com")!!
            .toHttpUrl().newBuilder()
            .addPathSegments("v1/autocomplete.php")
            .addQueryParameter("key", "YOUR_LOCATIONIQ_API_KEY")
            .addQueryParameter("q", query)
            .build()

        val request = Request.Builder()
            .url(baseUrl)
            .build()
        // enqueue runs the callbacks on an OkHttp worker thread, so parsing happens there and only
        // the list update moves to the main thread.
        client.newCall(request).enqueue(object : Callback {
            // A failed request is only logged, and the list keeps its previous suggestions.
            override fun onFailure(call: Call, e: IOException) {
                Log.e("TAG", "Request failed: ${e.message}")
            }


            override fun onResponse(call: Call, response: Response) {
                // The body is read whatever the HTTP status. A null body reaches the parser as
                // null and yields an empty list.
                val responseData = response.body?.string()
                val parsedList = parseAddressResults(responseData)
                // The adapter and views may only be touched on the main thread. The answer is
                // dropped once the screen has gone or the box holds other text, so a late answer
                // never replaces a newer one.
                AppLovinSdkUtils.runOnUiThread {
                    if (isAdded && query == binding.enterSearchText.text.toString()) updateList(parsedList)
                }

            }
        })
    }

    /**
     * Accepts two shapes: a bare JSON array of results, or an object whose "results" member is
     * that array. Any other shape, a null or empty string, or a parse failure yields an empty
     * list, so callers never receive null. For example, an array with one object gives one
     * AddressResult, while an object with only an "error" member gives none.
     */
    private fun parseAddressResults(jsonResponse: String?): List<AddressResult> {
        return try {
            val gson = Gson()
            val results = mutableListOf<AddressResult>()

            if (!jsonResponse.isNullOrEmpty()) {
                val element = gson.fromJson(jsonResponse, JsonElement::class.java)

                when {
                    element.isJsonArray -> {
                        val array = gson.fromJson(element, Array<AddressResult>::class.java)
                        results.addAll(array.toList())
                    }

                    element.isJsonObject -> {
                        val obj = element.asJsonObject
                        // getAsJsonArray returns null when the member is absent and throws when it
                        // holds a non-array; the generic catch turns that throw into an empty
                        // list.
                        val innerArray = obj.getAsJsonArray("results")
                        if (innerArray != null) {
                            val array = gson.fromJson(innerArray, Array<AddressResult>::class.java)
                            results.addAll(array.toList())
                        }
                    }
                }
            } else {
                Log.e("TAG", "Empty or null JSON response")
            }

            results
        } catch (e: JsonSyntaxException) {
            Log.e("TAG", "Failed to parse JSON: ${e.message}")
            emptyList()
        } catch (e: Exception) {
            Log.e("TAG", "Unexpected error during JSON parsing: ${e.message}")
            emptyList()
        }
    }


    /**
     * Each reply builds a new adapter and a listener that captures this reply's places, so
     * position indexes the same list that is on screen.
     */
    private fun updateList(addressResults: List<AddressResult>) {
        val places = addressResults.map { it.display_name }
        val adapter = CustomAdapter(
            requireContext(),
            R.layout.search_list_item,
            places
        )
        binding.listView.adapter = adapter

        binding.listView.setOnItemClickListener { _, _, position, _ ->
            val selectedPlace = places[position]
            // setText fires the text watcher, which sends another autocomplete request and makes
            // the list visible; the next line hides it again.
            binding.enterSearchText.setText(selectedPlace)
            binding.listView.visibility = View.GONE
            // The chosen text is geocoded again to move the camera and become the place to save.
            searchLocation(selectedPlace)
            hideKeyboard(requireActivity())
            binding.btnStart.visibility = View.VISIBLE
        }
    }

    @SuppressLint("MissingPermission")
    private fun initializeLocation() {

        // A new client is made on every call, including each retry from the save button.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // lastLocation gives the cached fix and can deliver null, in which case nothing is drawn
        // and latLng keeps its old value. The marker is drawn at once, while the two address
        // lookups finish afterwards.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            location?.let {
                mLocation = location
                // Move the map camera to the user's location
                latLng = LatLng(it.latitude, it.longitude)
                mapDraw(latLng!!)
                // MyGeo fills address in the background, while geoCoder separately fills the
                // visible label with the first address line.
                lifecycleScope.launch {
                    MyGeo.with(requireContext())
                        .getAddress(latLng!!)?.let {
                            address = it
                        }
                }
                try {
                    // maxResults 1 asks for a single match. Any failure, including a null list, is
                    // caught and leaves the label as it was.
                    var addresses = geoCoder.getFromLocation(it.latitude, it.longitude, 1)
                    if (addresses!!.size > 0) {
                        // The address line already ends with the locality and the country.
                        val addressLine = addresses[0].getAddressLine(0)
                        binding.locationTv.text =
                            (Editable.Factory.getInstance().newEditable(addressLine))
                    }
                } catch (ex: Exception) {

                }
            }
            Log.i("LocationTesting", "" + location?.latitude)
        }
    }

    /**
     * Moves the camera without redrawing the marker, animating over 1500 ms to zoom 16. The label
     * takes the chosen name rather than a geocoded line.
     */
    private fun searchLocation(location: String) {
        // MyGeo looks the name up off the main thread, and a failed lookup gives null.
        lifecycleScope.launch {
            val address = MyGeo.with(requireContext()).getAddress(location)

            if (address != null) {
                latLng = LatLng(address.latitude, address.longitude)
                binding.locationTv.setText(location)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng!!, 16f), 1500, null)
            } else {
                Toast.makeText(requireContext(), "Location not found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupClickListeners() {
        // Re-centres on the stored latLng, which may be a searched place rather than the device
        // position; nothing happens while it is null.
        binding.ivCurrentLocation.setOnClickListener {
            latLng?.let {
                mapDraw(it)
            }
        }
        val homeLocationViewModel = (activity as MainActivity).homeLocationViewModel
        // Every entry with isHome false switches the screen to route mode: the search bar hides
        // and the button text becomes "Start Route", which the click listener compares to choose
        // its action. With several such entries, the last one's address ends up in the label. A
        // later emission with no work entry does not switch back.
        homeLocationViewModel.getAllLocations.observe(viewLifecycleOwner) { locations ->
            locations?.let {
                for (location in it) {
                    if (location.isHome.not()) {
                        binding.startSearchBar.visibility = View.GONE
                        binding.locationTv.setText(location.address)
                        binding.btnStart.text = "Start Route"
                        binding.btnStart.icon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_baseline_navigation_24)

                    }
                }
            }
        }

        binding.btnStart.setOnClickListener {
            // The mode is read from the visible text, so this literal must match the one set by
            // the observer above.
            if (binding.btnStart.text.toString().equals("Start Route")) {
                // One navigation intent is started for each stored work entry.
                homeLocationViewModel.getAllLocations.value?.let {
                    for (location in it) {
                        if (!location.isHome) {
                            startNavigation(location.address)
                        }
                    }
                }

            } else {
                // In save mode the position goes to the shared view model before the dialog opens,
                // and the label text is stored as the work address. With latLng null the button
                // asks for the last location instead, so a second tap is needed to save.
                if (latLng != null) {
                    homeLocationViewModel.latLng = latLng
                    addLocationDialogFragment.show(parentFragmentManager, "Add Place Dialog")
                    val address = binding.locationTv.text.toString()
                    SharedPrefsUtils.setWorkLocation(requireContext(),address)
                } else {
                    initializeLocation()
                }
            }


        }


    }

    private fun startNavigation(destination: String) {

        // The address is encoded into the URI, so a '#' or '&' in it stays part of the query, and
        // the google.navigation scheme asks a maps app for turn-by-turn directions.
        val gmmIntentUri = Uri.parse("google.navigation:q=${Uri.encode(destination)}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        try {
            // When no app handles the URI, startActivity throws ActivityNotFoundException and the
            // user sees a message instead.
            startActivity(mapIntent)
        } catch (ex: ActivityNotFoundException) {
            showMessage("Please install a maps application!")
        }

    }


    override fun onMapReady(googleMap: GoogleMap) {
        // mMap is set only here. Calls to mapDraw before this point fail on the uninitialized
        // property and are swallowed there, so the known position is drawn now.
        mMap = googleMap
        latLng?.let { mapDraw(it) }

    }


    /**
     * Clears every overlay before adding one marker, so at most one marker is shown. Zoom 17 is
     * one step closer than the 16 used by searchLocation.
     */
    fun mapDraw(loc: LatLng) {
        try {
            mMap.clear()
            mMap.addMarker(MarkerOptions().position(loc))

            //move map camera
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(loc, 17f))
        } catch (ex: Exception) {

        }
    }


    /**
     * AdmobBannerAds is built from the host activity, and the load runs on the main dispatcher
     * inside lifecycleScope. A failed load hides the ad container, and an exception thrown while
     * starting the load is only logged.
     */
    private fun loadAds() {
        admobBannerAds = AdmobBannerAds(context as Activity)
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                admobBannerAds.loadBannerAds(binding.adsContainerLayout,
                    binding.admobPlaceHolder,
                    binding.shimmerLayout,
                    AdConstant._5_Mediation_Banner,
                    AdConstant.__5_Mediation_Banner_Control,
                    object : BannerCallBack {
                        override fun onAdFailedToLoad(adError: String) {
                            // GONE removes the banner's reserved space from the layout, so the map
                            // takes it over.
                            binding.adsContainerLayout.visibility = View.GONE

                        }

                        override fun onAdLoaded() {

                        }

                        override fun onAdImpression() {

                        }
                    })
            } catch (e: Exception) {
                Log.e("AdLoadingError", "Error loading ads", e)
            }
        }
    }
}
