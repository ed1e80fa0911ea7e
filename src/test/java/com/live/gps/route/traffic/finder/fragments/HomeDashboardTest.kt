/*
 * Drives the dashboard in MainActivity under Robolectric: the Home and Work screens, the add-place
 * dialog, the saved-locations list, the tiles that start other screens and the typed greeting.
 * setUp empties the Room database, grants permissions, turns on the network provider and puts the
 * last known position at home, while PlaceGeocoder resolves places from a fixed list. The helpers
 * reach the current fragment through the nav host's primary navigation fragment, tap tiles and let
 * the ad checks give up, and fill in the add-place dialog. The search tests run against a local
 * PlaceSearchServer whose URL goes into the locationiq.url system property, which is cleared
 * afterwards.
 */
package com.live.gps.route.traffic.finder.fragments

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.activity.ActivityWorldTour
import com.live.gps.route.traffic.finder.activity.AiCHATBOT
import com.live.gps.route.traffic.finder.activity.ExploreMap
import com.live.gps.route.traffic.finder.activity.GlobalInfo
import com.live.gps.route.traffic.finder.activity.MainActivity
import com.live.gps.route.traffic.finder.activity.SatelliteMapActivity
import com.live.gps.route.traffic.finder.activity.SmartNavigation
import com.live.gps.route.traffic.finder.activity.SmartNavigationTest.PlaceGeocoder
import com.live.gps.route.traffic.finder.activity.SmartTools
import com.live.gps.route.traffic.finder.app
import com.live.gps.route.traffic.finder.database.location.HomeLocationDatabase
import com.live.gps.route.traffic.finder.database.location.HomeLocationEntity
import com.live.gps.route.traffic.finder.databinding.FragmentHomeLocationBinding
import com.live.gps.route.traffic.finder.idle
import com.live.gps.route.traffic.finder.nextStarted
import com.live.gps.route.traffic.finder.start
import com.live.gps.route.traffic.finder.waitUntil
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils
import java.io.IOException
import java.util.Locale
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import servers.PlaceSearchServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceGeocoder::class])
class HomeDashboardTest {

    /**
     * Known places that setUp hands to PlaceGeocoder; home is also where the last known position
     * starts.
     */
    private val home = place("Champ de Mars, 75007 Paris, France", 48.855612, 2.298634)
    private val work = place("Rue de Rivoli, 75001 Paris, France", 48.860611, 2.337644)
    private val locationManager get() = app.getSystemService(LocationManager::class.java)

    /**
     * An Address with one address line, a locality, a country and coordinates; the first address
     * line is what screens and intents are compared against.
     */
    private fun place(line: String, lat: Double, lon: Double) = Address(Locale.US).apply {
        setAddressLine(0, line)
        locality = "Paris"
        countryName = "France"
        latitude = lat
        longitude = lon
    }

    /** What the Home and Work screens show for a place, and so what the label keeps. */
    private fun shown(place: Address) = place.getAddressLine(0)

    @Before
    fun setUp() {
        // The database outlives a test (a singleton); Room refuses the main thread.
        thread { HomeLocationDatabase.getDatabase(app).clearAllTables() }.join()
        // Granted up front, so the screens go straight to reading a position.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
        )
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true) // off by default
        // The default position is home; the Work test moves it to work before opening the Work
        // screen.
        standAt(home)
        PlaceGeocoder.places = listOf(home, work)
    }

    /**
     * Sets only the GPS provider's last known location, so any screen that asks for the last known
     * position gets this place.
     */
    private fun standAt(place: Address) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = place.latitude; longitude = place.longitude }
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    private val MainActivity.navHost get() =
        supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment

    @Suppress("UNCHECKED_CAST")
    private fun <T> MainActivity.screen(): T = navHost.childFragmentManager.primaryNavigationFragment as T

    /** Taps a view of the dashboard and lets the ad checks run out ("no fill"). */
    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle(2)
    }


    /** Taps the Home or Work screen's button, and names the place in the dialog it opens. */
    private fun MainActivity.addPlace(button: TextView, title: String): View {
        button.performClick()
        idle(1)
        // The dialog is found by its tag in the nav host's child fragment manager, not in the
        // activity's.
        val dialog = navHost.childFragmentManager.findFragmentByTag("Add Place Dialog")!!.requireView()
        // The current-place text fills in asynchronously, and Add is pressed only once it is
        // there.
        waitUntil { dialog.findViewById<TextView>(R.id.current_location_tv).text.isNotEmpty() }
        dialog.findViewById<EditText>(R.id.location_title).setText(title)
        dialog.findViewById<View>(R.id.addBtn).performClick()
        // The screen's button turns to Start Route once the place is saved, which marks the end of
        // the save.
        waitUntil { button.text.toString() == "Start Route" }
        return dialog
    }

    private fun MainActivity.savedRows(count: Int): List<String> {
        val list = screen<MySavedLocationsFragment>().binding.locationRecyclerview
        // Waits for the adapter to hold count rows, then idles once so they lay out; only laid-out
        // children are read.
        waitUntil { list.adapter!!.itemCount == count }
        idle(1)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    /**
     * A pair of dashboard labels: the Home label (setLoc1) first, then the Work label
     * (setLocationTv).
     */
    private fun MainActivity.labels() = screen<HomeFragment>().binding.topInclude.run {
        setLoc1.text.toString() to setLocationTv.text.toString()
    }

    @Test
    fun homeSavesATitledPlaceThatTheListShowsTheLabelNamesAndStartRouteNavigatesTo() {
        val main = start(MainActivity::class.java)
        main.tap(R.id.home_container)
        val screen = main.screen<HomeLocationFragment>()
        // The Home screen first shows the reverse-geocoded current position.
        assertEquals(shown(home), screen.binding.locationTv.text.toString())

        val dialog = main.addPlace(screen.binding.btnStart, "My flat")
        // The dialog rounds up to four decimals: 48.855612 becomes 48.8557 and 2.298634 becomes
        // 2.2987.
        assertEquals("48.8557", dialog.findViewById<TextView>(R.id.latitudeTv).text.toString())
        assertEquals("2.2987", dialog.findViewById<TextView>(R.id.longitudeTv).text.toString())
        assertEquals(home.getAddressLine(0), dialog.findViewById<TextView>(R.id.current_location_tv).text.toString())
        // With a place saved, the same button now starts navigation to the saved address.
        screen.binding.btnStart.performClick()
        assertEquals("q=${home.getAddressLine(0)}", nextStarted()!!.data!!.schemeSpecificPart)

        main.onBackPressedDispatcher.onBackPressed()
        idle(1)
        // The Home label shows the address, while the Work label keeps its default.
        assertEquals(shown(home) to "Add Location", main.labels())
        main.tap(R.id.more_container)
        // The saved list shows the title typed in the dialog, not the address.
        assertEquals(listOf("My flat"), main.savedRows(1))
    }

    @Test
    fun workSavesItsPlaceAndEachScreenRoutesOnlyToItsOwnPlace() {
        val main = start(MainActivity::class.java)
        // Inserted directly through the view model; the tests pass true for the home place and
        // false for the work place.
        main.homeLocationViewModel.insertLocation(
            HomeLocationEntity(0, true, "My flat", home.getAddressLine(0), home.latitude, home.longitude)
        )
        // Moving the last known position to work makes the Work screen show the work address.
        standAt(work)
        main.tap(R.id.work_container)
        val screen = main.screen<WorkLocationFragment>()
        assertEquals(shown(work), screen.binding.locationTv.text.toString())
        main.addPlace(screen.binding.btnStart, "Office")
        screen.binding.btnStart.performClick()
        assertEquals("q=${work.getAddressLine(0)}", nextStarted()!!.data!!.schemeSpecificPart)
        // A second null check confirms that the button started exactly one activity.
        assertNull(nextStarted())

        main.onBackPressedDispatcher.onBackPressed()
        idle(1)
        assertEquals("Add Location" to shown(work), main.labels())
        main.tap(R.id.home_container)
        val homeScreen = main.screen<HomeLocationFragment>()
        // The Home screen reads its saved place asynchronously, so the test waits until its button
        // offers a route.
        waitUntil { homeScreen.binding.btnStart.text.toString() == "Start Route" }
        homeScreen.binding.btnStart.performClick()
        assertEquals("q=${home.getAddressLine(0)}", nextStarted()!!.data!!.schemeSpecificPart)
        assertNull(nextStarted())
    }

    @Test
    fun deletingAPlaceRemovesItAndResetsOnlyItsOwnLabel() {
        val main = start(MainActivity::class.java)
        main.homeLocationViewModel.insertLocation(HomeLocationEntity(0, true, "My flat", home.getAddressLine(0), 48.8557, 2.2987))
        main.homeLocationViewModel.insertLocation(HomeLocationEntity(0, false, "Office", work.getAddressLine(0), 48.8607, 2.3377))
        // Custom label values, so the test can tell which label a delete resets.
        SharedPrefsUtils.setHomeLocation(main, "flat")
        SharedPrefsUtils.setWorkLocation(main, "office")
        main.tap(R.id.more_container)
        val list = main.screen<MySavedLocationsFragment>().binding
        assertEquals(listOf("My flat", "Office"), main.savedRows(2))

        // Deleting the home row resets only the Home label to Add Location; the Work label keeps
        // "office".
        list.locationRecyclerview.getChildAt(0).findViewById<View>(R.id.deleteBtn).performClick()
        assertEquals(listOf("Office"), main.savedRows(1))
        assertEquals("Add Location", SharedPrefsUtils.getHomeLocation(main))
        assertEquals("office", SharedPrefsUtils.getWorkLocation(main))

        list.locationRecyclerview.getChildAt(0).findViewById<View>(R.id.deleteBtn).performClick()
        assertEquals(emptyList<String>(), main.savedRows(0))
        // With no rows left, the empty-state view is shown.
        assertEquals(View.VISIBLE, list.nodata.visibility)
        main.onBackPressedDispatcher.onBackPressed()
        idle(1)
        assertEquals("Add Location" to "Add Location", main.labels())
    }

    @Test
    fun eachDashboardTileOpensItsScreen() {
        // Each dashboard tile mapped to the activity class it must start.
        val screens = mapOf(
            R.id.Ai_chat_bot_container to AiCHATBOT::class.java,
            R.id.smart_navigation_container to SmartNavigation::class.java,
            R.id.smart_tool_container to SmartTools::class.java,
            R.id.world_tour_container to ActivityWorldTour::class.java,
            R.id.global_info to GlobalInfo::class.java,
            R.id.explore_map_container to ExploreMap::class.java,
            R.id.three_d_container to SatelliteMapActivity::class.java,
        )
        val main = start(MainActivity::class.java)
        for ((tile, type) in screens) {
            main.tap(tile)
            val intent = nextStarted()
            assertEquals(type.name, intent?.component?.className)
            // The satellite tile must also pass threedmap as its map_type extra.
            if (type == SatelliteMapActivity::class.java) assertEquals("threedmap", intent!!.getStringExtra("map_type"))
        }
    }

    @Test
    fun theDialogRoundsCoordinatesUpToFourDecimals() {
        val dialog = AddLocationDialogFragment(true)
        // Rounds toward positive infinity at the fourth decimal: 48.855612 goes up to 48.8557 even
        // though the next digit is 1, and -12.34567 goes to -12.3456.
        assertEquals(48.8557, dialog.roundOffDecimal(48.855612), 0.0)
        assertEquals(-12.3456, dialog.roundOffDecimal(-12.34567), 0.0)
        // A value with fewer decimals comes back unchanged.
        assertEquals(2.3, dialog.roundOffDecimal(2.3), 0.0)
    }

    private val eiffel = place("Eiffel Tower, Avenue Anatole France, Paris, France", 48.8582602, 2.2944991)
    private val louvre = place("Louvre Museum, Rue de Rivoli, Paris, France", 48.8611473, 2.3380277)

    /** Android's geocoder with no way to its server: every lookup throws. */
    @Implements(Geocoder::class)
    class OfflineGeocoder {
        // Both the reverse lookup and the name lookup throw IOException, so every geocoder call
        // fails.
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = throw IOException("offline")

        @Implementation
        fun getFromLocationName(name: String, maxResults: Int): List<Address> = throw IOException("offline")
    }

    /** Runs the test with the place-search server standing in for LocationIQ. */
    private fun searching(test: () -> Unit) {
        // server.start returns the port it listens on, and the base URL built from it goes into
        // the locationiq.url system property.
        val server = PlaceSearchServer()
        System.setProperty("locationiq.url", "http://127.0.0.1:${server.start()}")
        try {
            test()
        } finally {
            // The server is stopped and the property cleared even when the test fails, so no later
            // test is pointed at a server that has gone.
            server.stop()
            System.clearProperty("locationiq.url")
        }
    }

    /**
     * The Home and Work screens share this binding type through BaseFragment, so the same helpers
     * drive both.
     */
    private val MainActivity.search get() = screen<BaseFragment<FragmentHomeLocationBinding>>().binding

    /** Types the query on the Home or Work screen and picks its one suggestion. */
    private fun MainActivity.pick(query: String) {
        val list = search.listView
        search.enterSearchText.setText(query)
        // Waits for the server's answer to show up as exactly one suggestion.
        waitUntil { list.adapter?.count == 1 }
        // Clicks with the row view the adapter builds, as a real tap would supply.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        idle(1)
    }

    @Test
    fun homeAndWorkSaveTheSuggestionPickedNotTheCurrentPlace() = searching {
        // Adds the two sights so that PlaceGeocoder can resolve a picked suggestion.
        PlaceGeocoder.places = listOf(home, work, eiffel, louvre)
        val main = start(MainActivity::class.java)
        for ((tile, place) in listOf(R.id.home_container to eiffel, R.id.work_container to louvre)) {
            main.tap(tile)
            // The query is the first word of the address, for example Eiffel or Louvre.
            main.pick(place.getAddressLine(0).substringBefore(" "))
            // The picked place, not the current position, must become the shown address before
            // saving.
            waitUntil { main.search.locationTv.text.toString() == place.getAddressLine(0) }
            val dialog = main.addPlace(main.search.btnStart, "Sight")
            assertEquals(place.getAddressLine(0), dialog.findViewById<TextView>(R.id.current_location_tv).text.toString())
            main.onBackPressedDispatcher.onBackPressed()
            idle(1)
        }
        // The Home label holds the first sight and the Work label the second.
        assertEquals(eiffel.getAddressLine(0) to louvre.getAddressLine(0), main.labels())
    }

    @Test
    @Config(shadows = [OfflineGeocoder::class])
    fun pickingASuggestionWhileTheGeocoderIsOfflineSaysSo() = searching {
        val main = start(MainActivity::class.java)
        for (tile in listOf(R.id.home_container, R.id.work_container)) {
            main.tap(tile)
            main.pick("eiffel")
            // Each screen must report the failed lookup with this toast; the reset stops the Work
            // pass from passing on the toast left by Home.
            waitUntil { ShadowToast.showedToast("Location not found") }
            ShadowToast.reset()
            main.onBackPressedDispatcher.onBackPressed()
            idle(1)
        }
    }

    @Test
    fun leavingHomeOrWorkWhileSuggestionsAreOnTheirWayIsSafe() = searching {
        val main = start(MainActivity::class.java)
        for (tile in listOf(R.id.home_container, R.id.work_container)) {
            main.tap(tile)
            main.search.enterSearchText.setText("eiffel")
            // Leaves before the suggestions return; the test passes only if nothing crashes when
            // they arrive.
            main.onBackPressedDispatcher.onBackPressed()
            idle(1)
            Thread.sleep(1000) // the suggestions come back to a screen that has gone
            idle(1)
        }
    }

    @Test
    fun theDashboardStopsTypingItsGreetingOnceItsViewIsGone() {
        val main = start(MainActivity::class.java)
        val dashboard = main.screen<HomeFragment>()
        main.tap(R.id.more_container)
        // Five idle steps give the greeting's typing loop time to post again if it were still
        // running.
        idle(5)
        assertFalse(dashboard.handler.hasMessages(0)) // a posted runnable is a message with what 0
    }

    @Test
    fun theAddPlaceDialogOutlivesARotationAndStillSavesTheWorkPlace() {
        // setup runs the activity through to resumed; recreate then destroys and rebuilds it the
        // way a configuration change does.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().tap(R.id.work_container)
        // Opens the add-place dialog without filling it in, so the rebuild happens while the
        // dialog is open.
        controller.get().search.btnStart.performClick()
        idle(1)
        val main = controller.recreate().get()
        idle(1)
        // After the rebuild, the dialog is looked up again by tag in the new activity's nav host.
        val dialog = main.navHost.childFragmentManager.findFragmentByTag("Add Place Dialog")!!.requireView()
        waitUntil { dialog.findViewById<TextView>(R.id.current_location_tv).text.isNotEmpty() }
        dialog.findViewById<EditText>(R.id.location_title).setText("Office")
        dialog.findViewById<View>(R.id.addBtn).performClick()
        // Start Route on the rebuilt Work screen shows that the restored dialog still saved the
        // place.
        waitUntil { main.search.btnStart.text.toString() == "Start Route" }
    }
}
