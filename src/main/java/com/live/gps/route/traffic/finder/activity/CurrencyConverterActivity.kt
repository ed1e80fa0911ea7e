/*
 * Converts a typed amount between two currencies using exchange rates fetched over HTTP, and shows
 * a banner ad. onCreate wires up the currency list fetch, the ads, a text watcher and the swap
 * button. Every edit, pick or swap ends in triggerConversion, which starts convertCurrency
 * asynchronously and writes the formatted answer back on the UI thread. fromCurrency and
 * resultCurrency are shared state, read both when a request starts and when its answer arrives.
 * OkHttp callbacks run off the main thread, so each view change they make is posted through
 * runOnUiThread.
 */
package com.live.gps.route.traffic.finder.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.databinding.ActivityCurrencyConverterBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import java.io.IOException
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class CurrencyConverterActivity : AppCompatActivity() {
    lateinit var binding: ActivityCurrencyConverterBinding
    /**
     * These defaults hold until the user picks from a dropdown; convertCurrency receives the pair
     * as parameters, so a request keeps the pair it started with.
     */
    private var resultCurrency = "PKR"
    private var fromCurrency = "USD"
    private val client = OkHttpClient()
    private val apiKey = "YOUR_API_KEY"
    /**
     * Both request URLs are built from this host: the "exchange.url" system property if it is set,
     * otherwise the default given here.
     */
    private val apiHost = System.getProperty("exchange.url", "https://v6.exchangerate-api.com")
    /**
     * Assigned only in loadAds, which may never run if the FB banner succeeds, so onDestroy checks
     * isInitialized first.
     */
    private lateinit var admobBannerAds: AdmobBannerAds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurrencyConverterBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            finish()
        }

        setupCurrencyAutocomplete()
        // With the flag on, the FB banner is tried first and AdMob loads only from its error
        // callback; with the flag off, AdMob loads directly.
        if (AdConstant.FBMap_App_Banner_Control) {
            FBBannerAds.showFBBannerAds(this,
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


        // afterTextChanged fires on every edit, including clearing the field, so each keystroke
        // starts a new request; the stale-answer check in triggerConversion depends on this.
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                triggerConversion()
            }
        })

        // The swap must come before triggerConversion so that the request reads the new pair.
        binding.swipBtn.setOnClickListener {
            swapCurrencies()
            animateButton()
            triggerConversion()
        }
    }

    private fun loadAds() {
        admobBannerAds = AdmobBannerAds(this)
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                admobBannerAds.loadBannerAds(
                    binding.adsContainerLayout,
                    binding.admobPlaceHolder,
                    binding.shimmerLayout,
                    AdConstant._5_Mediation_Banner,
                    AdConstant.__5_Mediation_Banner_Control,
                    object : BannerCallBack {

                        override fun onAdFailedToLoad(adError: String) {
                            binding.adsContainerLayout.visibility = View.GONE
                        }

                        override fun onAdImpression() {

                        }

                        override fun onAdLoaded() {
                        }
                    })
            } catch (e: Exception) {
                Log.e("AdLoadingError", "Error loading ads", e)
            }
        }
    }

    override fun onDestroy() {
        if (::admobBannerAds.isInitialized) admobBannerAds.removeBanner()
        super.onDestroy()
    }

    private fun setupCurrencyAutocomplete() {
        val currencyAutoComplete1 = binding.currencyAutoComplete1
        val currencyAutoComplete2 = binding.currencyAutoComplete2

        // The callback runs on an OkHttp thread, so the adapter is built on the UI thread; a
        // failed fetch passes an empty list and leaves both dropdowns empty.
        fetchCurrencies { currencies ->
            runOnUiThread {
                val adapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_dropdown_item_1line, currencies
                )
                // One adapter serves both fields, so they always offer the same currency codes.
                currencyAutoComplete1.setAdapter(adapter)
                currencyAutoComplete2.setAdapter(adapter)
            }
        }

        // Only a dropdown pick changes fromCurrency; text typed into the field without picking
        // leaves the pair unchanged.
        currencyAutoComplete1.setOnItemClickListener { parent, _, position, _ ->
            fromCurrency = parent.getItemAtPosition(position).toString()
            triggerConversion()
        }

        currencyAutoComplete2.setOnItemClickListener { parent, _, position, _ ->
            resultCurrency = parent.getItemAtPosition(position).toString()
            triggerConversion()
        }

    }


    private fun triggerConversion() {
        val input = binding.input.text.toString()
        if (input.isNotEmpty()) {
            val amount = input.toDoubleOrNull()
            // Input that does not parse or falls outside 0 to 9,999,999 gets the same toast: "abc"
            // gives null, "-5" gives -5.0 and "10000000" gives 1.0E7, and all three are rejected.
            if (amount != null && amount in 0.0..9999999.0) {
                showLoading(true)
                // A snapshot of the raw text and the pair at send time, compared with what is
                // shown when the answer arrives.
                val request = Triple(input, fromCurrency, resultCurrency)
                convertCurrency(amount, fromCurrency, resultCurrency) { result ->
                    runOnUiThread {
                        // The spinner is hidden for every answer, including one that is about to
                        // be dropped as stale.
                        showLoading(false)
                        // Answers may come out of order: one for an amount or pair no longer
                        // shown is dropped.
                        val shown = Triple(binding.input.text.toString(), fromCurrency, resultCurrency)
                        // The comparison uses the raw text, so "5" and "5.0" count as different
                        // requests.
                        if (request != shown) return@runOnUiThread
                        try {
                            val resultValue = result?.toDoubleOrNull()
                            if (resultValue != null) {
                                // "#.##" keeps at most two decimals and drops trailing zeros:
                                // 278.456 becomes "278.46" and 3.0 becomes "3".
                                val formattedResult =
                                    DecimalFormat("#.##").format(resultValue)

                                binding.result.setText(
                                    Editable.Factory.getInstance()
                                        .newEditable(formattedResult)
                                )
                                // The currency label changes only after a successful result, so it
                                // always matches the number shown.
                                binding.resultcurrency.text = resultCurrency
                            } else {
                                Toast.makeText(
                                    this,
                                    "Invalid conversion result.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(
                                this,
                                "Error formatting the result.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            } else {
                Toast.makeText(
                    this,
                    "Enter amount is too big",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // Empty input sends no request and only clears the result.
            binding.result.setText(Editable.Factory.getInstance().newEditable(""))
        }
    }

    private fun swapCurrencies() {
        val temp = fromCurrency
        fromCurrency = resultCurrency
        resultCurrency = temp

        // Passing false turns off filtering, so the dropdown does not pop open; this setText does
        // not fire the item click listeners, which is why the swap handler calls triggerConversion
        // itself.
        binding.currencyAutoComplete1.setText(fromCurrency, false)
        binding.currencyAutoComplete2.setText(resultCurrency, false)
    }

    private fun animateButton() {
        // rotationBy is relative, so each tap turns the button a further half turn from wherever
        // it stands.
        binding.swipBtn.animate().rotationBy(-180f).setDuration(300).start()
    }

    private fun showLoading(isLoading: Boolean) {
        // Only the swap button is locked while loading; typing can still start overlapping
        // requests.
        binding.swipBtn.isEnabled = !isLoading
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }


    private fun fetchCurrencies(callback: (List<String>) -> Unit) {
        // The currency list is taken from the keys of a USD-based rates response.
        val url = "$apiHost/v6/$apiKey/latest/USD"
        val request = Request.Builder().url(url).build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                runOnUiThread {
                    Toast.makeText(
                        this@CurrencyConverterActivity,
                        "Failed to fetch currencies.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The callback receives an empty list after the toast is posted, so
                // setupCurrencyAutocomplete still runs its adapter step.
                callback(emptyList())
            }

            override fun onResponse(call: Call, response: Response) {
                // With a null body the callback is never invoked, and the dropdowns get no
                // adapter.
                response.body?.string()?.let { jsonResponse ->
                    callback(parseCurrencies(jsonResponse))
                }
            }
        })
    }

    private fun parseCurrencies(jsonResponse: String): List<String> {
        val currencyList = mutableListOf<String>()
        val json = try {
            JSONObject(jsonResponse)
        } catch (e: JSONException) {
            return currencyList
        }
        val conversionRates = json.optJSONObject("conversion_rates")
        // A body that is not JSON, or a response without "conversion_rates", yields an empty list.
        conversionRates?.keys()?.forEach { currencyList.add(it) }
        return currencyList
    }

    private fun convertCurrency(
        amount: Double,
        fromCurrency: String,
        toCurrency: String,
        callback: (String?) -> Unit
    ) {
        // Requests the rates based at fromCurrency, from which the toCurrency rate is then read.
        val url = "$apiHost/v6/$apiKey/latest/$fromCurrency"
        val request = Request.Builder().url(url).build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                runOnUiThread {
                    Toast.makeText(
                        this@CurrencyConverterActivity,
                        "Failed to convert currency.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                callback(null)
            }

            override fun onResponse(call: Call, response: Response) {
                // A null body also yields null, which triggerConversion reports as "Invalid
                // conversion result."
                response.body?.string()?.let { jsonResponse ->
                    callback(parseConversionResult(jsonResponse, toCurrency, amount))
                } ?: callback(null)
            }
        })
    }

    private fun parseConversionResult(
        jsonResponse: String,
        toCurrency: String,
        amount: Double
    ): String? {
        // A body that is not JSON, such as an error page, yields null like a missing rate.
        val json = try {
            JSONObject(jsonResponse)
        } catch (e: JSONException) {
            return null
        }
        // A missing currency becomes 0.0 through optDouble and is then rejected by the positive
        // check; with amount 10 and rate 278.5 the returned string is "2785.0", which
        // triggerConversion parses again before formatting.
        val exchangeRate = json.optJSONObject("conversion_rates")?.optDouble(toCurrency, 0.0)
        return if (exchangeRate != null && exchangeRate > 0) (amount * exchangeRate).toString() else null
    }
}
