/*
 * Keeps small pieces of app state in private SharedPreferences files: the chosen locale, the
 * first-run flag, saved home and work places, the theme, the AI language, visit counters and a
 * scan history. Each method opens its file by name on every call, so nothing is cached here and
 * every caller in the app sees the same values. Setters use apply(), which updates the in-memory
 * copy at once and writes to disk later, so a getter called right after a setter already sees the
 * new value. The increment methods rely on this by reading, adding one and writing back, and two
 * of them first record the current time through GeneralUtils.
 */
package com.live.gps.route.traffic.finder.utils

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.datamodel.ScanPrintItem

object SharedPrefsUtils {


    /**
     * Serves as both the file name and the key inside that file for the locale code.
     */
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    fun getSelectedLocale(context: Context): String {
        val sharedPreferences =
            context.getSharedPreferences(SELECTED_LANGUAGE, Context.MODE_PRIVATE)
        // A missing key gives "en", and the elvis also turns a stored null into "en", so this
        // never returns null.
        return sharedPreferences.getString(SELECTED_LANGUAGE, "en") ?: "en"
    }

    fun setSelectedLocale(context: Context, locale: String) {
        val sharedPreferences =
            context.getSharedPreferences(SELECTED_LANGUAGE, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(SELECTED_LANGUAGE, locale)
        editor.apply()
    }



    //////////First time enter
    fun setFirstTimeEnter(context: Context, value: Boolean) {
        val sharedPreferences =
            context.getSharedPreferences("First_Time_Enter", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("First_Time_Enter", value)
        editor.apply()
    }

    fun getFirstTimeEnter(context: Context): Boolean {
        val sharedPreferences =
            context.getSharedPreferences("First_Time_Enter", Context.MODE_PRIVATE)
        // Defaults to true, so a fresh install reads as a first entry until setFirstTimeEnter
        // stores false.
        return sharedPreferences.getBoolean("First_Time_Enter", true)
    }


    // Function to save Home data into SharedPreferences
    fun setHomeLocation(context: Context, location: String) {
        val sharedPreferences =
            context.getSharedPreferences("HomeLocationPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("HomeLocationValue", location)
        editor.apply()
    }

    // Function to retrieve saved Home data from SharedPreferences

    fun getHomeLocation(context: Context): String {
        val sharedPreferences =
            context.getSharedPreferences("HomeLocationPrefs", Context.MODE_PRIVATE)
        // With nothing saved, this returns the localized add_location string, so a stored location
        // whose text equals that string reads the same as no location.
        return sharedPreferences.getString("HomeLocationValue", null)
            ?: context.getString(R.string.add_location)
    }


    // Function to save Work data into SharedPreferences
    fun setWorkLocation(context: Context, location: String) {
        val sharedPreferences =
            context.getSharedPreferences("WorkLocationPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("WorkLocationValue", location)
        editor.apply()
    }

// Function to retrieve saved Work data from SharedPreferences

    fun getWorkLocation(context: Context): String {
        val sharedPreferences =
            context.getSharedPreferences("WorkLocationPrefs", Context.MODE_PRIVATE)
        // Uses the same fallback as getHomeLocation but its own file and key, so home and work
        // never overwrite each other.
        return sharedPreferences.getString("WorkLocationValue", null)
            ?: context.getString(R.string.add_location)
    }

    // Get user_time value
    fun getUserTime(context: Context): Int {
        // UserVisitPrefs is shared by user_time, selected_theme, accidental_clicks,
        // last_saved_date and prompt_no, each under its own key.
        val sharedPreferences = context.getSharedPreferences("UserVisitPrefs", Context.MODE_PRIVATE)
        return sharedPreferences.getInt("user_time", 0)
    }

    // Set user_time value
    fun setUserTime(context: Context, userTime: Int) {
        val sharedPreferences = context.getSharedPreferences("UserVisitPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt("user_time", userTime)
        editor.apply()
    }


    // Set selected_theme value
    fun setUserSelectedTheme(context: Context, theme: String) {
        val sharedPreferences = context.getSharedPreferences(
            "UserVisitPrefs",
            Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        editor.putString("selected_theme", theme)
        editor.apply()
    }

    // Get selected_theme value
    fun getUserSelectedTheme(context: Context): String? {
        val sharedPreferences = context.getSharedPreferences(
            "UserVisitPrefs",
            Context.MODE_PRIVATE
        )
        // Gives "system" when no theme was saved, yet the return type stays nullable, so callers
        // still have to handle null.
        return sharedPreferences.getString(
            "selected_theme",
            "system"
        )// Default value
    }

    // Set ai_language value
    fun setAILanguagePreference(context: Context, language: String) {
        val sharedPreferences =
            context.getSharedPreferences("AILanguagePrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("ai_language", language)
        editor.apply()
    }

    fun getAILanguagePreference(context: Context): String {
        val sharedPreferences =
            context.getSharedPreferences("AILanguagePrefs", Context.MODE_PRIVATE)
        // The default is the full display label "English (English)", not a short code like the
        // locale's "en".
        return sharedPreferences.getString(
            "ai_language",
            "English (English)"
        ) ?: "English (English)"
    }

    // Get accidental_clicks value
    fun getAccidentalClicks(context: Context): Int {
        val sharedPreferences = context.getSharedPreferences("UserVisitPrefs", Context.MODE_PRIVATE)
        return sharedPreferences.getInt("accidental_clicks", 0)
    }

    // Set accidental_clicks value
    fun setAccidentalClicks(context: Context, accidentalClicks: Int) {
        val sharedPreferences = context.getSharedPreferences("UserVisitPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt("accidental_clicks", accidentalClicks)
        editor.apply()
    }

    // Increment accidental_clicks value
    fun incrementAccidentalClicks(context: Context) {
        // Each increment also stores the current time through GeneralUtils before the count
        // changes.
        GeneralUtils.saveCurrentTime(context)
        // Read, add one and write back: apply() has already updated memory when the check below
        // re-reads, so it sees the new count; the steps are not atomic, so two overlapping calls
        // could read the same value.
        val currentClicks = getAccidentalClicks(context)
        setAccidentalClicks(context, currentClicks + 1)
        // Compare against the configured limit
        if (getAccidentalClicks(context) < AdConstant.Accidental_Click_Control) {
            // Log an event to Firebase while accidental_clicks are below the limit
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            // Worked case with a limit of 3: a stored 1 becomes 2, and 2 < 3 logs the event; a
            // stored 2 becomes 3, and 3 < 3 fails, so nothing is logged. The event carries no
            // parameters.
            firebaseAnalytics.logEvent("AdMOB_Ad_Restricted", null)
        }

    }


    // Save the current date and time in SharedPreferences
    fun saveDateTime(context: Context, dateTime: String) {
        // The text is stored exactly as given, with no format check here, and each call replaces
        // the previous value.
        val sharedPreferences = context.getSharedPreferences("UserVisitPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("last_saved_date", dateTime)
        editor.apply()
    }

    // Retrieve the saved date and time from SharedPreferences
    fun getSavedDateTime(context: Context): String? {
        val sharedPreferences = context.getSharedPreferences("UserVisitPrefs", Context.MODE_PRIVATE)
        return sharedPreferences.getString("last_saved_date", null)  // Return null if no date is saved
    }

    // Get prompt_no value
    fun getPromptNo(context: Context): Int {
        val sharedPreferences = context.getSharedPreferences("UserVisitPrefs", Context.MODE_PRIVATE)
        // Starts at 1 rather than 0, so the first incrementPromptNo stores 2.
        return sharedPreferences.getInt("prompt_no", 1)
    }

    // Set prompt_no value
    fun setPromptNo(context: Context, promptNo: Int) {
        val sharedPreferences = context.getSharedPreferences("UserVisitPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt("prompt_no", promptNo)
        editor.apply()
    }

    // Increment prompt_no value
    fun incrementPromptNo(context: Context) {
        // Records the current time first, like the accidental click counter.
        GeneralUtils.saveCurrentTime(context)
        val currentPromptNo = getPromptNo(context)
        setPromptNo(context, currentPromptNo + 1)
    }



    // Get AdMob admob_user_click_count value
    fun getAdMobUserClickCount(context: Context): Int {
        // AdMob and Facebook counts live in separate files, and their increments do not record the
        // current time.
        val sharedPreferences = context.getSharedPreferences("AdMobUserPrefs", Context.MODE_PRIVATE)
        return sharedPreferences.getInt("admob_user_click_count", 0)
    }

    // Set AdMob admob_user_click_count value
    fun setAdMobUserClickCount(context: Context, count: Int) {
        val sharedPreferences = context.getSharedPreferences("AdMobUserPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt("admob_user_click_count", count)
        editor.apply()
    }

    // Increment AdMob admob_user_click_count value
    fun incrementAdMobUserClickCount(context: Context) {
        // A plain read-modify-write with no limit check and no time record; a count at
        // Int.MAX_VALUE would wrap to a negative number.
        val currentCount = getAdMobUserClickCount(context)
        setAdMobUserClickCount(context, currentCount + 1)
    }


    // Get Facebook fb_user_click_count value
    fun getFBUserClickCount(context: Context): Int {
        val sharedPreferences = context.getSharedPreferences("FBUserPrefs", Context.MODE_PRIVATE)
        return sharedPreferences.getInt("fb_user_click_count", 0)
    }

    // Set Facebook fb_user_click_count value
    fun setFBUserClickCount(context: Context, count: Int) {
        val sharedPreferences = context.getSharedPreferences("FBUserPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt("fb_user_click_count", count)
        editor.apply()
    }

    // Increment Facebook fb_user_click_count value
    fun incrementFBUserClickCount(context: Context) {
        // Works like the AdMob counter but in FBUserPrefs, so the two counts never affect each
        // other.
        val currentCount = getFBUserClickCount(context)
        setFBUserClickCount(context, currentCount + 1)
    }


    // Scan history: the scans as JSON (ConversionsUtils), newest first
    fun getScanHistory(context: Context): ArrayList<ScanPrintItem> {
        val sharedPreferences = context.getSharedPreferences("ScanHistoryPrefs", Context.MODE_PRIVATE)
        // When no history is saved, this yields a new empty list without writing anything, so the
        // file stays absent until addScan runs.
        val value = sharedPreferences.getString("ScanHistoryValue", null) ?: return ArrayList()
        // Parsing is left to ConversionsUtils, and any exception it throws reaches the caller,
        // since nothing here catches it.
        return ConversionsUtils.scanListFromJson(value)
    }

    fun addScan(context: Context, item: ScanPrintItem) {
        // Loads the whole saved list on each add, so the cost grows with the history's length, and
        // nothing here caps that length.
        val history = getScanHistory(context)
        // Index 0 puts the newest scan first; for example, history [B, A] plus C becomes [C, B,
        // A].
        history.add(0, item)
        val sharedPreferences = context.getSharedPreferences("ScanHistoryPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // The whole list is serialized again and replaces the old JSON in a single put.
        editor.putString("ScanHistoryValue", ConversionsUtils.scanListToJson(history))
        editor.apply()
    }


}
