/*
 * Shows three grids of nearby-place categories, and a tap on any tile asks a maps app to search
 * for that category by its name. onCreate inflates the view binding, fills each grid from its own
 * DataProvider list, then loads two ad slots. When AdConstant.FBMaps_App_Native_Control is true,
 * each slot first tries a Facebook native ad and falls back to an AdMob native ad only through its
 * own failure callback; otherwise both go straight to AdMob. All views are reached through the
 * nullable _binding, which onDestroy clears after releasing whichever AdMob loaders were created.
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
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBNativeAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.adapters.AdapterNearby
import com.live.gps.route.traffic.finder.databinding.FragmentNearbyPlacesBinding
import com.live.gps.route.traffic.finder.datamodel.NearByItem
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.interfaces.OnItemClickListener
import com.live.gps.route.traffic.finder.utils.DataProvider
import com.live.gps.route.traffic.finder.utils.GeneralUtils
import com.live.gps.route.traffic.finder.utils.GridSpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NearbyPlacesActivity : AppCompatActivity() {

    private var _binding: FragmentNearbyPlacesBinding? = null
    /**
     * The getter throws a NullPointerException before onCreate assigns _binding or after onDestroy
     * nulls it, so the late ad failure callbacks read _binding directly instead.
     */
    private val binding get() = _binding!!

    /**
     * Each adapter backs one grid, and each click handler reads from its own adapter, so a tapped
     * position always refers to the list that grid shows.
     */
    private lateinit var mAdapter: AdapterNearby
    private lateinit var mAdapter2: AdapterNearby
    private lateinit var mAdapter3: AdapterNearby

    /**
     * The unsuffixed loaders drive the shimmerLayout, admobPlaceHolder and adsContainerLayout
     * views, and the ones ending in 2 drive the matching 02 views.
     */
    private lateinit var fbNativeAds: FBNativeAds
    private lateinit var fbNativeAds2: FBNativeAds
    private lateinit var admobBannerAds: AdmobBannerAds
    private lateinit var admobBannerAds2: AdmobBannerAds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = FragmentNearbyPlacesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        binding.ivBacknew5.setOnClickListener {
            finish()
        }

        createRecyclerView()
        createRecyclerView02()
        createRecyclerView03()

        // The two slots fall back independently, so one slot can end up with a Facebook ad while
        // the other shows AdMob.
        if (AdConstant.FBMaps_App_Native_Control) {
            loadFacebookAdNative()
            loadFacebookAdNative2()
        } else {
            loadAds()
            loadAds2()
        }

    }

    private fun loadFacebookAdNative() {
        fbNativeAds = FBNativeAds(this)
        binding.shimmerLayout.visibility = View.VISIBLE

        // The first lambda is the failure handler, and its AdMob fallback reuses this slot's
        // shimmer and placeholder views; the second lambda does nothing.
        fbNativeAds.showFBNativeAd(
            this, AdConstant.FBMaps_App_Native_Id, binding.FBNativeAdLayout, true,
            binding.shimmerLayout,
            binding.admobPlaceHolder,
            { error ->
                Log.d("FB", "Facebook native ad failed to load: $error")
                // Fall back to the AdMob native ad
                loadAds()
            },
            {

            }
        )
    }

    private fun loadFacebookAdNative2() {
        fbNativeAds2 = FBNativeAds(this)
        binding.shimmerLayout02.visibility = View.VISIBLE

        // Mirrors loadFacebookAdNative for the second slot; a failure here starts loadAds2, never
        // loadAds.
        fbNativeAds2.showFBNativeAd(
            this, AdConstant.FBMaps_App_Native_Id, binding.FBNativeAdLayout02, true,
            binding.shimmerLayout02,
            binding.admobPlaceHolder02,
            { error ->
                Log.d("FB", "Facebook native ad failed to load: $error")
                // Fall back to the AdMob native ad
                loadAds2()
            },
            {

            }
        )
    }


    /**
     * The decoration is given 3 columns, matching the GridLayoutManager span count, so spacing
     * lines up with the tiles.
     */
    private fun createRecyclerView() {
        mAdapter = AdapterNearby()
        binding.recyclerview.adapter = mAdapter
        binding.recyclerview.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerview.addItemDecoration(GridSpacingItemDecoration(3, 20, true))
        mAdapter.submitList(DataProvider.getNearByPlacesData())

        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // Taps that GeneralUtils.isMultipleClicks reports as repeated are dropped, so a
                // quick double tap does not start a second maps activity.
                if (!GeneralUtils.isMultipleClicks()) {
                    // The tile's toolName becomes the search text passed to nextNearby.
                    val model: NearByItem =
                        mAdapter.getCurrentList().get(position)

                    nextNearby(model.toolName)
                }
            }
        })
    }

    /**
     * Same setup as the first grid, fed from getNearByPlacesData02 and reading items from
     * mAdapter2.
     */
    private fun createRecyclerView02() {
        mAdapter2 = AdapterNearby()
        binding.recyclerview02.adapter = mAdapter2
        binding.recyclerview02.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerview02.addItemDecoration(GridSpacingItemDecoration(3, 20, true))
        mAdapter2.submitList(DataProvider.getNearByPlacesData02())

        mAdapter2.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                if (!GeneralUtils.isMultipleClicks()) {
                    val model: NearByItem =
                        mAdapter2.getCurrentList().get(position)

                    nextNearby(model.toolName)
                }
            }
        })
    }

    /**
     * Same setup again for the third grid, fed from getNearByPlacesData03 and reading items from
     * mAdapter3.
     */
    private fun createRecyclerView03() {
        mAdapter3 = AdapterNearby()
        binding.recyclerview03.adapter = mAdapter3
        binding.recyclerview03.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerview03.addItemDecoration(GridSpacingItemDecoration(3, 20, true))
        mAdapter3.submitList(DataProvider.getNearByPlacesData03())

        mAdapter3.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                if (!GeneralUtils.isMultipleClicks()) {
                    val model: NearByItem =
                        mAdapter3.getCurrentList().get(position)

                    nextNearby(model.toolName)
                }
            }
        })
    }

    /**
     * For a toolName of Hospital the URI becomes geo:?q=Hospital, a query with no fixed
     * coordinates. The first attempt is pinned to the Google Maps package.
     */
    private fun nextNearby(item: String) {
        val gmmIntentUri = Uri.parse("geo:?q=$item")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        try {
            startActivity(mapIntent)
        } catch (ex: ActivityNotFoundException) {
            try {
                // Without setPackage, any installed app that handles geo URIs can take the intent.
                val unrestrictedIntent = Intent(
                    Intent.ACTION_VIEW, gmmIntentUri
                )
                startActivity(unrestrictedIntent)
            } catch (innerEx: ActivityNotFoundException) {
                // Reached only when no app at all can open the geo URI.
                showMessage("Please install a maps application!")
            }
        }
    }

    /**
     * Creates a fresh loader each time it is called, so the field holds the latest one, which
     * onDestroy later removes.
     */
    private fun loadAds() {
        admobBannerAds = AdmobBannerAds(this)

        // The loader gets the container, placeholder and shimmer views from this slot together
        // with the ad id and mediation control flag from AdConstant.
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
                        // On AdMob failure the whole slot is hidden; there is no further fallback.
                        // The failure may come after onDestroy has cleared the binding.
                        _binding?.adsContainerLayout?.visibility = View.GONE
                    }

                    // Success needs no work here; the launched block is empty.
                    override fun onAdLoaded() {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Ad loaded successfully
                        }
                    }

                    override fun onAdImpression() {
                    }
                }
            )
        }
    }

    /**
     * Mirrors loadAds for the second slot, storing its loader in admobBannerAds2 and using the 02
     * views.
     */
    private fun loadAds2() {
        admobBannerAds2 = AdmobBannerAds(this)

        lifecycleScope.launch(Dispatchers.IO) {
            admobBannerAds2.loadNativeAds(
                binding.adsContainerLayout02,
                binding.admobPlaceHolder02,
                binding.shimmerLayout02,
                AdConstant._3_Mediation_HomeNative,
                3,
                AdConstant.__6_Mediation_MapAppNative_Control,
                object : BannerCallBack {
                    override fun onAdFailedToLoad(adError: String) {
                        // Hides only the second slot; as in loadAds, _binding is read null-safely
                        // because the failure can arrive after onDestroy.
                        _binding?.adsContainerLayout02?.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Ad loaded successfully
                        }
                    }

                    override fun onAdImpression() {
                    }
                }
            )
        }
    }

    /**
     * Used only when no maps app can open a nearby search.
     */
    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs while _binding is still set. Moving the `_binding = null` line above it would
        // make the binding getter throw here.
        binding.unbind()

        // admobBannerAds and admobBannerAds2 are assigned only when their AdMob load path runs,
        // so they are still uninitialized when the Facebook ads succeed.
        if (::admobBannerAds.isInitialized) {
            admobBannerAds.removeBanner()
        }
        if (::admobBannerAds2.isInitialized) {
            admobBannerAds2.removeBanner()
        }
        // From this point the null-safe _binding reads in the ad failure callbacks do nothing,
        // instead of touching views that are being destroyed.
        _binding = null
        lifecycleScope.cancel()
    }
}
