/*
 * Shows a searchable list of countries with flag images and, when one is tapped, looks up its
 * abbreviation, calling code and continent in the bundled all_countries_data.json asset and shows
 * them in a dialog. onCreate inflates the view binding, builds the list and its
 * CountryInfoListAdapter, starts a banner ad and wires the search box to the adapter's filter.
 * Taps come back through onItemClick, which starts GetDataFromJson: the asset is read and scanned
 * on the IO dispatcher, and the dialog is built on the main dispatcher. When
 * AdConstant.FBMap_App_Banner_Control is set, the FBBannerAds banner is tried first and loadAds
 * serves as its fallback; otherwise loadAds runs directly. Back presses from the toolbar arrow and
 * from the system both go through backPress.
 */
package com.live.gps.route.traffic.finder.activity

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.adapters.CountryInfoListAdapter
import com.live.gps.route.traffic.finder.databinding.ActivityIsdCodeBinding
import com.live.gps.route.traffic.finder.datamodel.CountryInfo
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.utils.ConstantsUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Implements CountryInfoListAdapter.OnItemClickListener and passes itself to the adapter, so row
 * taps arrive in onItemClick.
 */
class ISDCodeActivity : BaseActivity(), CountryInfoListAdapter.OnItemClickListener {

    /**
     * Set only in initRecyclerView; the search TextWatcher calls it, so initRecyclerView has to
     * run before that watcher is attached, as it does in onCreate.
     */
    private lateinit var adapter: CountryInfoListAdapter
    /**
     * Assigned only inside loadAds, so it stays uninitialized when the FBBannerAds path succeeds;
     * onDestroy therefore checks isInitialized before using it.
     */
    private lateinit var admobBannerAds: AdmobBannerAds
    lateinit var binding: ActivityIsdCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before any of the binding views below
        // are touched.
        binding = ActivityIsdCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout supplies its own back arrow, so the default action bar is hidden.
        supportActionBar?.hide()

        // The on-screen arrow takes the same path as the system back button.
        binding.backArrow.setOnClickListener {
            backPress()
        }
        // Creates the adapter that the search listener below depends on.
        initRecyclerView()
        // The flag decides which network is tried first; both paths share the same placeholder,
        // container and shimmer views.
        if (AdConstant.FBMap_App_Banner_Control) {
            FBBannerAds.showFBBannerAds(
                this,
                binding.admobPlaceHolder,
                binding.adsContainerLayout,
                binding.shimmerLayout,
                object : FBBannerAds.FBBannerAdListener {
                    // AdMob acts as the fallback here: it is loaded only after FBBannerAds reports
                    // an error.
                    override fun fbBannerAdError() {
                        loadAds()
                    }
                })
        } else {
            loadAds()
        }
        // Filtering runs on every edit, so the list narrows as the user types.
        binding.searchPlace.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No implementation needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No implementation needed
            }

            override fun afterTextChanged(s: Editable?) {
                // Kotlin's toString on a null Editable yields the text "null", so the adapter
                // always receives a non-null String.
                val query = s.toString()
                adapter.filter(query)
            }
        })

    }
    /**
     * Builds a fixed, alphabetically ordered list of name and flag pairs. Each name is later
     * matched with exact, case-sensitive equality against "country_name" in the JSON asset, so it
     * must appear there verbatim; for example "United States of America (USA)" must appear with
     * the same spelling and parentheses, or its dialog opens with no values filled in.
     */
    private fun initRecyclerView() {

        // List of country information
        val countryList = listOf(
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
            CountryInfo(
                "Congo (Republic of the Congo)",
                R.drawable.congo_republic_of_the_congo
            ),
            CountryInfo(
                "Congo (Democratic Republic of the Congo)",
                R.drawable.congo_democratic_republic_of_th_congo
            ),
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
            CountryInfo(
                "Saint Vincent and the Grenadines",
                R.drawable.saint_vincent_and_the_grenadines
            ),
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
            CountryInfo(
                "United States of America (USA)",
                R.drawable.united_states_of_america
            ),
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


        // Passing this makes the activity the adapter's click listener.
        adapter = CountryInfoListAdapter(countryList, this)
        binding.countryRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.countryRecyclerView.adapter = adapter
    }
    /**
     * Creates a new AdmobBannerAds each time it runs and requests a banner into the shared ad
     * views, using the mediation unit and control values from AdConstant.
     */
    private fun loadAds() {
        admobBannerAds = AdmobBannerAds(this)
        // Load the banner ad on the main thread
        lifecycleScope.launch(Dispatchers.Main) {
            // The try only covers exceptions thrown while loadBannerAds is being called; failures
            // reported later arrive through onAdFailedToLoad instead.
            try {
                admobBannerAds.loadBannerAds(
                    binding.adsContainerLayout,
                    binding.admobPlaceHolder,
                    binding.shimmerLayout,
                    AdConstant._5_Mediation_Banner,
                    AdConstant.__5_Mediation_Banner_Control,
                    object : BannerCallBack {
                        // Impression and loaded events need no handling; the views passed in are
                        // left to AdmobBannerAds.
                        override fun onAdImpression() {
                        }

                        override fun onAdLoaded() {
                        }

                        // Hiding the container removes the empty ad slot from the layout when no
                        // banner can be shown.
                        override fun onAdFailedToLoad(adError: String) {
                            binding.adsContainerLayout.visibility = View.GONE
                        }
                    }
                )
            } catch (e: Exception) {
                // Errors are logged and swallowed, so a failing ad never stops the screen from
                // working.
                Log.e("AdLoadingError", "Error loading ads", e)
            }
        }
    }

    override fun onDestroy() {
        // The guard is needed because the lateinit field is never set when only the FBBannerAds
        // banner was used; the banner is removed before super.onDestroy runs.
        if (::admobBannerAds.isInitialized) admobBannerAds.removeBanner()
        super.onDestroy()
    }

    /**
     * The lookup runs asynchronously, so the keyboard is hidden straight away, before the dialog
     * appears.
     */
    override fun onItemClick(country: CountryInfo) {
        GetDataFromJson(country.name)
        ConstantsUtils.hideKeyboard(this)
    }
    /**
     * With exactly one fragment on the back stack, that fragment is popped synchronously and
     * constraintMain is made visible again. With zero or two or more entries, the inherited back
     * behaviour runs instead: with none the activity closes, and with more the framework pops the
     * top entry and constraintMain is left as it is.
     */
    fun backPress() {
        if (supportFragmentManager.backStackEntryCount != 1) {
            // This calls the superclass directly, not the override below, so backPress and
            // onBackPressed do not call each other in a loop.
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStackImmediate()
            binding.constraintMain.visibility = View.VISIBLE
        }
    }
    /**
     * Sends system back presses through the same fragment-aware logic as the toolbar arrow.
     */
    override fun onBackPressed() {
        backPress()
    }
    private fun GetDataFromJson(countryName: String) {
        // Reading and scanning the asset runs on the IO dispatcher so the main thread is not
        // blocked by file access and JSON parsing. The lookup ends with the screen, which then
        // shows no dialog.
        lifecycleScope.launch(Dispatchers.IO) {
            // The whole asset is read and parsed again on every tap; nothing is cached between
            // lookups.
            val jsonString =
                getJsonDataFromAsset(this@ISDCodeActivity, "all_countries_data.json")

            val jsonArray = JSONArray(jsonString)

            // These defaults stay in place when no entry matches, and countryFound records whether
            // a match happened.
            var countryFound = false
            var abbreviation = ""
            var callingCode = ""
            var continent = ""

            // A linear scan that stops at the first match. Tapping "India", for example, stops at
            // the first object whose country_name is exactly "India", and later duplicates are
            // ignored.
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                // Each object is expected to have a "country_name" key, because org.json's
                // getString throws when a key is missing.
                val name = jsonObject.getString("country_name")

                if (countryName == name) {
                    // The matching entry must also contain abbreviation, calling_code and
                    // continent, since each is read with getString.
                    abbreviation = jsonObject.getString("abbreviation")
                    callingCode = jsonObject.getString("calling_code")
                    continent = jsonObject.getString("continent")
                    countryFound = true
                    break
                }
            }

            // View inflation and the dialog must run on the main thread, so the results collected
            // on IO are handed over here.
            withContext(Dispatchers.Main) {
                // Inflating with a null parent is fine here, because the dialog attaches the view
                // to its own window once setView has been applied.
                val customAlertView =
                    LayoutInflater.from(this@ISDCodeActivity).inflate(R.layout.alert_box_isd_code, null)
                val builder = AlertDialog.Builder(this@ISDCodeActivity)
                    .setView(customAlertView)
                val alertDialog = builder.create()

                // These IDs must exist in alert_box_isd_code, because each result is assigned to a
                // non-null TextView.
                val abbreviationText: TextView = customAlertView.findViewById(R.id.abbbr)
                val callingCodeText: TextView = customAlertView.findViewById(R.id.calling_code)
                val continentText: TextView = customAlertView.findViewById(R.id.continent_text)
                val countryText: TextView = customAlertView.findViewById(R.id.country_name)

                // When nothing matched, the dialog is still shown, with whatever text the layout
                // defines by default.
                if (countryFound) {
                    abbreviationText.text = abbreviation
                    callingCodeText.text = callingCode
                    continentText.text = continent
                    countryText.text = countryName
                }

                // The listener captures the dialog created above, so OK closes that same instance.
                customAlertView.findViewById<View>(R.id.okButton).setOnClickListener {
                    alertDialog.dismiss()
                }

                alertDialog.show()
            }
        }
    }

    /**
     * Reads the asset fully as a String; use closes the reader even if reading fails. On
     * IOException the stack trace is printed and an empty string is returned in place of the
     * content.
     */
    private fun getJsonDataFromAsset(context: Context, fileName: String): String {
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (ex: IOException) {
            ex.printStackTrace()
            ""
        }
    }

}
