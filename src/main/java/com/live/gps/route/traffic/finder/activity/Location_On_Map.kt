/*
 * Shows a Google map centred on a country named in the launching intent, with a back arrow, three
 * map-type buttons and a banner ad slot. onCreate inflates the view binding, requests the map
 * asynchronously, wires the buttons, starts the ad chain and copies the "COUNTRY_NAME" extra into
 * the search field. When AdConstant.FBMap_App_Banner_Control is true, a Facebook banner is tried
 * first and an AdMob banner is loaded only from its error callback; otherwise AdMob loads
 * directly. Once onMapReady runs, the same extra is looked up in a fixed name-to-coordinate table
 * and the camera jumps there at zoom 5, or to a default point when the lookup fails.
 */
package com.live.gps.route.traffic.finder.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.ActivityLocationOnMapBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements OnMapReadyCallback so the activity itself can be handed to getMapAsync; the map
 * arrives later through onMapReady, never during onCreate.
 */
class Location_On_Map : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Assigned in initAds and again in every loadAds call, so a load always works on the instance
     * created by that same call.
     */
    private lateinit var admobBannerAds: AdmobBannerAds

    /**
     * Valid only after onMapReady; reading it earlier throws, which is why the click handlers
     * check isInitialized first.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Set as the first step of onCreate; every view access in this class, including the ad
     * callbacks, goes through it.
     */
    lateinit var binding: ActivityLocationOnMapBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before findFragmentById below, because
        // the map fragment lives in this layout.
        binding = ActivityLocationOnMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The safe call skips the hide when the theme provides no action bar.
        supportActionBar?.hide()


        // The hard cast throws ClassCastException if R.id.map is absent or is not a
        // SupportMapFragment.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map is not returned here; it is delivered later to onMapReady.
        mapFragment.getMapAsync(this)



        // The on-screen arrow and the system back button both route to backPress, so back
        // behaviour is defined in one place.
        binding.backArrow.setOnClickListener {
            backPress()
        }
        // Runs before either ad branch so admobBannerAds is initialized even when the Facebook
        // banner succeeds and loadAds is never called.
        initAds()
        // Both ad paths receive the same container, placeholder and shimmer views, so only one
        // banner occupies the slot at a time.
        if (AdConstant.FBMap_App_Banner_Control) {
            FBBannerAds.showFBBannerAds(
                this,
                binding.admobPlaceHolder,
                binding.adsContainerLayout,
                binding.shimmerLayout,
                object : FBBannerAds.FBBannerAdListener {
                    // Fallback path: a Facebook banner error hands the same slot to the AdMob
                    // banner.
                    override fun fbBannerAdError() {
                        loadAds()
                    }
                })
        } else {
            // With the Facebook flag off, AdMob is requested immediately.
            loadAds()
        }


        // Listeners are attached before the map is ready, so each handler must tolerate an
        // uninitialized mMap.
        setupClickListeners()

        // The extra is read again in onMapReady rather than stored in a field.
        val countryName = intent.getStringExtra("COUNTRY_NAME")

        // Only fills the search field with the name; moving the camera happens separately in
        // onMapReady.
        binding.etSearchText.setText(countryName)



    }

    /**
     * Decides between popping a fragment and the default back handling, based on the size of the
     * fragment back stack.
     */
    fun backPress() {
        // Example: with exactly one entry, that entry is popped immediately and the activity
        // stays; with zero entries, or two or more, the default back handling runs, which with an
        // empty stack normally finishes the activity.
        if (supportFragmentManager.backStackEntryCount != 1) {
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Overrides the deprecated system back callback so that hardware or gesture back also goes
     * through backPress.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        backPress()
    }

    /**
     * Creates the AdMob helper without loading anything.
     */
    private fun initAds() {
        admobBannerAds = AdmobBannerAds(this)
    }


    /**
     * Loads the AdMob banner in a coroutine bound to this activity's lifecycleScope, so the work
     * is cancelled when the activity is destroyed.
     */
    private fun loadAds() {
        // A fresh helper replaces whatever instance initAds or an earlier call created.
        admobBannerAds = AdmobBannerAds(this)
        // Dispatchers.Main keeps the view changes made in the callbacks on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            // An Exception thrown by loadBannerAds is logged under the "AdLoadingError" tag and
            // goes no further, so it does not reach the activity.
            try {
                admobBannerAds.loadBannerAds(
                    binding.adsContainerLayout,
                    binding.admobPlaceHolder,
                    binding.shimmerLayout,
                    AdConstant._5_Mediation_Banner,
                    AdConstant.__5_Mediation_Banner_Control,
                    object : BannerCallBack {
                        // A successful load needs no extra handling here.
                        override fun onAdLoaded() {
                        }

                        // On failure the whole ad container is hidden so the space reserved for
                        // the banner collapses.
                        override fun onAdFailedToLoad(adError: String) {
                            binding.adsContainerLayout.visibility = View.GONE
                        }

                        // Impressions are not acted on.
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
     * Called once from onCreate; each of the three handlers pairs one GoogleMap map type with one
     * icon.
     */
    private fun setupClickListeners() {

        // Each map-type handler sets the type and moves the selector background to the tapped
        // icon. Setting resource 0 clears the background on the other two, so exactly one icon is
        // highlighted at a time. A tap before the map is ready changes only the icons.
        binding.ivNormalMap.setOnClickListener {
            // The Normal icon selects MAP_TYPE_NORMAL.
            if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            binding.ivNormalMap.setBackgroundResource(R.drawable.selector)
            binding.ivSatelliteMap.setBackgroundResource(0)
            binding.ivRetroMap.setBackgroundResource(0)
        }

        binding.ivSatelliteMap.setOnClickListener {
            // The Satellite icon selects MAP_TYPE_SATELLITE.
            if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
            binding.ivNormalMap.setBackgroundResource(0)
            binding.ivSatelliteMap.setBackgroundResource(R.drawable.selector)
            binding.ivRetroMap.setBackgroundResource(0)

        }

        binding.ivRetroMap.setOnClickListener {
            // The Retro icon selects MAP_TYPE_TERRAIN.
            if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
            binding.ivNormalMap.setBackgroundResource(0)
            binding.ivSatelliteMap.setBackgroundResource(0)
            binding.ivRetroMap.setBackgroundResource(R.drawable.selector)

        }

    }

    /**
     * Delivered by getMapAsync from onCreate, on the main thread.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // This is the only place mMap is assigned. The click handlers in setupClickListeners set
        // the map type only once this callback has run.
        mMap = googleMap

        // Example: "United Kingdom (UK)" yields LatLng(55.3781, -3.4360) and the camera moves
        // there; "UK" or "united kingdom (uk)" yields null and the default branch runs.
        val countryName = intent.getStringExtra("COUNTRY_NAME")
        // The lookup is an exact, case-sensitive key match against the table in getCountryLatLng,
        // whose keys are the names CountryListActivity sends. A missing extra, or any other name,
        // falls through to the else branch.
        val latLng = countryName?.let { getCountryLatLng(it) }
        if (latLng != null) {
            // moveCamera jumps without animation; zoom 5 is used in both branches, so found and
            // default views share the same scale.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 5f))
        } else {
            // These coordinates equal the table's "Pakistan" entry, so an unknown name and
            // "Pakistan" produce the same view.
            val defaultLatLng = LatLng(30.3753, 69.3451) // Default to Pakistan
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLatLng, 5f))
        }

    }

    /**
     * Returns null for any name not in the table; no trimming or case folding is applied, so a
     * name with a leading space, such as " Japan", also misses.
     */
    private fun getCountryLatLng(countryName: String): LatLng? {
        // Keys are CountryListActivity's display names, including parenthetical forms such as
        // "United Kingdom (UK)", so callers must pass exactly these strings. The map is rebuilt
        // on every call, which happens once per onMapReady.
        val countryLatLngMap = mapOf(
            "Afghanistan" to LatLng(33.9391, 67.7100),
            "Albania" to LatLng(41.1533, 20.1683),
            "Algeria" to LatLng(28.0339, 1.6596),
            "Andorra" to LatLng(42.5063, 1.5218),
            "Angola" to LatLng(-11.2027, 17.8739),
            "Antigua and Barbuda" to LatLng(17.0608, -61.7964),
            "Argentina" to LatLng(-38.4161, -63.6167),
            "Armenia" to LatLng(40.0691, 45.0382),
            "Australia" to LatLng(-25.2744, 133.7751),
            "Austria" to LatLng(47.5162, 14.5501),
            "Azerbaijan" to LatLng(40.1431, 47.5769),
            "Bahamas" to LatLng(25.0343, -77.3963),
            "Bahrain" to LatLng(25.9304, 50.6378),
            "Bangladesh" to LatLng(23.6850, 90.3563),
            "Barbados" to LatLng(13.1939, -59.5432),
            "Belarus" to LatLng(53.7098, 27.9534),
            "Belgium" to LatLng(50.5039, 4.4699),
            "Belize" to LatLng(17.1899, -88.4976),
            "Benin" to LatLng(9.3077, 2.3158),
            "Bhutan" to LatLng(27.5142, 90.4336),
            "Bolivia" to LatLng(-16.2902, -63.5887),
            "Bosnia and Herzegovina" to LatLng(43.9159, 17.6791),
            "Botswana" to LatLng(-22.3285, 24.6849),
            "Brazil" to LatLng(-14.2350, -51.9253),
            "Brunei" to LatLng(4.5353, 114.7277),
            "Bulgaria" to LatLng(42.7339, 25.4858),
            "Burkina Faso" to LatLng(12.2383, -1.5616),
            "Burundi" to LatLng(-3.3731, 29.9189),
            "Cape Verde" to LatLng(16.5388, -23.0418),
            "Cambodia" to LatLng(12.5657, 104.9910),
            "Cameroon" to LatLng(7.3697, 12.3547),
            "Canada" to LatLng(56.1304, -106.3468),
            "Central African Republic" to LatLng(6.6111, 20.9394),
            "Chad" to LatLng(15.4542, 18.7322),
            "Chile" to LatLng(-35.6751, -71.5430),
            "China" to LatLng(35.8617, 104.1954),
            "Colombia" to LatLng(4.5709, -74.2973),
            "Comoros" to LatLng(-11.6455, 43.3333),
            "Congo (Republic of the Congo)" to LatLng(-0.2280, 15.8277),
            "Congo (Democratic Republic of the Congo)" to LatLng(-4.0383, 21.7587),
            "Costa Rica" to LatLng(9.7489, -83.7534),
            "Croatia" to LatLng(45.1000, 15.2000),
            "Cuba" to LatLng(21.5218, -77.7812),
            "Cyprus" to LatLng(35.1264, 33.4299),
            "Czech Republic" to LatLng(49.8175, 15.4730),
            "Denmark" to LatLng(56.2639, 9.5018),
            "Djibouti" to LatLng(11.8251, 42.5903),
            "Dominica" to LatLng(15.4150, -61.3710),
            "Dominican Republic" to LatLng(18.7357, -70.1627),
            "Ecuador" to LatLng(-1.8312, -78.1834),
            "Egypt" to LatLng(26.8206, 30.8025),
            "El Salvador" to LatLng(13.7942, -88.8965),
            "Equatorial Guinea" to LatLng(1.6508, 10.2679),
            "Eritrea" to LatLng(15.1794, 39.7823),
            "Estonia" to LatLng(58.5953, 25.0136),
            "Eswatini" to LatLng(-26.5225, 31.4659),
            "Ethiopia" to LatLng(9.1450, 40.4897),
            "Fiji" to LatLng(-17.7134, 178.0650),
            "Finland" to LatLng(61.9241, 25.7482),
            "France" to LatLng(46.6034, 1.8883),
            "Gabon" to LatLng(-0.8037, 11.6094),
            "Gambia" to LatLng(13.4432, -15.3101),
            "Georgia" to LatLng(42.3154, 43.3569),
            "Germany" to LatLng(51.1657, 10.4515),
            "Ghana" to LatLng(7.9465, -1.0232),
            "Greece" to LatLng(39.0742, 21.8243),
            "Grenada" to LatLng(12.1165, -61.6790),
            "Guatemala" to LatLng(15.7835, -90.2308),
            "Guinea" to LatLng(9.9456, -9.6966),
            "Guinea-Bissau" to LatLng(11.8037, -15.1804),
            "Guyana" to LatLng(4.8604, -58.9302),
            "Haiti" to LatLng(18.9712, -72.2852),
            "Honduras" to LatLng(15.2000, -86.2419),
            "Hungary" to LatLng(47.1625, 19.5033),
            "Iceland" to LatLng(64.9631, -19.0208),
            "India" to LatLng(20.5937, 78.9629),
            "Indonesia" to LatLng(-0.7893, 113.9213),
            "Iran" to LatLng(32.4279, 53.6880),
            "Iraq" to LatLng(33.2232, 43.6793),
            "Ireland" to LatLng(53.1424, -7.6921),
            "Israel" to LatLng(31.0461, 34.8516),
            "Italy" to LatLng(41.8719, 12.5674),
            "Jamaica" to LatLng(18.1096, -77.2975),
            "Japan" to LatLng(36.2048, 138.2529),
            "Jordan" to LatLng(30.5852, 36.2384),
            "Kazakhstan" to LatLng(48.0196, 66.9237),
            "Kenya" to LatLng(-0.0236, 37.9062),
            "Kiribati" to LatLng(1.8708, -157.3627),
            "Kuwait" to LatLng(29.3759, 47.9774),
            "Kyrgyzstan" to LatLng(41.2044, 74.7661),
            "Laos" to LatLng(19.8563, 102.4955),
            "Latvia" to LatLng(56.8796, 24.6032),
            "Lebanon" to LatLng(33.8547, 35.8623),
            "Lesotho" to LatLng(-29.6099, 28.2336),
            "Liberia" to LatLng(6.4281, -9.4295),
            "Libya" to LatLng(26.3351, 17.2283),
            "Liechtenstein" to LatLng(47.1660, 9.5554),
            "Lithuania" to LatLng(55.1694, 23.8813),
            "Luxembourg" to LatLng(49.8153, 6.1296),
            "Madagascar" to LatLng(-18.7669, 46.8691),
            "Malawi" to LatLng(-13.2543, 34.3015),
            "Malaysia" to LatLng(4.2105, 101.9758),
            "Maldives" to LatLng(3.2028, 73.2207),
            "Mali" to LatLng(17.5707, -3.9962),
            "Malta" to LatLng(35.9375, 14.3754),
            "Marshall Islands" to LatLng(7.1315, 171.1845),
            "Mauritania" to LatLng(21.0079, -10.9408),
            "Mauritius" to LatLng(-20.3484, 57.5522),
            "Mexico" to LatLng(23.6345, -102.5528),
            "Micronesia (Federated States of Micronesia)" to LatLng(7.4256, 150.5508),
            "Moldova" to LatLng(47.4116, 28.3699),
            "Monaco" to LatLng(43.7325, 7.4189),
            "Mongolia" to LatLng(46.8625, 103.8467),
            "Montenegro" to LatLng(42.7087, 19.3744),
            "Morocco" to LatLng(31.7917, -7.0926),
            "Mozambique" to LatLng(-18.6657, 35.5296),
            "Myanmar (Burma)" to LatLng(21.9162, 95.9560),
            "Namibia" to LatLng(-22.9576, 18.4904),
            "Nauru" to LatLng(-0.5228, 166.9315),
            "Nepal" to LatLng(28.3949, 84.1240),
            "Netherlands" to LatLng(52.1326, 5.2913),
            "New Zealand" to LatLng(-40.9006, 174.8860),
            "Nicaragua" to LatLng(12.8654, -85.2072),
            "Niger" to LatLng(17.6078, 8.0817),
            "Nigeria" to LatLng(9.0820, 8.6753),
            "North Korea" to LatLng(40.3399, 127.5101),
            "North Macedonia" to LatLng(41.6086, 21.7453),
            "Norway" to LatLng(60.4720, 8.4689),
            "Oman" to LatLng(21.4735, 55.9754),
            "Pakistan" to LatLng(30.3753, 69.3451),
            "Palau" to LatLng(7.5150, 134.5825),
            "Palestine" to LatLng(31.9522, 35.2332),
            "Panama" to LatLng(8.5379, -80.7821),
            "Papua New Guinea" to LatLng(-6.3149, 143.9555),
            "Paraguay" to LatLng(-23.4425, -58.4438),
            "Peru" to LatLng(-9.1900, -75.0152),
            "Philippines" to LatLng(12.8797, 121.7740),
            "Poland" to LatLng(51.9194, 19.1451),
            "Portugal" to LatLng(39.3999, -8.2245),
            "Qatar" to LatLng(25.3548, 51.1839),
            "Romania" to LatLng(45.9432, 24.9668),
            "Russia" to LatLng(61.5240, 105.3188),
            "Rwanda" to LatLng(-1.9403, 29.8739),
            "Saint Kitts and Nevis" to LatLng(17.3578, -62.7829),
            "Saint Lucia" to LatLng(13.9094, -60.9789),
            "Saint Vincent and the Grenadines" to LatLng(12.9843, -61.2872),
            "Samoa" to LatLng(-13.7590, -172.1046),
            "San Marino" to LatLng(43.9424, 12.4578),
            "Sao Tome and Principe" to LatLng(0.1864, 6.6131),
            "Saudi Arabia" to LatLng(23.8859, 45.0792),
            "Senegal" to LatLng(14.4974, -14.4524),
            "Serbia" to LatLng(44.0165, 21.0059),
            "Seychelles" to LatLng(-4.6796, 55.4920),
            "Sierra Leone" to LatLng(8.4606, -11.7799),
            "Singapore" to LatLng(1.3521, 103.8198),
            "Slovakia" to LatLng(48.6690, 19.6990),
            "Slovenia" to LatLng(46.1512, 14.9955),
            "Solomon Islands" to LatLng(-9.6457, 160.1562),
            "Somalia" to LatLng(5.1521, 46.1996),
            "South Africa" to LatLng(-30.5595, 22.9375),
            "South Korea" to LatLng(35.9078, 127.7669),
            "South Sudan" to LatLng(6.8770, 31.3070),
            "Spain" to LatLng(40.4637, -3.7492),
            "Sri Lanka" to LatLng(7.8731, 80.7718),
            "Sudan" to LatLng(12.8628, 30.2176),
            "Suriname" to LatLng(3.9193, -56.0278),
            "Sweden" to LatLng(60.1282, 18.6435),
            "Switzerland" to LatLng(46.8182, 8.2275),
            "Syria" to LatLng(34.8021, 38.9968),
            "Taiwan" to LatLng(23.6978, 120.9605),
            "Tajikistan" to LatLng(38.8610, 71.2761),
            "Tanzania" to LatLng(-6.3690, 34.8888),
            "Thailand" to LatLng(15.8700, 100.9925),
            "Timor-Leste (East Timor)" to LatLng(-8.8742, 125.7275),
            "Togo" to LatLng(8.6195, 0.8248),
            "Tonga" to LatLng(-21.1784, -175.1982),
            "Trinidad and Tobago" to LatLng(10.6918, -61.2225),
            "Tunisia" to LatLng(33.8869, 9.5375),
            "Turkey" to LatLng(38.9637, 35.2433),
            "Turkmenistan" to LatLng(38.9697, 59.5563),
            "Tuvalu" to LatLng(-7.1095, 177.6493),
            "Uganda" to LatLng(1.3733, 32.2903),
            "Ukraine" to LatLng(48.3794, 31.1656),
            "United Arab Emirates (UAE)" to LatLng(23.4241, 53.8478),
            "United Kingdom (UK)" to LatLng(55.3781, -3.4360),
            "United States of America (USA)" to LatLng(37.0902, -95.7129),
            "Uruguay" to LatLng(-32.5228, -55.7658),
            "Uzbekistan" to LatLng(41.3775, 64.5853),
            "Vanuatu" to LatLng(-15.3767, 166.9592),
            "Vatican City (Holy See)" to LatLng(41.9029, 12.4534),
            "Venezuela" to LatLng(6.4238, -66.5897),
            "Vietnam" to LatLng(14.0583, 108.2772),
            "Yemen" to LatLng(15.5527, 48.5164),
            "Zambia" to LatLng(-13.1339, 27.8493),
            "Zimbabwe" to LatLng(-19.0154, 29.1549)
        )

        // Map indexing returns null for a missing key instead of throwing, which is what lets
        // onMapReady fall back to its default point.
        return countryLatLngMap[countryName]
    }
}
