/*
 * Exercises the global info section. This covers the hub that opens its four screens after the ad
 * checks, the country list and its facts and map, the ISD and STD code lookups, and the world
 * clock list stored through the application's Room repository. These screens load assets, database
 * rows and list diffs off the main thread, so waitFor alternates running the main looper with
 * short sleeps until a condition holds. The clocks are cleared before each test. Screens built
 * with open, and the default time zone, are reset after each test, because both outlive a single
 * test. The final group checks that the bundled country and city data are complete.
 */
package com.live.gps.route.traffic.finder.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextClock
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.live.gps.route.traffic.finder.MainApplication
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adapters.CountryInfoListAdapter
import com.live.gps.route.traffic.finder.app
import com.live.gps.route.traffic.finder.datamodel.WorldTimeEntity
import com.live.gps.route.traffic.finder.idle
import com.live.gps.route.traffic.finder.nextStarted
import com.live.gps.route.traffic.finder.start
import com.live.gps.route.traffic.finder.utils.DatePickerFragment
import com.live.gps.route.traffic.finder.utils.TimePickerFragment
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GlobalInfoTest {
    /**
     * A getter, so each access reaches the current test's application, not one kept from an
     * earlier test.
     */
    private val repository get() = (app as MainApplication).worldTimeRepository
    /**
     * Captured when the test instance is built and restored in closeScreens, after a test has
     * changed the default zone.
     */
    private val zone = TimeZone.getDefault()

    /** The clock table outlives a test (Room keeps one database a process): each starts empty. */
    @Before
    fun clearClocks() = runBlocking { repository.getAllClocks.first().forEach { repository.deleteClock(it) } }

    /**
     * Controllers made by open, kept so that closeScreens can take each one down.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * Like start, but the screen is destroyed after the test, so its clock list stops listening;
     * and it has its own context, as on Android, since DialogUtils asks it for its display.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T {
        System.setProperty("robolectric.createActivityContexts", "true")
        try {
            // setup runs the activity through create, start, resume and becoming visible.
            return Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
    }

    @After
    fun closeScreens() {
        TimeZone.setDefault(zone)
        // Goes through pause, stop and destroy in lifecycle order, so each screen's observers are
        // released.
        screens.forEach { it.pause().stop().destroy() }
    }

    /** Runs the main looper until done holds: assets, Room and list diffs answer from other threads. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 300 rounds, each with 50 ms of looper time and a 10 ms sleep, about 3 s of wall
        // time, before the test fails.
        repeat(300) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun mapOf(activity: Location_On_Map): GoogleMap {
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        waitFor { map != null }
        return map!!
    }

    private fun mapCentreFor(country: String): LatLng {
        val intent = Intent(app, Location_On_Map::class.java).putExtra("COUNTRY_NAME", country)
        return mapOf(start(Location_On_Map::class.java, intent)).cameraPosition.target
    }

    /** The row laid out at index; the app's time moves on first, as SafeClickListener drops early taps. */
    private fun RecyclerView.row(index: Int): View {
        idle(1)
        // childCount counts rows that are laid out, so index + 1 rows must be bound before the row
        // is fetched.
        waitFor { childCount > index }
        return getChildAt(index)
    }

    private fun TextView.string() = text.toString()

    @Test
    fun globalInfoOpensEachEntryAfterTheAdCheck() {
        val activity = start(GlobalInfo::class.java)
        listOf(
            R.id.Countries_info_container to CountryListActivity::class.java,
            R.id.World_click_container to WorldTimeActivity::class.java,
            R.id.std_code_container to STD_Code_Activity::class.java,
            R.id.isdcode_container to ISDCodeActivity::class.java,
        ).forEach { (entry, screen) ->
            activity.findViewById<View>(entry).performClick()
            // Both interstitials fail (no fill); the AdMob one is asked for a second later.
            idle(2)
            // If no screen started, the safe call yields null and the assertion fails.
            assertEquals(screen.name, nextStarted()?.component?.className)
        }
    }

    @Test
    fun aSearchedCountryShowsItsFactsAndItsMap() {
        val list = start(CountryListActivity::class.java)
        // The filter "pak" leaves exactly one country in the list.
        list.findViewById<EditText>(R.id.searchPlace).setText("pak")
        val rows = list.findViewById<RecyclerView>(R.id.countryRecyclerView)
        assertEquals(1, rows.adapter!!.itemCount)
        rows.row(0).performClick()

        val info = start(CountriesInfoShowing::class.java, nextStarted()!!)
        waitFor { info.findViewById<TextView>(R.id.capital_city).string() == "Islamabad" }
        assertEquals("+92", info.findViewById<TextView>(R.id.calling_code).string())
        // The population is shown in millions with three decimals.
        assertEquals("240.486 million", info.findViewById<TextView>(R.id.population).string())

        info.findViewById<View>(R.id.locateonmap).performClick()
        val screen = start(Location_On_Map::class.java, nextStarted()!!)
        val map = mapOf(screen)
        // These are the same coordinates that the fallback test expects for an unknown country.
        assertEquals(LatLng(30.3753, 69.3451), map.cameraPosition.target)
        screen.findViewById<View>(R.id.ivSatelliteMap).performClick()
        // The satellite button switches the live map's type.
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)
    }

    @Test
    fun isdDialogShowsTheTappedCountrysCode() {
        val isd = start(ISDCodeActivity::class.java)
        isd.findViewById<EditText>(R.id.searchPlace).setText("united kingdom")
        isd.findViewById<RecyclerView>(R.id.countryRecyclerView).row(0).performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The name field carries the short form in brackets, while abbbr holds the three-letter
        // code.
        assertEquals("United Kingdom (UK)", dialog.findViewById<TextView>(R.id.country_name).string())
        assertEquals("+44", dialog.findViewById<TextView>(R.id.calling_code).string())
        assertEquals("GBR", dialog.findViewById<TextView>(R.id.abbbr).string())
        assertEquals("Europe", dialog.findViewById<TextView>(R.id.continent_text).string())
    }

    @Test
    fun leavingTheIsdScreenBeforeItsLookupEndsShowsNoDialog() {
        // Built without open, so this test tears the screen down itself.
        val screen = Robolectric.buildActivity(ISDCodeActivity::class.java).setup()
        screen.get().findViewById<EditText>(R.id.searchPlace).setText("united kingdom")
        screen.get().findViewById<RecyclerView>(R.id.countryRecyclerView).row(0).performClick()
        // The screen is destroyed before the lookup can answer. The sleep lets background work
        // end, and idle delivers whatever it posted, which must not raise a dialog.
        screen.pause().stop().destroy()
        Thread.sleep(1000)
        idle(1)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun aCountryPickedBeforeTheCitiesAreReadGetsThemOnceTheyAre() {
        // Only created, never laid out, so the spinner has not yet reported a selection of its
        // own.
        val std = Robolectric.buildActivity(STD_Code_Activity::class.java).create().get()
        // The spinner reports its first selection at its first layout, which may come first.
        std.binding.spCountry.onItemSelectedListener!!.onItemSelected(std.binding.spCountry, null, 1, 1)
        val cities = std.binding.etCity
        // Cities arrive only after the read finishes, and the adapter then fills without a second
        // pick.
        waitFor { cities.adapter.count > 0 }
        assertTrue((0 until cities.adapter.count).any { cities.adapter.getItem(it) == "Karachi" })
    }

    @Test
    fun stdLookupGivesACitysCodeAndAnUnknownCityItsMessage() {
        val std = start(STD_Code_Activity::class.java)
        // countryCitiesMap is filled in the background, so the lookup waits until it holds data.
        waitFor { std.countryCitiesMap.isNotEmpty() }
        std.binding.spCountry.setSelection(1)
        idle(1)
        std.binding.etCity.setText("Karachi")
        std.binding.btnSearchStd.performClick()
        // The code stays text, so its leading zero is kept.
        assertEquals("021", std.binding.tvStd.string())
        assertEquals(View.VISIBLE, std.binding.resultLayout.visibility)

        std.binding.etCity.setText("Atlantis")
        std.binding.btnSearchStd.performClick()
        assertEquals("City not found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aClockAddedForAZoneIsListedKeptAndDeleted() {
        val clocks = open(WorldTimeActivity::class.java)
        // The empty text appears once the cleared table has loaded as an empty list.
        waitFor { clocks.binding.clockEmptyText.visibility == View.VISIBLE }
        clocks.binding.addTimeZone.performClick()

        // Built with open, so the picker gets its own context and is destroyed after the test.
        val picker = open(TimeZoneActivity::class.java, nextStarted()!!)
        picker.binding.etSearchItem.setText("karachi")
        waitFor { picker.binding.recyclerview.adapter!!.itemCount == 1 }
        val zoneRow = picker.binding.recyclerview.row(0)
        assertEquals("Pakistan", zoneRow.findViewById<TextView>(R.id.tvCountryName).string())
        zoneRow.performClick()
        // Tapping a zone stores it and finishes the picker.
        waitFor { picker.isFinishing }

        // The first clock screen picks up the new row from the repository without being reopened.
        val row = clocks.binding.recyclerview.row(0)
        assertEquals("Karachi", row.findViewById<TextView>(R.id.tvCityName).string())
        assertEquals("Asia/Karachi", row.findViewById<TextClock>(R.id.tcTime).timeZone)
        assertEquals(View.GONE, clocks.binding.clockEmptyText.visibility)

        // A second screen lists the same stored clock, so the row outlives the screen that added
        // it.
        val again = open(WorldTimeActivity::class.java)
        again.binding.recyclerview.row(0).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.deleteBtn))
        // btnProceed confirms the delete in the confirmation dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnProceed).performClick()
        waitFor { again.binding.clockEmptyText.visibility == View.VISIBLE }
        assertEquals(0, again.binding.recyclerview.adapter!!.itemCount)
    }

    @Test
    fun aPickedMomentIsShownInEachClocksZone() {
        // With UTC as the default, the picked 20:30 on 10 March is a UTC moment. Karachi, at
        // UTC+5, shows 01:30 on 11 March, and Tokyo, at UTC+9, shows 05:30.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        runBlocking {
            repository.insertClock(WorldTimeEntity(countryName = "Pakistan", cityName = "Karachi", timeZone = "Asia/Karachi"))
            repository.insertClock(WorldTimeEntity(countryName = "Japan", cityName = "Tokyo", timeZone = "Asia/Tokyo"))
        }
        val clocks = open(WorldTimeActivity::class.java)
        // Row 1 is Tokyo. The moment picked from it applies to every clock, as Karachi's row in
        // row 0 shows.
        clocks.binding.recyclerview.row(1).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.dateandtime))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnDialogDate).performClick()
        idle(1)
        (clocks.supportFragmentManager.findFragmentByTag("datePicker") as DatePickerFragment)
            .onDateSet(DatePicker(clocks), 2024, 2, 10)
        dialog.findViewById<View>(R.id.btnDialogTime).performClick()
        idle(1)
        (clocks.supportFragmentManager.findFragmentByTag("timePicker") as TimePickerFragment)
            .onTimeSet(TimePicker(clocks), 20, 30)
        // 20:30 is shown in 12-hour form.
        assertEquals("08:30 PM", dialog.findViewById<TextView>(R.id.tvDialogTime).string())
        dialog.findViewById<View>(R.id.btnDone).performClick()
        idle(1)

        val karachi = clocks.binding.recyclerview.row(0)
        assertEquals("01:30 AM", karachi.findViewById<TextView>(R.id.tvTime).string())
        assertEquals("Mon, Mar 11", karachi.findViewById<TextView>(R.id.tvDate).string())
        // The live TextClock is hidden while a fixed moment is shown.
        assertEquals(View.GONE, karachi.findViewById<View>(R.id.tcTime).visibility)
        assertEquals("05:30 AM", clocks.binding.recyclerview.row(1).findViewById<TextView>(R.id.tvTime).string())
    }

    @Test
    fun theDateAndTimePickersComeBackAfterARotation() {
        val clocks = open(WorldTimeActivity::class.java)
        // Both pickers are shown under the tags that the screen looks them up by.
        DatePickerFragment(clocks).show(clocks.supportFragmentManager, "datePicker")
        TimePickerFragment(clocks).show(clocks.supportFragmentManager, "timePicker")
        idle(1)
        // recreate rebuilds the activity the way a rotation does, and both restored fragments must
        // show their dialogs again.
        val turned = screens.last().recreate().get() as WorldTimeActivity
        listOf("datePicker", "timePicker").forEach {
            // The !! fails the test if a fragment came back without a dialog.
            assertTrue(it, (turned.supportFragmentManager.findFragmentByTag(it) as DialogFragment).dialog!!.isShowing)
        }
    }

    @Test
    fun everyListedCountryHasItsFactsAndEverySpinnerCountryItsCities() {
        // A JSON array of objects, indexed below by their country_name.
        val facts = JSONArray(app.assets.open("all_countries_data.json").bufferedReader().readText())
        val byName = (0 until facts.length()).map { facts.getJSONObject(it) }.associateBy { it.getString("country_name") }
        val keys = listOf("capital", "currency", "independence_date", "abbreviation", "population", "calling_code",
            "government_type", "national_dish", "average_temp", "continent", "location", "iso_number",
            "national_bird", "national_animal", "national_sport", "description")
        for (screen in listOf(CountryListActivity::class.java, ISDCodeActivity::class.java)) {
            val rows = start(screen).findViewById<RecyclerView>(R.id.countryRecyclerView)
            val names = (rows.adapter as CountryInfoListAdapter).originalList.map { it.name }
            // Both screens list 189 countries, and each name must match an entry in the facts file
            // exactly.
            assertEquals(189, names.size)
            for (name in names) {
                val country = byName[name] ?: throw AssertionError("no facts for $name")
                keys.forEach { assertTrue("$name: $it", country.has(it)) }
                // getDouble throws if the population is not numeric, and zero or less also fails.
                assertTrue(name, country.getDouble("population") > 0)
            }
        }
        val cities = JSONObject(app.assets.open("cities.json").bufferedReader().readText())
        val spinner = start(STD_Code_Activity::class.java).binding.spCountry.adapter
        for (i in 0 until spinner.count) {
            // cities.json is keyed by lowercase country names, and getJSONArray throws when a key
            // is missing.
            val country = spinner.getItem(i).toString().lowercase()
            assertTrue(country, cities.getJSONArray(country).length() > 0)
        }
    }

    @Test
    fun aCountryWithoutFactsSaysSoAndItsMapFallsBackToPakistan() {
        val intent = Intent(app, CountriesInfoShowing::class.java).putExtra("COUNTRY_NAME", "Atlantis")
        val info = start(CountriesInfoShowing::class.java, intent)
        // A country that has no entry gets this text in place of its capital.
        waitFor { info.findViewById<TextView>(R.id.capital_city).string() == "Data not available for Atlantis" }
        // The map for an unknown country centres on the same point as Pakistan's.
        assertEquals(LatLng(30.3753, 69.3451), mapCentreFor("Atlantis"))
    }

    @Test
    fun theListsLongerNamesCentreTheMapOnTheirCountries() {
        // Names carrying bracketed short forms must still resolve to their own country, so none of
        // these may get the Pakistan centre.
        assertEquals(LatLng(37.0902, -95.7129), mapCentreFor("United States of America (USA)"))
        val pakistan = mapCentreFor("Pakistan")
        listOf("United Kingdom (UK)", "United Arab Emirates (UAE)", "Cape Verde", "Timor-Leste (East Timor)", "Taiwan")
            .forEach { assertNotEquals(it, pakistan, mapCentreFor(it)) }
    }

    @Test
    fun aMapTypeTapWhileTheCountryMapLoadsLeavesItOpen() {
        val intent = Intent(app, Location_On_Map::class.java).putExtra("COUNTRY_NAME", "Pakistan")
        // Resumed, its map still on the way: the map fragment hands it out a moment later.
        val screen = Robolectric.buildActivity(Location_On_Map::class.java, intent).create().start().postCreate(null).resume().get()
        // A tap made before the map is ready must leave the screen open, and the map still centres
        // on Pakistan afterwards.
        screen.findViewById<View>(R.id.ivSatelliteMap).performClick()
        assertEquals(LatLng(30.3753, 69.3451), mapOf(screen).cameraPosition.target)
    }
}
