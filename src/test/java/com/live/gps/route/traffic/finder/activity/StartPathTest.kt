/*
 * Follows the app's launch path and its dashboard settings. The path runs from the consent screen
 * to the splash, then to either language selection or the main screen, or to onboarding when
 * online. Every screen change is checked through screenAfter, which advances the clock and reads
 * the class name of the next started intent. Other tests cover language choice across two runs,
 * the theme dialog, the share screen and the daily reset of the accidental-click count, all read
 * back through SharedPrefsUtils.
 */
package com.live.gps.route.traffic.finder.activity

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.app
import com.live.gps.route.traffic.finder.goOnline
import com.live.gps.route.traffic.finder.idle
import com.live.gps.route.traffic.finder.nextStarted
import com.live.gps.route.traffic.finder.start
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    private fun screenAfter(seconds: Long): String? {
        idle(seconds)
        // Returns null when nothing was started, so a wrong or missing screen shows up as a failed
        // comparison of names.
        return nextStarted()?.component?.className
    }

    @Test
    fun startGoesFromConsentThroughSplashToLanguagesOfflineOnFirstRun() {
        start(GoogleAdsConsentActivity::class.java)
        assertEquals(LauncherSplashActivity::class.java.name, screenAfter(1))
        start(LauncherSplashActivity::class.java)
        // On a first run with no network, the splash moves to language selection after 3 s.
        assertEquals(LanguagesActivity::class.java.name, screenAfter(3))
    }

    @Test
    fun splashOpensMainOfflineAfterFirstRun() {
        SharedPrefsUtils.setFirstTimeEnter(app, false)
        start(LauncherSplashActivity::class.java)
        // Once the first run is over, the same 3 s lead to the main screen.
        assertEquals(MainActivity::class.java.name, screenAfter(3))
    }

    @Test
    fun onlineSplashMovesOnToOnboardingWhenNoAdLoads() {
        goOnline()
        start(LauncherSplashActivity::class.java)
        // The FB interstitial is asked for at 5 s; it and both AdMob formats fail (no fill).
        assertEquals(GetStartedActivity::class.java.name, screenAfter(7))
    }

    @Test
    fun pickingLanguageStoresItAndOpensMainOnFirstRun() {
        val activity = start(LanguagesActivity::class.java)
        val rows = activity.findViewById<RecyclerView>(R.id.language_rv)
        // The row at position 1 is the one whose stored code is "it", as the assertions below
        // show.
        rows.getChildAt(1).findViewById<View>(R.id.container).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok1).performClick()

        assertEquals("it", SharedPrefsUtils.getSelectedLocale(app))
        // Picking a language ends the first run, so later splashes go to the main screen.
        assertFalse(SharedPrefsUtils.getFirstTimeEnter(app))
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(activity.isFinishing)

        // The dashboard and the drawer then read in Italian; the drawer's Languages picks Spanish.
        val main = start(MainActivity::class.java)
        // Text is searched anywhere in the view tree, so a label counts wherever it sits.
        assertTrue(shows(main, "Navigazione intelligente"))
        assertTrue(shows(main, "Lingue"))
        main.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.nav_languages, 0)
        val languages = start(LanguagesActivity::class.java, nextStarted()!!)
        val list = languages.findViewById<RecyclerView>(R.id.language_rv)
        // Position 6 may be off screen. Scrolling and then idling lets the list bind a holder for
        // it.
        list.scrollToPosition(6)
        idle(0)
        list.findViewHolderForAdapterPosition(6)!!.itemView.findViewById<View>(R.id.container).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok1).performClick()
        // Opened from the drawer, the screen closes after the pick. The main screen started
        // afterwards then reads in Spanish.
        assertTrue(languages.isFinishing)
        val again = start(MainActivity::class.java)
        assertTrue(shows(again, "Navegación inteligente"))
        assertTrue(shows(again, "Idiomas"))
    }

    private fun shows(activity: Activity, text: String): Boolean {
        // Depth-first over the view tree: true on the first TextView whose whole text equals the
        // given text.
        fun find(view: View): Boolean = view is TextView && view.text.toString() == text ||
            view is ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it)) }
        return find(activity.window.decorView)
    }

    @Test
    fun theSplashPicturesStopWithTheScreen() {
        val screen = Robolectric.buildActivity(LauncherSplashActivity::class.java).setup()
        val picture = screen.get().findViewById<ImageView>(R.id.imageAnimation)
        // Frame by frame until the first picture is fading out, which it starts at 150 ms.
        while (picture.alpha == 1f) shadowOf(Looper.getMainLooper()).runOneTask()
        screen.pause().stop().destroy()
        // The drawable's resource id at the moment the screen is destroyed.
        val shown = shadowOf(picture.drawable).createdFromResId
        idle(2)
        // After 2 more seconds the picture is unchanged, so nothing went on swapping pictures
        // after destroy.
        assertEquals(shown, shadowOf(picture.drawable).createdFromResId)
    }

    @Test
    fun getStartedOpensMain() {
        val activity = start(GetStartedActivity::class.java)
        // Sixteen seconds is long enough for the Get Started button to become visible.
        idle(16)
        val button = activity.findViewById<View>(R.id.GetStartedButton)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        assertEquals(MainActivity::class.java.name, screenAfter(1))
    }

    @Test
    fun themeDialogStoresAndAppliesChoice() {
        val activity = start(MainActivity::class.java)
        activity.findViewById<View>(R.id.themes).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.rbDarkMode).performClick()
        dialog.findViewById<View>(R.id.btnOk).performClick()

        assertEquals("dark", SharedPrefsUtils.getUserSelectedTheme(app))
        // Choosing dark sets the app-wide night mode at once, as well as saving the choice.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun shareScreenSharesAndCopiesItsText() {
        val activity = start(ShareActivity::class.java)
        val link = app.getString(R.string.app_link)
        activity.findViewById<View>(R.id.btn_share).performClick()
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(link, sent.getStringExtra(Intent.EXTRA_TEXT))

        activity.findViewById<View>(R.id.btn_copy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun accidentalClicksAtTheLimitResetAfter24Hours() {
        // The limit comes from AdConstant as it stands, so the test follows any change to it.
        val limit = AdConstant.Accidental_Click_Control.toInt()
        repeat(limit) { SharedPrefsUtils.incrementAccidentalClicks(app) }
        assertEquals(limit, SharedPrefsUtils.getAccidentalClicks(app))

        // Within the day the count stays.
        start(LauncherSplashActivity::class.java)
        idle(1)
        // Starting the splash within the day leaves the count unchanged.
        assertEquals(limit, SharedPrefsUtils.getAccidentalClicks(app))

        // A day after the last counted click, the splash clears the count.
        val dayAgo = Date(System.currentTimeMillis() - 25 * 60 * 60 * 1000L)
        // Stored in the same "yyyy-MM-dd HH:mm:ss" text form that the splash reads back.
        SharedPrefsUtils.saveDateTime(app, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(dayAgo))
        start(LauncherSplashActivity::class.java)
        idle(1)
        assertEquals(0, SharedPrefsUtils.getAccidentalClicks(app))
    }
}
