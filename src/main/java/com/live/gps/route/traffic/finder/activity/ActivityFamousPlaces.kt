/*
 * Shows one category of places in a two-column grid, picked by the "position" int extra, and opens
 * Google Street View at a place when it is tapped. onCreate titles the screen, starts either a
 * Facebook native ad or AdMob native ads, builds the adapter, and then loads the category's list
 * on the IO dispatcher before submitting it on the main thread. The binding lives from onCreate
 * until onDestroy, so ad callbacks that may arrive later must go through _binding.
 */
package com.live.gps.route.traffic.finder.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBNativeAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.adapters.AdapterPlaces
import com.live.gps.route.traffic.finder.databinding.ActivityFamousPlacesBinding
import com.live.gps.route.traffic.finder.datamodel.PlacesItem
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.interfaces.OnItemClickListener
import com.live.gps.route.traffic.finder.utils.DataProvider
import com.live.gps.route.traffic.finder.utils.GeneralUtils
import com.live.gps.route.traffic.finder.utils.GridSpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivityFamousPlaces : AppCompatActivity() {

    /**
     * Non-null only between onCreate and onDestroy, which sets it back to null.
     */
    private var _binding: ActivityFamousPlacesBinding? = null
    //================================ AdMob Declarations ==================================//
    private lateinit var admobBannerAds: AdmobBannerAds

    private lateinit var fbNativeAds: FBNativeAds

    /**
     * Throws a NullPointerException if used before onCreate inflates the layout or after onDestroy
     * clears it.
     */
    internal val binding get() = _binding!!
    private lateinit var mAdapter: AdapterPlaces

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityFamousPlacesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives -1, which shows the title "Unknown Tool" while getData falls back
        // to the famous places list.
        val toolPosition = intent.getIntExtra("position", -1)


        // Get the tool name based on the position and set the title
        val toolName = getToolNameByPosition(toolPosition)
        binding.title.text = toolName

        binding.ivBack.setOnClickListener {
            finish()
        }

        // When the Facebook flag is on, AdMob is still loaded if the Facebook ad reports an error.
        if (AdConstant.FBMaps_App_Native_Control) {
            loadFacebookAdNative()
        } else {
            loadAds()
        }
        // Must run before fetchData, because the fetch coroutine calls submitList on the lateinit
        // mAdapter.
        createRecyclerView()

        // Fetch data in background
        fetchData(toolPosition)

    }

    private fun loadFacebookAdNative() {
        fbNativeAds = FBNativeAds(this)
        binding.shimmerLayout.visibility = View.VISIBLE
        fbNativeAds.showFBNativeAd(
            this,
            AdConstant.FBMaps_App_Native_Id,
            binding.FBNativeAdLayout,
            true,
            binding.shimmerLayout,
            binding.admobPlaceHolder,
            { error ->
                Log.d("FB", "Facebook native ad failed to load: $error")
                loadAds()
            },
            {})
    }

    private fun createRecyclerView() {
        mAdapter = AdapterPlaces()
        binding.recyclerview.apply {
            adapter = mAdapter
            layoutManager = GridLayoutManager(this@ActivityFamousPlaces, 2)
            // The span count of 2 must match the GridLayoutManager's span count so the spacing
            // lines up with the columns.
            addItemDecoration(GridSpacingItemDecoration(2, 50, true))
        }
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // Taps that GeneralUtils reports as repeated clicks are ignored, so quick taps do
                // not start several Street View intents.
                if (!GeneralUtils.isMultipleClicks()) {
                    streetView(mAdapter.getPlacesItem(position))
                }
            }

        })
    }

    /**
     * Positions must stay in step with getData; for example, 3 gives the top deserts title here
     * and getTopDeserts there.
     */
    private fun getToolNameByPosition(position: Int): String {
        return when (position) {
            0 -> getString(R.string.seven_wonders)
            1 -> getString(R.string.famous_places)
            2 -> getString(R.string.famous_airport)
            3 -> getString(R.string.top_deserts)
            4 -> getString(R.string.beautiful_rivers)
            5 -> getString(R.string.largest_stadiums)
            else -> "Unknown Tool"
        }
    }

    /**
     * lifecycleScope launches on the main thread, so only getData runs on IO and submitList runs
     * back on main; the job is cancelled when the activity is destroyed.
     */
    private fun fetchData(toolPosition: Int) {
        lifecycleScope.launch {
            val data = withContext(Dispatchers.IO) {
                getData(toolPosition)
            }
            mAdapter.submitList(data)
        }
    }

    /**
     * Any position outside 0 to 5 falls back to famous places instead of returning an empty list.
     */
    internal fun getData(toolPosition: Int): List<PlacesItem> {
        return when (toolPosition) {
            0 -> DataProvider.getSevenWonders()
            1 -> DataProvider.getFamousPlaces()
            2 -> DataProvider.getFamousAirports()
            3 -> DataProvider.getTopDeserts()
            4 -> DataProvider.getBeautifulRivers()
            5 -> DataProvider.getLargestStadium()
            else -> DataProvider.getFamousPlaces() // Default category
        }
    }

    private fun streetView(place: PlacesItem) {

        // For latitude 48.8584 and longitude 2.2945, this builds
        // google.streetview:cbll=48.8584,2.2945.
        val uri = "google.streetview:cbll=${place.placeLatitude},${place.placeLongitude}"
        val gmmIntentUri = Uri.parse(uri)

        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            // Limiting the intent to the Google Maps package means no other app can take it; if
            // Maps is absent, startActivity throws ActivityNotFoundException.
            setPackage("com.google.android.apps.maps")
        }

        try {
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            showMessage("Please install a maps application!")
        }
    }

    private fun loadAds() {
        // Set here in both ad paths, directly or from the Facebook failure callback, which is why
        // onDestroy checks isInitialized.
        admobBannerAds = AdmobBannerAds(this)
        lifecycleScope.launch(Dispatchers.IO) {
            admobBannerAds.loadNativeAds(
                binding.adsContainerLayout,
                binding.admobPlaceHolder,
                binding.shimmerLayout,
                AdConstant._3_Mediation_HomeNative,
                3,
                AdConstant.__6_Mediation_MapAppNative_Control,
                object : BannerCallBack {
                    override fun onAdFailedToLoad(adError: String) {
                        // The failure may come after onDestroy has cleared the binding.
                        _binding?.adsContainerLayout?.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // You can add additional actions here if needed
                        }
                    }

                    override fun onAdImpression() {
                        // Handle impressions if necessary
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field stays uninitialized when only the Facebook ad was requested and it did not
        // fail, so removeBanner is called only if loadAds ran.
        if (::admobBannerAds.isInitialized) admobBannerAds.removeBanner()
        _binding = null
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
