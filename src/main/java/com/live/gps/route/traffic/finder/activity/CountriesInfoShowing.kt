/*
 * Shows details for one country. The country name and flag drawable id come from the launching
 * intent, and the remaining facts come from a bundled JSON asset. onCreate inflates the binding,
 * sets up the banner and the map button, then launches a coroutine that reads the asset on the IO
 * dispatcher and fills the views back on the main thread. The Facebook banner is tried first when
 * its control flag is on, and the AdMob banner only loads if it reports an error. The AdMob
 * banner, once created, is removed in onDestroy.
 */
package com.live.gps.route.traffic.finder.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.ActivityCountriesInfoShowingBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

class CountriesInfoShowing : BaseActivity() {
    internal lateinit var binding: ActivityCountriesInfoShowingBinding
    private lateinit var admobBannerAds: AdmobBannerAds
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCountriesInfoShowingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        binding.backArrow.setOnClickListener{
            backPress()
        }
        // With the flag off, AdMob loads straight away. With it on, AdMob loads only from the
        // Facebook error callback.
        if (AdConstant.FBMap_App_Banner_Control){
            FBBannerAds.showFBBannerAds(this,binding.admobPlaceHolder,binding.adsContainerLayout,binding.shimmerLayout,object : FBBannerAds.FBBannerAdListener{
                    override fun fbBannerAdError() {
                        loadAds()
                    }

                })
        }
        else{
            loadAds()

        }



        // countryName is null if the extra is missing, and countryImage falls back to 0.
        val  countryName = intent.getStringExtra("COUNTRY_NAME");
        val  countryImage = intent.getIntExtra("COUNTRY_IMAGE", 0);
        binding.locateonmap.setOnClickListener{
            // A null name leaves the button doing nothing, so the map screen is never opened
            // without a country.
            if (countryName != null) {

                val mapIntent= Intent(this,Location_On_Map::class.java)
                mapIntent.putExtra("COUNTRY_NAME",countryName)
                startActivity(mapIntent)
            }
        }
        binding.countryname.setText(countryName)

        binding.flag.setImageResource(countryImage)

        // lifecycleScope runs this block on the main thread and cancels it when the activity is
        // destroyed, so views are only touched while the screen exists.
        lifecycleScope.launch {
            val jsonString = getJsonDataFromAsset(this@CountriesInfoShowing, "all_countries_data.json")

            // An empty string means the asset could not be read (getJsonDataFromAsset returns ""
            // on IOException) or that the file itself is empty.
            if (jsonString.isNotEmpty()) {
                // Show the data of the selected country
                processJsonData(jsonString, countryName)
            } else {
                binding.capitalCity.setText("Data not available for $countryName")
            }
        }
    }


    fun backPress(){

                // Only exactly one back-stack entry is popped here. With zero or several entries,
                // the default back handling runs instead.
                val count = supportFragmentManager.getBackStackEntryCount()
                if (count == 1) {
                    supportFragmentManager.popBackStackImmediate()
                } else {
                    super.onBackPressed()
                }

    }

    override fun onBackPressed() {
        backPress()
    }

    private fun loadAds() {
         // admobBannerAds is assigned only here, so it stays uninitialized when the Facebook
         // banner succeeds, which is why onDestroy checks isInitialized.
         admobBannerAds= AdmobBannerAds(this)
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                admobBannerAds.loadBannerAds(
                  binding.adsContainerLayout,binding.admobPlaceHolder,binding.shimmerLayout,
                    AdConstant._5_Mediation_Banner,
                    AdConstant.__5_Mediation_Banner_Control,object : BannerCallBack{
                        override fun onAdImpression() {

                        }

                        override fun onAdFailedToLoad(adError: String) {
                            // Hiding the container on failure leaves no blank ad area in the
                            // layout.
                            binding.adsContainerLayout.visibility=View.GONE
                        }

                        override fun onAdLoaded() {
                        }

                    }
                )

            } catch (e: Exception) {
                // The exception is logged and not rethrown, so a failure while starting the banner
                // load does not end the screen.
                Log.e("AdLoadingError", "Error loading ads", e)
            }
        }

    }
    override fun onDestroy() {
        // As the compass screen does: the banner, if AdMob loaded one, goes with the screen.
        if (::admobBannerAds.isInitialized) admobBannerAds.removeBanner()
        // The banner is removed before the superclass teardown runs.
        super.onDestroy()
    }

    /**
     * Returns the whole file as one string, or "" on IOException. The read runs on Dispatchers.IO
     * so the main thread is not blocked.
     */
    private suspend fun getJsonDataFromAsset(context: Context, fileName: String): String {
        return withContext(Dispatchers.IO) {
            try {
                val inputStream = context.assets.open(fileName)
                // use closes the reader, and with it the asset stream, even if readText throws.
                inputStream.bufferedReader().use { it.readText() }
            } catch (ioException: IOException) {
                ioException.printStackTrace()
                ""
            }
        }
    }

    /**
     * Scans the array in order and fills the views from the first entry whose country_name equals
     * the selected name exactly and case-sensitively.
     */
    private fun processJsonData(jsonString: String, selectedCountry: String?) {

        // Convert the String to a JSONArray
        val jsonArray = JSONArray(jsonString)

        // Loop through the JSONArray to extract data
        var countryFound = false
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)

            // Extract country name
            val countryName = jsonObject.getString("country_name")
            // getString never returns null, so a null selectedCountry matches no entry and ends in
            // the not-found message.
            if (selectedCountry == countryName){
                countryFound = true

                // Extract capital city
                val capitalCity = jsonObject.getString("capital")
                // Extract currency object and its fields
                val currencyObject = jsonObject.getJSONObject("currency")
                // In the matched entry every key read below must exist, because org.json
                // getString, getJSONObject and getDouble throw JSONException on a missing key and
                // nothing here catches it.
                val currencyCode = currencyObject.getString("code")
                val currencyName = currencyObject.getString("name")
                // Extract independence date
                val independenceDate = jsonObject.getString("independence_date")
                val abbreviation = jsonObject.getString("abbreviation")
                // Extract population
                val populationCount=jsonObject.getDouble("population")
                val callingCode = jsonObject.getString("calling_code")
                val govtType = jsonObject.getString("government_type")
                val nationalDish=jsonObject.getString("national_dish")
                val averageTemp=jsonObject.getJSONObject("average_temp")
                val temperatureCelsius =averageTemp.getString("C")
                val temperatureFahrenheit =averageTemp.getString("F")
                val countryContinent =jsonObject.getString("continent")
                val location =jsonObject.getString("location")
                val isoNumber =jsonObject.getString("iso_number")
                val nationalBird =jsonObject.getString("national_bird")
                val nationalAnimal =jsonObject.getString("national_animal")
                val nationalSport =jsonObject.getString("national_sport")
                val description =jsonObject.getString("description")


                // Converts the raw count to millions with three decimals. For example, 38250000
                // gives "38.250 million". String.format uses the default locale, so the decimal
                // separator may be a comma.
                val population = StringBuilder().append(String.format("%.3f", populationCount / 1000000)).append(" million")
                    .toString()


                binding.cName.setText("$countryName")
                binding.capitalCity.setText("$capitalCity")
                binding.independentDate.setText("$independenceDate")
                binding.discription.setText("$description")
                binding.currencyCode.setText("$currencyCode")
                binding.currency.setText("$currencyName")
                binding.abbrivation.setText("$abbreviation")
                binding.callingCode.setText("$callingCode")
                binding.population.setText("$population")
                binding.nationalDish.setText("$nationalDish")
                binding.location.setText("$location")
                binding.nationalBird.setText("$nationalBird")
                binding.tempInCc.setText("$temperatureCelsius")
                binding.tempInFf.setText("$temperatureFahrenheit")
                binding.isoNo.setText("$isoNumber")
                binding.continent.setText("$countryContinent")
                binding.nationalSport.setText("$nationalSport")
                binding.nationalAnimals.setText("$nationalAnimal")
                binding.governmaentType.text=Editable.Factory.getInstance().newEditable(govtType)


                // Stops at the first match, so duplicate names later in the array are ignored.
                break




            }
        }

        // Check if the country data was found
        if (!countryFound) {
            // Shown in the same field as the unreadable-asset message, so both failure cases look
            // alike to the user.
            binding.capitalCity.setText("Data not available for $selectedCountry")
        }

    }
}
