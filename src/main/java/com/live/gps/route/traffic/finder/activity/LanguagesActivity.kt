/*
 * Shows the app language list with a native ad and asks the user to confirm each pick in a dialog.
 * A tap applies the language at once through LocaleHelper and keeps the prior state in beforeTap.
 * Cancel restores that state. OK keeps the new state and then either opens MainActivity on first
 * entry or sets the AppCompat application locales and closes. The ad comes from Facebook first
 * when its flag is on and falls back to the AdMob loader on failure. Screen openings and OK taps
 * are logged to Firebase Analytics according to the user time value.
 */
package com.live.gps.route.traffic.finder.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBNativeAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.adapters.LanguageAdapter
import com.live.gps.route.traffic.finder.databinding.ActivityLanguagesBinding
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.interfaces.LanguageRVCallback
import com.live.gps.route.traffic.finder.utils.Languages
import com.live.gps.route.traffic.finder.utils.LanguagesList
import com.live.gps.route.traffic.finder.utils.LocaleHelper
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Top-level, so these live for the whole process and outlast this activity. They are written on
 * item tap and again on OK, and put back on Cancel.
 */
var languageCode: String? = null
var languageAdapterSelectedPositionLast = 0

class LanguagesActivity : BaseActivity(), LanguageRVCallback {

    private lateinit var admobBannerAds: AdmobBannerAds
    private lateinit var fbNativeAds: FBNativeAds

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityLanguagesBinding by lazy {
        ActivityLanguagesBinding.inflate(layoutInflater)
    }
    private var languageAdapter: LanguageAdapter? = null
    /** The code, position and stored locale as they were before the last tap, for Cancel. */
    private var beforeTap = Triple<String?, Int, String>(null, 0, "")
    private lateinit var firebaseAnalytics: FirebaseAnalytics


    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // The adapter reports taps to this activity through LanguageRVCallback, so every selection
        // arrives in onItemClick.
        languageAdapter = LanguageAdapter(LanguagesList.languageList,-1, this)

            // Facebook is tried first, and its failure callback calls loadAds whatever
            // __7_Mediation_LanguageNative_Control holds. That flag decides the AdMob path only
            // when Facebook is off.
            if (AdConstant.FBLanguage_Native_Control) {
                loadFacebookAdNative()
            } else {
                if (AdConstant.__7_Mediation_LanguageNative_Control) {
                    loadAds(AdConstant._6_Mediation_LanguageNative)
                } else {
                    binding.adsContainerLayout.visibility = View.GONE
                }
            }
        setupViews()
        firebaseEvent()
    }

    private fun setupViews() {
        languageAdapter?.let { binding.languageRv.adapter = it }
    }

    private fun navigateToMainActivity() {
        SharedPrefsUtils.setFirstTimeEnter(this, false)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * admobBannerAds is created here, so it stays uninitialized unless this runs. The callback
     * only hides the ad container on failure.
     */
    private fun loadAds(id: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            admobBannerAds = AdmobBannerAds(this@LanguagesActivity)
            admobBannerAds.loadNativeAdvanceAds(
                binding.adsContainerLayout, binding.admobPlaceHolder,binding.shimmerLayout, id, 3, binding.FBNativeAdLayout,AdConstant.__7_Mediation_LanguageNative_Control,
                object : BannerCallBack {
                    override fun onAdFailedToLoad(adError: String) {
                        binding.adsContainerLayout.visibility = View.GONE
                    }
                    override fun onAdLoaded() {}
                    override fun onAdImpression() {}
                }
            )
        }
    }

    override fun onDestroy() {
        // Guarded because admobBannerAds is only assigned inside loadAds, which never runs if the
        // Facebook ad loads or ads are off.
        if (::admobBannerAds.isInitialized) admobBannerAds.removeBanner()
        super.onDestroy()
    }

    /**
     * The code, position and locale are set on tap, before confirmation. Cancel puts them back.
     */
    override fun onItemClick(item: Languages, position: Int) {
        // Snapshots the state before this tap. A later tap overwrites it, so Cancel only rolls
        // back one step.
        beforeTap = Triple(
            languageCode, languageAdapterSelectedPositionLast, SharedPrefsUtils.getSelectedLocale(this)
        )
        languageCode = item.code

        languageAdapterSelectedPositionLast = position

        // The locale is applied before confirmation, and Cancel reapplies the stored locale
        // captured in beforeTap.third.
        LocaleHelper.setLocale(applicationContext, item.code)

        showLanguageDialog(item, position)
    }

    private fun showLanguageDialog(item: Languages, position: Int) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_language, null)
        // The dialog is not cancelable, so back or outside taps cannot close it; only the Cancel
        // and OK handlers dismiss it.
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val confirmationMessage = dialogView.findViewById<TextView>(R.id.confirmation_message)
        val message = getString(R.string.confirmation_message, item.name)
        confirmationMessage.text = message

        val cancelButton = dialogView.findViewById<TextView>(R.id.btn_cancel1)
        // Restores the process-wide code, position and locale from beforeTap, undoing what
        // onItemClick set.
        cancelButton.setOnClickListener {
            languageCode = beforeTap.first
            languageAdapterSelectedPositionLast = beforeTap.second
            LocaleHelper.setLocale(applicationContext, beforeTap.third)
            dialog.dismiss()
            }

        val okButton = dialogView.findViewById<TextView>(R.id.btn_ok1)
        // Repeats the tap's assignments, then logs the OK event before leaving the screen.
        okButton.setOnClickListener {
            languageCode = item.code
            languageAdapterSelectedPositionLast = position
            LocaleHelper.setLocale(applicationContext, item.code)
            firebaseEventBtn()
            // navigateToMainActivity clears the first-time flag, so the next visit takes the else
            // path. The first-entry path relies only on LocaleHelper and never calls
            // setApplicationLocales.
            if (SharedPrefsUtils.getFirstTimeEnter(this)) {
                navigateToMainActivity()
            } else {
                // languageCode equals item.code here, so a code of fr, for example, yields a
                // one-entry locale list that AppCompat applies app-wide.
                val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(languageCode)
                AppCompatDelegate.setApplicationLocales(appLocale)
                finish()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun loadFacebookAdNative() {
        fbNativeAds = FBNativeAds(this)
        binding.shimmerLayout.visibility = View.VISIBLE
        // Shows the shimmer placeholder first. The first lambda handles a load failure by logging
        // it and falling back to AdMob, and the second lambda is empty.
        fbNativeAds.showFBNativeAd(
            this,
            AdConstant.FBLanguage_Native_Id,
            binding.FBNativeAdLayout,
            true,
            binding.shimmerLayout,
            binding.admobPlaceHolder,{
                Log.d("FB", "Facebook native ad failed to load: $it")
                loadAds(AdConstant._6_Mediation_LanguageNative)
            },
            {
            }
        )
    }

    private fun firebaseEvent() {
        val time = SharedPrefsUtils.getUserTime(this)
        // Only user time values 1 and 2 log an event, with the FT and ST prefixes respectively;
        // any other value logs nothing.
        when (time) {
            1 -> firebaseAnalytics.logEvent("FT_B_Language_Screen_Open",null)
            2 -> firebaseAnalytics.logEvent("ST_B_Language_Screen_Open",null)
        }
    }

    private fun firebaseEventBtn() {
        val time = SharedPrefsUtils.getUserTime(this)
        when (time) {
            1 -> firebaseAnalytics.logEvent("FT_C_Language_OK_Button",null)
            2 -> firebaseAnalytics.logEvent("ST_C_Language_OK_Button",null)
        }
    }

}
