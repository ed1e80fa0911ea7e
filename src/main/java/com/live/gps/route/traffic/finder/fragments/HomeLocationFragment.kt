/*
 * Lets the user pick a home location on a Google map and either save it or start navigation to a
 * saved one. The chosen point lives in latLng, and four sources can overwrite it: the device's
 * last known location, an address string passed back through the navigation saved state, a typed
 * search against the LocationIQ autocomplete endpoint, and a pick from the result list. mapDraw
 * shows that point, and onMapReady redraws it when the map arrives after the point. The start
 * button reads its own label to choose between saving the point and navigating to a stored home
 * entry. A banner ad loads at the bottom, through AdMob directly or as a fallback after the
 * Facebook banner fails.
 */
package com.live.gps.route.traffic.finder.fragments

import android.Manifest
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
import com.google.android.gms.tasks.Task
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
import com.live.gps.route.traffic.finder.database.location.HomeLocationEntity
import com.live.gps.route.traffic.finder.databinding.FragmentHomeLocationBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.utils.MyGeo
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class HomeLocationFragment : BaseFragment<FragmentHomeLocationBinding>(), OnMapReadyCallback {
    private lateinit var mMap: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Device position from getLastLocation; unlike latLng, searches and picks never overwrite it.
     */
    private var mLocation: Location? = null
    private lateinit var addLocationDialogFragment: AddLocationDialogFragment
    private lateinit var admobBannerAds: AdmobBannerAds


    /**
     * The point the map, the current-location button and the save action all use; it can hold a
     * searched place rather than the device's position.
     */
    var latLng: LatLng? = null
    /**
     * Geocoded address for the current point, filled by MyGeo lookups but not read elsewhere in
     * this class.
     */
    var address: Address? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return getPersistentView(
            inflater,
            container,
            savedInstanceState,
            R.layout.fragment_home_location,
            true
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map fragment is a child of this fragment, so it is looked up in
        // childFragmentManager; the map arrives later in onMapReady.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
        setupClickListeners()
        // With the Facebook flag set, AdMob loads only from the error callback, so at most one
        // banner request is made per path.
        if(AdConstant.FBMap_App_Banner_Control){
            FBBannerAds.showFBBannerAds(
                context = requireContext(),
                admobPlaceHolder = binding.admobPlaceHolder,
                adsContainerLayout = binding.adsContainerLayout,
                shimmerLayout = binding.shimmerLayout,
                callback = object : FBBannerAds.FBBannerAdListener {
                    override fun fbBannerAdError() {
                       loadAds()
                    }
                }
            )

        }else{
            loadAds()

        }

        // The dialog is created once here and reused each time the save button shows it.
        addLocationDialogFragment = AddLocationDialogFragment(true)
        val navBackStackEntry = findNavController().currentBackStackEntry

        // Another screen can send back a place name under the key "address"; it is geocoded on a
        // coroutine, and a null result leaves the current point unchanged.
        navBackStackEntry?.savedStateHandle?.getLiveData<String?>("address")
            ?.observe(viewLifecycleOwner) { result ->
                lifecycleScope.launch {
                    val myGeo = MyGeo.with(requireContext())
                    val foundAddress = myGeo.getAddress(result!!)
                    if (foundAddress != null) {
                        address = foundAddress
                        latLng = LatLng(foundAddress.latitude, foundAddress.longitude)
                        latLng?.let { mapDraw(it) }
                    }
                }
            }
        // If neither fine nor coarse location is granted, setup stops here, so the search box, the
        // clear button and the last-location lookup are never wired; the map, ads and saved-state
        // observer above still are.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.i("LocationTesting", "return")
            return
        }
        binding.enterSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Each edit sends one network request with the whole text; no debounce is applied, and
            // stale answers are dropped in onResponse.
            override fun afterTextChanged(editable: Editable) {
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
        // setText("") runs the watcher's empty branch first, which hides the list and this button;
        // the lines after it then hide the start button and leave the clear button invisible.
        binding.clearTextbtn.setOnClickListener {
            binding.enterSearchText.setText("")
            binding.listView.visibility = View.GONE
            hideKeyboard(requireActivity())
            binding.btnStart.visibility = View.GONE
            binding.clearTextbtn.visibility = View.INVISIBLE
        }

        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(requireContext())
        // getLastLocation can succeed with null, for example when no fix is cached; then nothing
        // is drawn and only the log line runs.
        val lastKnownLocation: Task<Location> =
            fusedLocationClient.getLastLocation()
        lastKnownLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                mLocation = location
                latLng = LatLng(location.latitude, location.longitude)
                mapDraw(latLng!!)
                // This MyGeo lookup fills address only; the visible text comes from the geocoder
                // call below.
                lifecycleScope.launch {
                    val myGeo = MyGeo.with(requireContext())
                    val foundAddress = myGeo.getAddress(latLng!!)
                    if (foundAddress != null) {
                        address = foundAddress
                    }
                }
                try {
                    // maxResults is 1, so only the first address line of the first match goes into
                    // locationTv; any geocoder exception is ignored and leaves the text as it was.
                    val addresses: List<Address>? = geoCoder.getFromLocation(
                        mLocation!!.latitude,
                        mLocation!!.longitude, 1
                    )
                    if (addresses != null && addresses.size > 0) {
                        binding.locationTv.setText(
                            Editable.Factory.getInstance().newEditable(addresses[0].getAddressLine(0))
                        )
                    }
                } catch (e: Exception) {
                }
            }
            Log.i("LocationTesting", location?.latitude.toString())

        }

    }

    /**
     * A new OkHttpClient is built per keystroke; the base URL can be replaced through the
     * "locationiq.url" system property, and the path and query are appended to it.
     */
    private fun performGeocodingLocationIQ(query: String) {
        val client = OkHttpClient()

        val url = System.getProperty("locationiq.url", "https://us1.locationiq.com")!!.toHttpUrl().newBuilder()
            .addPathSegments("v1/autocomplete.php")
            .addQueryParameter("key", "YOUR_LOCATIONIQ_API_KEY")
            .addQueryParameter("q", query).build()

        val request = Request.Builder().url(url).build()

        // enqueue returns at once; the answer arrives on a background thread.
        client.newCall(request).enqueue(object : Callback {
            // Runs on an OkHttp background thread. Parsing happens here, and only the list update
            // is posted to the UI thread: it is dropped once the screen has gone or the box holds
            // other text, so a late answer never replaces a newer one.
            override fun onResponse(call: Call, response: Response) {
                val jsonResponse = response.body?.string()
                val addressResults = parseAddressResults(jsonResponse)
                AppLovinSdkUtils.runOnUiThread {
                    if (isAdded && query == binding.enterSearchText.text.toString()) updateList(addressResults)
                }
            }

            // A failed request is only logged, so the list keeps showing the previous results.
            override fun onFailure(call: Call, e: IOException) {
                Log.e("TAG", "Request failed: ${e.message}")
            }
        })
    }

    /**
     * Accepts two shapes: a top-level JSON array, or an object with a "results" array. For
     * example, "[{...},{...}]" gives two entries, while an object without "results" gives an empty
     * list. Null, empty or malformed input also gives an empty list, so callers never get an
     * exception.
     */
    private fun parseAddressResults(jsonResponse: String?): List<AddressResult> {


        val gson = Gson()
        val addressResults = mutableListOf<AddressResult>()
        try {
            if (!jsonResponse.isNullOrEmpty()) {
                val jsonElement = gson.fromJson(jsonResponse, JsonElement::class.java)
                if (jsonElement.isJsonArray) {
                    val results = gson.fromJson(jsonElement, Array<AddressResult>::class.java)
                    addressResults.addAll(results.toList())
                } else if (jsonElement.isJsonObject) {
                    val jsonObject = jsonElement.asJsonObject
                    // getAsJsonArray returns null when the member is missing, and throws if it is
                    // not an array; that case is caught by the generic handler below.
                    val resultsArray = jsonObject.getAsJsonArray("results")
                    if (resultsArray != null) {
                        val results = gson.fromJson(resultsArray, Array<AddressResult>::class.java)
                        addressResults.addAll(results.toList())
                    }
                }
            } else {
                Log.e("TAG", "Empty or null JSON response")
            }
        } catch (e: JsonSyntaxException) {
            Log.e("TAG", "Failed to parse JSON: ${e.message}")
            return emptyList()
        } catch (e: Exception) {
            Log.e("TAG", "Unexpected error during JSON parsing: ${e.message}")
            return emptyList()
        }
        return addressResults
    }


    /**
     * Builds a new adapter on each answer; the click handler captures the same names list, so the
     * clicked position indexes the names that are shown.
     */
    private fun updateList(addressResults: List<AddressResult>) {
        val addressDisplayNames = addressResults.map { it.display_name }
        val adapter = CustomAdapter(requireContext(), R.layout.search_list_item, addressDisplayNames)

        binding.listView.adapter = adapter
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            val selectedAddress = addressDisplayNames[position]
            // Setting the text reruns the watcher, which shows the list again and sends a new
            // request, so the list has to be hidden after this line, not before.
            binding.enterSearchText.setText(selectedAddress)
            binding.listView.visibility = View.GONE

            // The display name is geocoded again because this list keeps only names, not
            // coordinates.
            searchLocation(selectedAddress)
            hideKeyboard(requireActivity())
            // Showing the start button while its label is not "Start Route" makes it act as the
            // save button.
            binding.btnStart.visibility = View.VISIBLE
        }
    }
    /**
     * Geocodes the chosen display name again through MyGeo (off the main thread; a failed lookup
     * gives null) and takes the first match. It becomes the position and the text that the save
     * button stores.
     */
    private fun searchLocation(location: String) {
        lifecycleScope.launch {
            val address = MyGeo.with(requireContext()).getAddress(location)
            if (address != null) {
                latLng = LatLng(address.latitude, address.longitude)
                binding.locationTv.setText(location)
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng!!, 16f)
                mMap.animateCamera(cameraUpdate, 1500, null)
            } else {
                Toast.makeText(requireContext(), "Location not found", Toast.LENGTH_SHORT).show()
            }
        }
    }


    private fun setupClickListeners() {
        // Zooms to 20 on latLng, which after a search is the searched place, not the device's
        // position; nothing happens while it is null.
        binding.ivCurrentLocation.setOnClickListener {
            latLng?.let {
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(it, 20f)
                mMap.animateCamera(cameraUpdate, 1500, null)
            }
        }
        val viewModel = (activity as MainActivity).homeLocationViewModel
        // Each home entry hides the search bar and relabels the button "Start Route"; if several
        // entries are marked home, the last one sets the text.
        viewModel.getAllLocations.observe(viewLifecycleOwner) { items: List<HomeLocationEntity>? ->
            items?.forEach { item ->
                if (item.isHome) {
                    binding.startSearchBar.visibility = View.GONE
                    binding.locationTv.setText(item.address)
                    binding.btnStart.setText("Start Route")
                    binding.btnStart.setIcon(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.ic_baseline_navigation_24
                        )
                    )
                }
            }
        }
        binding.btnStart.setOnClickListener {
            // The mode is chosen by the button label set in the observer above, so the label
            // string and this comparison must stay the same.
            if (binding.btnStart.getText().toString() == "Start Route") {
                val items = viewModel.getAllLocations.value
                if (items != null) {
                    // Every entry marked home starts its own navigation intent, one per matching
                    // entry.
                    for (item in items) {
                        if (item.isHome) {
                            startNavigation(item.address)
                        }
                    }
                }
            } else {
                // Saving needs a point; while latLng is null the click does nothing. The point
                // goes to the shared view model for the dialog, and the visible text goes to
                // shared preferences.
                latLng?.let {
                    viewModel.latLng = it
                    addLocationDialogFragment.show(
                        parentFragmentManager,
                        "Add Place Dialog"
                    )
                    val address = binding.locationTv.text.toString()
                    SharedPrefsUtils.setHomeLocation(requireContext(), address)
                }
            }
        }
    }

    private fun startNavigation(destination: String?) {
        // The google.navigation scheme with q= asks a maps app for turn-by-turn directions;
        // Uri.encode escapes spaces and commas in the address.
        val navigation = Uri.parse("google.navigation:q=${Uri.encode(destination)}")
        val mapIntent = Intent(Intent.ACTION_VIEW, navigation)
        try {
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            // Thrown when no installed app handles the navigation URI.
            showMessage("Please install a maps application!")
        }
    }

    /**
     * Covers a location that arrived before the map: mapDraw's earlier call failed silently, so
     * the point is drawn here.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        latLng?.let { mapDraw(it) }
    }

    /**
     * Clears all markers so only this one remains, and zooms to 17. If the map is not ready yet,
     * mMap is uninitialised, and the exception is swallowed here; onMapReady draws it then.
     */
    fun mapDraw(loc: LatLng) {
        try {
            mMap.clear()

            val options: MarkerOptions = MarkerOptions().position(loc)
            mMap.addMarker(options)
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(loc, 17f))
        } catch (e: java.lang.Exception) {
        }
    }
    private fun loadAds() {
        // The banner needs an Activity, so the fragment's context is cast to one.
        admobBannerAds = AdmobBannerAds(context as Activity)
        // Loading runs on the main thread because it touches the container, placeholder and
        // shimmer views.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                admobBannerAds.loadBannerAds(binding.adsContainerLayout,binding.admobPlaceHolder,binding.shimmerLayout,
                    AdConstant._5_Mediation_Banner,
                    AdConstant.__5_Mediation_Banner_Control,object : BannerCallBack {
                        override fun onAdFailedToLoad(adError: String) {
                            // A failed ad hides the whole ad container so no empty space is left
                            // at the bottom.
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
