/*
 * Looks up the code stored for a city, chosen by country and city name. The activity reads a JSON
 * asset in the background and turns it into a map from country key to (name, code) pairs. A
 * spinner picks the country, whose lowercased label is the map key, and an autocomplete field
 * offers that country's city names. The search button matches the typed text against those names
 * and shows the paired code. A banner ad is loaded alongside, from the first network when its flag
 * is on and from AdMob otherwise or on failure, and is released in onDestroy.
 */
package com.live.gps.route.traffic.finder.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.ActivityStdCodeBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.utils.ConstantsUtils

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class STD_Code_Activity : AppCompatActivity() {
    lateinit var binding: ActivityStdCodeBinding
    /**
     * Assigned only after a successful parse; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jsonObject: JSONObject
    /**
     * Filled only once loadCitiesData has parsed the asset; empty until then.
     */
    var countryCitiesMap: Map<String, List<Pair<String, String>>> = emptyMap()
    /**
     * Holds the spinner label lowercased with the default locale, e.g. "United States" becomes
     * "united states", and serves as the key into countryCitiesMap.
     */
    private var selectedCountry = ""
    /**
     * Set only when the search button is clicked.
     */
    private var selectedCity = ""

    private lateinit var spCountry: Spinner
    private lateinit var etCity: AutoCompleteTextView
    private lateinit var btnSearchStd: Button
    private lateinit var tvStd: TextView
    private lateinit var resultLayout: LinearLayout
    /**
     * Initialized only when loadAds runs, which is why onDestroy checks isInitialized before using
     * it.
     */
    private lateinit var admobBannerAds  : AdmobBannerAds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStdCodeBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)

        // Back button action
        binding.backArrow.setOnClickListener {
            finish()
        }

        // Load ads with FB first, then fallback to Admob
        if (AdConstant.FBMap_App_Banner_Control) {
            FBBannerAds.showFBBannerAds(this, binding.admobPlaceHolder, binding.adsContainerLayout, binding.shimmerLayout, object : FBBannerAds.FBBannerAdListener {
                override fun fbBannerAdError() {
                    loadAds()
                }
            })
        } else {
            loadAds()
        }

        // initializations must run first because loadCitiesData and both setup methods use the
        // lateinit views. loadCitiesData returns at once, so the map is usually still empty when
        // the spinner first reports a selection.
        initializations()
        loadCitiesData()
        setupCountrySpinner()
        setupSearchButton()
    }

    private fun initializations() {
        // Initialize all UI components
        spCountry = binding.spCountry
        etCity = binding.etCity
        btnSearchStd = binding.btnSearchStd
        tvStd = binding.tvStd
        resultLayout = binding.resultLayout
    }

    private fun loadCitiesData() {
        // Load cities data from JSON file
        lifecycleScope.launch(Dispatchers.IO) {
            // The asset is read on the IO dispatcher to keep file access off the main thread.
            val jsonString = loadJSONFromAsset("cities.json")
            // Parsing and the adapter update run on Main because updateCitiesAutocomplete touches
            // views.
            withContext(Dispatchers.Main) {
                // A null string means the asset could not be read, so parsing is skipped and
                // countryCitiesMap stays empty.
                jsonString?.let {
                    try {
                        jsonObject = JSONObject(it)
                        // The map is assigned only after every country parses. A missing "c" or
                        // "s" field throws JSONException, and the map then keeps its previous,
                        // empty value.
                        countryCitiesMap = jsonObject.keys().asSequence().associateWith { country ->
                            jsonObject.getJSONArray(country).let { array ->
                                List(array.length()) { i ->
                                    array.getJSONObject(i).run { Pair(getString("c"), getString("s")) }
                                }
                            }
                        }
                        // The spinner may have reported its first country before the map was
                        // read: its cities are offered now.
                        updateCitiesAutocomplete()
                    } catch (e: JSONException) {
                        Log.e("JSONError", "Error parsing cities data", e)
                    }
                }
            }
        }
    }

    private fun loadJSONFromAsset(fileName: String): String? {
        return try {
            assets.open(fileName).use {
                val buffer = ByteArray(it.available())
                it.read(buffer)
                String(buffer, StandardCharsets.UTF_8)
            }
        } catch (e: IOException) {
            Log.e("AssetError", "Error loading JSON file", e)
            // Returning null tells loadCitiesData to skip parsing.
            null
        }
    }

    private fun setupCountrySpinner() {
        // Country list
        val countries = listOf(
            "United States", "Pakistan", "China", "Germany", "United Kingdom",
            "India", "Japan", "South Korea", "Brazil", "Netherlands", "Australia",
            "France", "Canada", "Italy", "Spain", "Russia", "Saudi Arabia", "South Africa", "Mexico"
        )
        val adapter = ArrayAdapter(this, R.layout.spinner_item, countries)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spCountry.adapter = adapter
        spCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                selectedCountry = countries[position].lowercase(Locale.getDefault())
                updateCitiesAutocomplete()
                // Changing country hides any code shown for the previous country.
                binding.resultLayout.visibility = View.INVISIBLE
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    private fun updateCitiesAutocomplete() {
        // Update cities autocomplete based on selected country
        val citiesInCountry = countryCitiesMap[selectedCountry]?.map { it.first } ?: emptyList()
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, citiesInCountry)
        etCity.setAdapter(adapter)
        // Picking a suggestion hides the keyboard and any earlier result, so a stale code isn't
        // shown beside a new city.
        etCity.setOnItemClickListener { _, _, _, _ ->
            ConstantsUtils.hideKeyboard(this)
            binding.resultLayout.visibility = View.INVISIBLE
        }
    }

    private fun setupSearchButton() {
        // Handle search button click
        btnSearchStd.setOnClickListener {
            ConstantsUtils.hideKeyboard(this)
            selectedCity = etCity.text.toString()
            // The typed text must equal a stored name exactly, including case and spaces. The
            // lambda returns Unit, which is non-null, so the toast appears only when the country
            // key or the city is missing.
            countryCitiesMap[selectedCountry]?.firstOrNull { it.first == selectedCity }?.second?.let { std ->
                tvStd.text = std
                binding.resultLayout.visibility = View.VISIBLE
            } ?: Toast.makeText(this, "City not found", Toast.LENGTH_SHORT).show()
        }
    }

    private fun loadAds() {
        admobBannerAds = AdmobBannerAds(this)
        // Launched on Main because the banner loader is handed the ad container, placeholder and
        // shimmer views.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                admobBannerAds.loadBannerAds(binding.adsContainerLayout, binding.admobPlaceHolder, binding.shimmerLayout, AdConstant._5_Mediation_Banner, AdConstant.__5_Mediation_Banner_Control, object : BannerCallBack {
                    override fun onAdFailedToLoad(adError: String) {
                        // A failed load collapses the container so no empty ad space remains.
                        binding.adsContainerLayout.visibility = View.GONE
                    }
                    override fun onAdImpression() {}
                    override fun onAdLoaded() {}
                })
            } catch (e: Exception) {
                Log.e("AdLoadingError", "Error loading ads", e)
            }
        }
    }

    override fun onDestroy() {
        // The banner is removed only if the AdMob path was taken.
        if (::admobBannerAds.isInitialized) admobBannerAds.removeBanner()
        super.onDestroy()
    }
}
