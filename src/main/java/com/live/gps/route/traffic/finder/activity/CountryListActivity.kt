/*
 * Shows a searchable list of countries with flags, opens a detail screen for the tapped country,
 * and shows one banner ad. onCreate inflates the binding and builds the fixed country list and its
 * adapter. It then chooses the ad source from a flag, using the AdMob banner either directly or as
 * the fallback when the Facebook banner reports an error. Each edit in the search field is passed
 * to the adapter's filter. Taps come back from the adapter through onItemClick, and both the
 * on-screen arrow and the system back key go through backPress.
 */
package com.live.gps.route.traffic.finder.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.adapters.CountryInfoListAdapter
import com.live.gps.route.traffic.finder.databinding.ActivityCountryInfoBinding
import com.live.gps.route.traffic.finder.datamodel.CountryInfo
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implementing the adapter's OnItemClickListener lets initRecyclerView pass this activity as the
 * click target, so the adapter calls onItemClick for each tapped row.
 */
class CountryListActivity : BaseActivity(), CountryInfoListAdapter.OnItemClickListener {
    /**
     * Assigned only in initRecyclerView. The search watcher calls adapter.filter, so onCreate must
     * run initRecyclerView before any text change can reach that watcher, or the lateinit access
     * would throw.
     */
    private lateinit var adapter: CountryInfoListAdapter
    /**
     * Assigned in initAds, then replaced by a new instance each time loadAds runs.
     */
    private lateinit var admobBannerAds: AdmobBannerAds
   /**
    * Set as the first step after super.onCreate; every view reference in this class, including
    * those inside listeners and ad callbacks, goes through it.
    */
   lateinit var binding: ActivityCountryInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView and before any listener below touches
        // its views.
        binding = ActivityCountryInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The action bar is hidden, and the layout's own backArrow provides navigation instead.
        supportActionBar?.hide()
        // The arrow uses the same backPress logic as the system back key, so both behave the same
        // with a fragment on the back stack.
        binding.backArrow.setOnClickListener{
            backPress()
        }
        // The list is built before the ads and the search watcher, so adapter is initialized by
        // the time the user can type.
        initRecyclerView()
        // Creating the AdMob object here means the field is initialized even when the Facebook
        // path succeeds and loadAds never runs.
        initAds()
        // When the flag is true, the Facebook banner is tried first in the same container views,
        // and AdMob loads only if that banner reports an error. When the flag is false, AdMob
        // loads at once.
        if (AdConstant.FBMap_App_Banner_Control) {
            FBBannerAds.showFBBannerAds(this, binding.admobPlaceHolder, binding.adsContainerLayout,binding.shimmerLayout, object : FBBannerAds.FBBannerAdListener {
                override fun fbBannerAdError() {
                    // Fall back to the AdMob banner when the Facebook banner fails
                    loadAds()
                }

            })
        } else {
            loadAds()
        }


        // Only afterTextChanged does any work; the other two callbacks are left empty.
        binding.searchPlace.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit, including deletions, so clearing the field sends an empty
            // query to the adapter.
            override fun afterTextChanged(s: Editable?) {

                // For a null Editable, Kotlin's toString on a nullable receiver gives the text
                // "null" rather than throwing.
                val query = s.toString()
                adapter.filter(query)
            }

        })


    }
    /**
     * Builds a fixed, in-code list of countries, each pairing a display name with a flag drawable.
     * It then attaches that list to the RecyclerView through the adapter.
     */
    private fun initRecyclerView() {
        // listOf gives a read-only list, and the order written here is the order passed to the
        // adapter. The name strings are what the search query is filtered against and what
        // onItemClick sends on.
        val countries = listOf(
            CountryInfo("Afghanistan", R.drawable.afghanistan),
            CountryInfo("Albania", R.drawable.albania),
            CountryInfo("Algeria", R.drawable.algeria),
            CountryInfo("Andorra", R.drawable.andorra),
            CountryInfo("Angola", R.drawable.angola),
            CountryInfo("Antigua and Barbuda", R.drawable.antigua_and_barbuda),
            CountryInfo("Argentina", R.drawable.argentina),
            CountryInfo("Armenia", R.drawable.armenia),
            CountryInfo("Australia", R.drawable.australia),
            CountryInfo("Austria", R.drawable.austria),
            CountryInfo("Azerbaijan", R.drawable.azerbaijan),

            CountryInfo("Bahamas", R.drawable.bahamas),
            CountryInfo("Bahrain", R.drawable.bahrain),
            CountryInfo("Bangladesh", R.drawable.bangladesh),
            CountryInfo("Barbados", R.drawable.barbados),
            CountryInfo("Belarus", R.drawable.belarus),
            CountryInfo("Belgium", R.drawable.belgium),
            CountryInfo("Belize", R.drawable.belize),
            CountryInfo("Bhutan", R.drawable.bhutan),
            CountryInfo("Bolivia", R.drawable.bolivia),
            CountryInfo("Bosnia and Herzegovina", R.drawable.bosnia_and_herzegovina),
            CountryInfo("Botswana", R.drawable.botswana),
            CountryInfo("Brazil", R.drawable.brazil),
            CountryInfo("Brunei", R.drawable.brunei),
            CountryInfo("Bulgaria", R.drawable.bulgaria),
            CountryInfo("Burkina Faso", R.drawable.burkina_faso),
            CountryInfo("Burundi", R.drawable.burundi),



            CountryInfo("Cambodia", R.drawable.cambodia),
            CountryInfo("Cameroon", R.drawable.cameroon),
            CountryInfo("Canada", R.drawable.canada),
            CountryInfo("Cape Verde", R.drawable.cape_verde),
            CountryInfo("Central African Republic", R.drawable.central_african_republic),
            CountryInfo("Chad", R.drawable.chad),
            CountryInfo("Chile", R.drawable.chile),
            CountryInfo("China", R.drawable.china),
            CountryInfo("Colombia", R.drawable.colombia),
            CountryInfo("Comoros", R.drawable.comoros),
            CountryInfo("Congo (Republic of the Congo)", R.drawable.congo_republic_of_the_congo),
            CountryInfo("Congo (Democratic Republic of the Congo)", R.drawable.congo_democratic_republic_of_th_congo),
            CountryInfo("Costa Rica", R.drawable.costa_rica),
            CountryInfo("Croatia", R.drawable.croatia),
            CountryInfo("Cuba", R.drawable.cuba),
            CountryInfo("Cyprus", R.drawable.cyprus),
            CountryInfo("Czech Republic", R.drawable.czech_republic),

            CountryInfo("Denmark", R.drawable.denmark),
            CountryInfo("Djibouti", R.drawable.djibouti),
            CountryInfo("Dominica", R.drawable.dominica),
            CountryInfo("Dominican Republic", R.drawable.dominican_republic),

            CountryInfo("Ecuador", R.drawable.ecuador),
            CountryInfo("Egypt", R.drawable.egypt),
            CountryInfo("El Salvador", R.drawable.el_salvador),
            CountryInfo("Equatorial Guinea", R.drawable.equatorial_guinea),
            CountryInfo("Eritrea", R.drawable.eritrea),
            CountryInfo("Estonia", R.drawable.estonia),
            CountryInfo("Eswatini", R.drawable.eswatini),
            CountryInfo("Ethiopia", R.drawable.ethiopia),

            CountryInfo("Fiji", R.drawable.fiji),
            CountryInfo("Finland", R.drawable.finland),
            CountryInfo("France", R.drawable.france),

            CountryInfo("Gabon", R.drawable.gabon),
            CountryInfo("Gambia", R.drawable.gambia),
            CountryInfo("Georgia", R.drawable.georgia),
            CountryInfo("Germany", R.drawable.germany),
            CountryInfo("Ghana", R.drawable.ghana),
            CountryInfo("Greece", R.drawable.greece),
            CountryInfo("Grenada", R.drawable.grenada),
            CountryInfo("Guatemala", R.drawable.guatemala),
            CountryInfo("Guinea", R.drawable.guinea),
            CountryInfo("Guinea-Bissau", R.drawable.guinea_bissau),
            CountryInfo("Guyana", R.drawable.guyana),


            CountryInfo("Haiti", R.drawable.haiti),
            CountryInfo("Honduras", R.drawable.honduras),
            CountryInfo("Hungary", R.drawable.hungary),

            CountryInfo("Iceland", R.drawable.iceland),
            CountryInfo("India", R.drawable.india),
            CountryInfo("Indonesia", R.drawable.indonesia),
            CountryInfo("Iran", R.drawable.iran),
            CountryInfo("Iraq", R.drawable.iraq),
            CountryInfo("Ireland", R.drawable.ireland),
            CountryInfo("Israel", R.drawable.israel),
            CountryInfo("Italy", R.drawable.italy),

            CountryInfo("Jamaica", R.drawable.jamaica),
            CountryInfo("Japan", R.drawable.japan),
            CountryInfo("Jordan", R.drawable.jordan),
            CountryInfo("Kazakhstan", R.drawable.kazakhstan),
            CountryInfo("Kenya", R.drawable.kenya),
            CountryInfo("Kiribati", R.drawable.kiribati),
            CountryInfo("Kuwait", R.drawable.kuwait),
            CountryInfo("Kyrgyzstan", R.drawable.kyrgyzstan),

            CountryInfo("Laos", R.drawable.laos),
            CountryInfo("Latvia", R.drawable.latvia),
            CountryInfo("Lebanon", R.drawable.lebanon),
            CountryInfo("Liberia", R.drawable.liberia),
            CountryInfo("Libya", R.drawable.libya),
            CountryInfo("Liechtenstein", R.drawable.liechtenstein),
            CountryInfo("Lithuania", R.drawable.lithuania),
            CountryInfo("Luxembourg", R.drawable.luxembourg),

            CountryInfo("Madagascar", R.drawable.madagascar),
            CountryInfo("Malawi", R.drawable.malawi),
            CountryInfo("Malaysia", R.drawable.malaysia),
            CountryInfo("Maldives", R.drawable.maldives),
            CountryInfo("Mali", R.drawable.mali),
            CountryInfo("Malta", R.drawable.malta),
            CountryInfo("Marshall Islands", R.drawable.marshall_islands),
            CountryInfo("Mauritania", R.drawable.mauritania),
            CountryInfo("Mauritius", R.drawable.mauritius),
            CountryInfo("Mexico", R.drawable.mexico),
            CountryInfo("Moldova", R.drawable.moldova),
            CountryInfo("Monaco", R.drawable.monaco),
            CountryInfo("Mongolia", R.drawable.mongolia),
            CountryInfo("Montenegro", R.drawable.montenegro),
            CountryInfo("Morocco", R.drawable.morocco),
            CountryInfo("Mozambique", R.drawable.mozambique),

            CountryInfo("Namibia", R.drawable.namibia),
            CountryInfo("Nauru", R.drawable.nauru),
            CountryInfo("Nepal", R.drawable.nepal),
            CountryInfo("Netherlands", R.drawable.netherlands),
            CountryInfo("New Zealand", R.drawable.new_zealand),
            CountryInfo("Niger", R.drawable.niger),
            CountryInfo("Nigeria", R.drawable.nigeria),
            CountryInfo("North Korea", R.drawable.north_korea),
            CountryInfo("North Macedonia", R.drawable.north_macedonia),
            CountryInfo("Norway", R.drawable.norway),
            CountryInfo("Oman", R.drawable.oman),
            CountryInfo("Pakistan", R.drawable.pakistan),
            CountryInfo("Palau", R.drawable.palau),
            CountryInfo("Palestine", R.drawable.palestine),
            CountryInfo("Panama", R.drawable.panama),
            CountryInfo("Paraguay", R.drawable.paraguay),
            CountryInfo("Peru", R.drawable.peru),
            CountryInfo("Philippines", R.drawable.philippines),
            CountryInfo("Poland", R.drawable.poland),
            CountryInfo("Portugal", R.drawable.portugal),

            CountryInfo("Qatar", R.drawable.qatar),

            CountryInfo("Romania", R.drawable.romania),
            CountryInfo("Russia", R.drawable.russia),
            CountryInfo("Rwanda", R.drawable.rwanda),

            CountryInfo("Saint Kitts and Nevis", R.drawable.saint_kitts_and_nevis),
            CountryInfo("Saint Lucia", R.drawable.saint_lucia),
            CountryInfo("Saint Vincent and the Grenadines", R.drawable.saint_vincent_and_the_grenadines),
            CountryInfo("Samoa", R.drawable.samoa),
            CountryInfo("San Marino", R.drawable.san_marino),
            CountryInfo("Sao Tome and Principe", R.drawable.sao_tome_and_principe),
            CountryInfo("Saudi Arabia", R.drawable.saudi_arabia),
            CountryInfo("Senegal", R.drawable.senegal),
            CountryInfo("Serbia", R.drawable.serbia),
            CountryInfo("Seychelles", R.drawable.seychelles),
            CountryInfo("Sierra Leone", R.drawable.sierra_leone),
            CountryInfo("Singapore", R.drawable.singapore),
            CountryInfo("Slovakia", R.drawable.slovakia),
            CountryInfo("Slovenia", R.drawable.slovenia),
            CountryInfo("Solomon Islands", R.drawable.solomon_islands),
            CountryInfo("Somalia", R.drawable.somalia),
            CountryInfo("South Africa", R.drawable.south_africa),
            CountryInfo("South Korea", R.drawable.south_korea),
            CountryInfo("South Sudan", R.drawable.south_sudan),
            CountryInfo("Spain", R.drawable.spain),
            CountryInfo("Sri Lanka", R.drawable.sri_lanka),
            CountryInfo("Sudan", R.drawable.sudan),
            CountryInfo("Suriname", R.drawable.suriname),
            CountryInfo("Sweden", R.drawable.sweden),
            CountryInfo("Switzerland", R.drawable.switzerland),
            CountryInfo("Syria", R.drawable.syria),

            CountryInfo("Taiwan", R.drawable.taiwan),
            CountryInfo("Tajikistan", R.drawable.tajikistan),
            CountryInfo("Tanzania", R.drawable.tanzania),
            CountryInfo("Thailand", R.drawable.thailand),
            CountryInfo("Timor-Leste (East Timor)", R.drawable.timor_leste_east_timor),
            CountryInfo("Togo", R.drawable.togo),
            CountryInfo("Tonga", R.drawable.tonga),
            CountryInfo("Trinidad and Tobago", R.drawable.trinidad_and_tob_go),
            CountryInfo("Tunisia", R.drawable.tunisia),
            CountryInfo("Turkey", R.drawable.turkey),
            CountryInfo("Turkmenistan", R.drawable.turkmenistan),
            CountryInfo("Tuvalu", R.drawable.tuvalu),

            CountryInfo("Uganda", R.drawable.uganda),
            CountryInfo("Ukraine", R.drawable.ukraine),
            CountryInfo("United Arab Emirates (UAE)", R.drawable.united_arab_emirates),
            CountryInfo("United Kingdom (UK)", R.drawable.united_kingdom),
            CountryInfo("United States of America (USA)", R.drawable.united_states_of_america),
            CountryInfo("Uruguay", R.drawable.uruguay),
            CountryInfo("Uzbekistan", R.drawable.uzbekistan),
            CountryInfo("Vanuatu", R.drawable.vanuatu),
            CountryInfo("Vatican City (Holy See)", R.drawable.holy_see_vatican_city),
            CountryInfo("Venezuela", R.drawable.venezuela),
            CountryInfo("Vietnam", R.drawable.vietnam),

            CountryInfo("Yemen", R.drawable.yemen),
            CountryInfo("Zambia", R.drawable.zambia),


            CountryInfo("Zimbabwe", R.drawable.zimbabwe)
        )

        // Passing this as the second argument makes the activity the adapter's click listener.
        adapter = CountryInfoListAdapter(countries,this)
         // A LinearLayoutManager built only from a context lays rows out vertically in a single
         // column.
         binding.countryRecyclerView.layoutManager = LinearLayoutManager(this)
         binding.countryRecyclerView.adapter = adapter
    }

    /**
     * Only constructs the AdMob helper and loads nothing. Loading happens in loadAds.
     */
    private fun initAds() {
        admobBannerAds = AdmobBannerAds(this)

    }

    /**
     * Called either straight from onCreate or from the Facebook banner's error callback. Each call
     * builds a fresh AdmobBannerAds, so the instance from initAds is replaced.
     */
    private fun loadAds() {
        admobBannerAds = AdmobBannerAds(this)
        // lifecycleScope cancels this coroutine when the activity is destroyed. The Main
        // dispatcher is used because the load and the callbacks touch views.
        lifecycleScope.launch(Dispatchers.Main) {
            // The catch only sees exceptions thrown while loadBannerAds is being called. Load
            // failures reported later through onAdFailedToLoad do not reach it.
            try {
                // The same three container views used by the Facebook banner are passed here,
                // together with the banner unit constant and its control flag from AdConstant.
                admobBannerAds.loadBannerAds(
                    binding.adsContainerLayout, binding.admobPlaceHolder, binding.shimmerLayout,
                    AdConstant._5_Mediation_Banner,
                    AdConstant.__5_Mediation_Banner_Control,
                    object : BannerCallBack {
                        // The whole ad container is hidden on failure, so no empty space or
                        // shimmer stays on screen.
                        override fun onAdFailedToLoad(adError: String) {
                            binding.adsContainerLayout.visibility = View.GONE
                        }
                        // No extra work is done on load. Any visibility changes are left to
                        // AdmobBannerAds.
                        override fun onAdLoaded() {

                        }

                        // Impressions are ignored here.
                        override fun onAdImpression() {

                        }
                    })
            } catch (e: Exception) {
                // After an exception, only a log entry is written, and the container's visibility
                // is left as it was.
                Log.e("AdLoadingError", "Error loading ads", e)
            }
        }
    }
    /**
     * Called by the adapter for a tapped row. The name and flag drawable id are passed as extras
     * to CountriesInfoShowing, and the receiving screen must read the same two keys.
     */
    override fun onItemClick(country: CountryInfo) {

        val intent = Intent(this, CountriesInfoShowing::class.java)
        intent.putExtra("COUNTRY_NAME", country.name)
        // imageResId is an Int drawable id, so the extra is stored as an Int.
        intent.putExtra("COUNTRY_IMAGE", country.imageResId)
        startActivity(intent)
    }
    /**
     * With exactly one fragment on the back stack, it pops that fragment at once and shows
     * constraintMain again. With zero, two or more entries, it falls through to the default back
     * handling.
     */
    fun backPress()
    {
        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount == 1){
            // popBackStackImmediate removes the fragment synchronously, so the fragment is already
            // gone when constraintMain is made visible on the next line.
            supportFragmentManager.popBackStackImmediate()
            binding.constraintMain.visibility = View.VISIBLE
        }else{
            // super.onBackPressed is used directly here; calling this class's onBackPressed
            // instead would loop back into backPress.
            super.onBackPressed()
        }
    }
    /**
     * Sends the system back key through the same logic as the on-screen arrow.
     */
    override fun onBackPressed() {
        backPress()
    }
}
