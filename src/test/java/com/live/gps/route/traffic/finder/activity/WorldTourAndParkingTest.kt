/*
 * Drives the World Tour, famous-places, nearby-places, car-parking, park-here and saved-location
 * screens under Robolectric, and checks the intents they start, the lists they show and what they
 * keep in the SavedLocation preferences. Before every test, setUp grants location permissions and
 * resets the tap debounce, and StreetGeocoder answers every reverse lookup with ADDRESS, so the
 * address the screens show is known in advance. The places helper opens the list screen for a
 * category and uses until to wait for its adapter to fill off the main thread. mapIn fetches the
 * map of a park-here screen, and saveSpot writes a spot straight into preferences so a screen
 * reads it when it starts.
 */
package com.live.gps.route.traffic.finder.activity

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adapters.AdapterNearby
import com.live.gps.route.traffic.finder.adapters.AdapterPlaces
import com.live.gps.route.traffic.finder.app
import com.live.gps.route.traffic.finder.datamodel.PlacesItem
import com.live.gps.route.traffic.finder.idle
import com.live.gps.route.traffic.finder.nextStarted
import com.live.gps.route.traffic.finder.start
import com.live.gps.route.traffic.finder.utils.DataProvider
import com.live.gps.route.traffic.finder.utils.GeneralUtils
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

/**
 * The one address every lookup returns; screen text, clipboard text and share text are all
 * compared against it, so saveSpot and StreetGeocoder must use this same value.
 */
private const val ADDRESS = "Tower Hill, London EC3N 4AB"

/** The World Tour, nearby places and car parking screens (issue 6). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WorldTourAndParkingTest.StreetGeocoder::class])
class WorldTourAndParkingTest {

    /**
     * The screen makes its own Geocoder, so ShadowGeocoder's per-instance answer cannot be set
     * from here: this one names one street for any position.
     */
    @Implements(Geocoder::class)
    class StreetGeocoder {
        /**
         * Ignores the position and the limit and always returns exactly one address whose first
         * line is ADDRESS, so a reverse lookup anywhere gives the same text.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.UK).apply { setAddressLine(0, ADDRESS) })
    }

    @Before
    fun setUp() {
        // The location screens read a position only with these granted; the prompt test undoes
        // this by denying them first.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // GeneralUtils keeps the last tap's time across tests, whose clocks each start anew.
        GeneralUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(GeneralUtils, -1000L)
    }

    /** Runs the main looper until the condition holds; lists are built on the IO dispatcher. */
    private fun until(condition: () -> Boolean) {
        // Each round checks the condition, sleeps 20 ms of real time so background work can go on,
        // then runs idle(1); 50 rounds give about 1000 ms of sleeping before giving up.
        repeat(50) {
            // Returns at the first round where the condition holds, so a list that is already
            // filled costs no waiting.
            if (condition()) return
            Thread.sleep(20)
            idle(1)
        }
        // Checked once more after the last round, so a timeout fails here as an assertion instead
        // of letting the test go on.
        assertTrue(condition())
    }

    /**
     * Opens the famous-places screen with the given number in its "position" extra and returns it
     * with the list its adapter holds; the tests pass -1 to mean no category.
     */
    private fun places(position: Int): Pair<ActivityFamousPlaces, List<PlacesItem>> {
        val activity = start(ActivityFamousPlaces::class.java,
            Intent(app, ActivityFamousPlaces::class.java).putExtra("position", position))
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerview).adapter as AdapterPlaces
        // The list arrives asynchronously, so reading currentList before this would give an empty
        // list.
        until { adapter.itemCount > 0 }
        return activity to adapter.currentList
    }

    /**
     * getMapAsync hands the map over through a callback; idle(1) lets that callback run, and the
     * !! fails the test if the map has not arrived by then.
     */
    private fun mapIn(activity: Park_Here_Activity): GoogleMap {
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        idle(1)
        return map!!
    }

    /**
     * Stores a parked spot under the three keys address, latitude and longitude; with
     * withLongitude false the longitude key is left out, which gives an incomplete spot.
     */
    private fun saveSpot(withLongitude: Boolean = true) {
        val editor = app.getSharedPreferences("SavedLocation", Context.MODE_PRIVATE).edit()
            .putString("address", ADDRESS).putFloat("latitude", 51.5081f)
        if (withLongitude) editor.putFloat("longitude", -0.0759f)
        // commit writes the values synchronously, so they are in place before the screen under
        // test starts and reads them.
        editor.commit()
    }

    @Test
    fun sevenWondersListsItsPlacesAndATapOpensStreetViewThere() {
        val tour = start(ActivityWorldTour::class.java)
        // The first row is World Tour position 0; the title check further down ties that position
        // to Seven Wonders.
        tour.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0).performClick()
        idle(2) // No interstitial fills, so the tap goes on after the AdMob try at 1 s.
        val opened = nextStarted()!!
        assertEquals(ActivityFamousPlaces::class.java.name, opened.component!!.className)

        // The position the tap put in its intent is fed back into places, so the list screen opens
        // the way the tap would open it.
        val (activity, list) = places(opened.getIntExtra("position", -1))
        assertEquals("Seven Wonders", activity.findViewById<TextView>(R.id.title).text)
        assertEquals(DataProvider.getSevenWonders(), list)
        // Lets the rows lay out, so getChildAt(1) finds a bound view.
        idle(1)
        activity.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(1).performClick()
        val streetView = nextStarted()!!
        // Row 1 is the second wonder; the street-view URI must carry that place's latitude and
        // longitude, and the intent must be addressed to the maps app's package.
        assertEquals("google.streetview:cbll=29.9815562,31.1335999", streetView.dataString)
        assertEquals("com.google.android.apps.maps", streetView.`package`)
    }

    @Test
    fun leavingThePlacesBeforeTheirAdFailsIsNoCrash() {
        // AdMob alone, as the remote config may set it; the ad is asked for from the IO dispatcher.
        AdConstant.FBMaps_App_Native_Control = false
        // The flag is a global that outlives the test; finally sets it back to true whether the
        // test passes or fails, so later tests do not run with AdMob alone.
        try {
            val screen = Robolectric.buildActivity(ActivityFamousPlaces::class.java).create().start().resume()
            // Real time for the IO dispatcher to send the ad request before the screen is torn
            // down.
            Thread.sleep(300)
            screen.pause().stop().destroy()
            // The request and its failure then come on the closed screen.
            idle(1)
        } finally {
            AdConstant.FBMaps_App_Native_Control = true
        }
    }

    @Test
    fun withoutAMapsAppAPlaceTapSaysSo() {
        // With activity checks on, startActivity throws ActivityNotFoundException for an intent
        // that no registered activity can handle, and no maps app is registered here.
        shadowOf(app).checkActivities(true)
        val (activity, _) = places(0)
        idle(1)
        activity.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0).performClick()
        assertEquals("Please install a maps application!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNearbyCategoryAsksMapsToSearchForIt() {
        val nearby = start(NearbyPlacesActivity::class.java)
        idle(1)
        // Child 4 of the first grid is the ATMs category; the screen hands that name to a geo
        // search instead of searching itself.
        nearby.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(4).performClick()
        val search = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, search.action)
        assertEquals("geo:?q=ATMs", search.dataString)
    }

    @Test
    fun parkingHereSavesThePositionWhichTheSavedScreenShows() {
        val parking = start(CarParkingActivity::class.java)
        parking.findViewById<View>(R.id.near_by_parking).performClick()
        // The nearby-parking button asks the maps app to search for parking.
        assertEquals("geo:?q=parking", nextStarted()!!.dataString)
        parking.findViewById<View>(R.id.park_here).performClick()
        // Robolectric only records a started activity, so the recorded intent is started here by
        // hand.
        val here = start(Park_Here_Activity::class.java, nextStarted()!!)

        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A simulated GPS reading at the spot; the screen reverse-geocodes it through
        // StreetGeocoder, which is why the end-search text becomes ADDRESS.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5081; longitude = -0.0759 })
        until { here.findViewById<TextView>(R.id.endSearchText).text.toString() == ADDRESS }
        // Exactly one marker is placed, at the current position.
        assertEquals(1, mapIn(here).markers.size)
        here.findViewById<View>(R.id.saved_location).performClick()
        // Saving finishes the park-here screen; the SavedLocationActivity it started is opened
        // next from the recorded intent.
        assertTrue(here.isFinishing)

        val saved = start(SavedLocationActivity::class.java, nextStarted()!!)
        assertEquals(ADDRESS, saved.findViewById<TextView>(R.id.current_location).text)
        // The saved coordinates must come back as exactly the simulated values, with four
        // decimals.
        assertEquals("51.5081", saved.findViewById<TextView>(R.id.latitude_text).text)
        assertEquals("-0.0759", saved.findViewById<TextView>(R.id.longitude_text).text)
    }

    @Test
    fun theSavedSpotCanBeCopiedSharedAndDeleted() {
        saveSpot()
        val saved = start(SavedLocationActivity::class.java)
        // The exact text that both copy and share must produce: one field per line, in the order
        // address, latitude, longitude.
        val text = "Address: $ADDRESS\nLatitude: 51.5081\nLongitude: -0.0759"

        saved.findViewById<View>(R.id.copyBtn).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text)
        saved.findViewById<View>(R.id.shareBtn).performClick()
        // Share wraps the text intent in a chooser, so the text is read from the chooser's
        // EXTRA_INTENT; the typed getParcelableExtra is deprecated, which is why the warning is
        // suppressed.
        @Suppress("DEPRECATION")
        assertEquals(text, nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        saved.findViewById<View>(R.id.deleteBtn).performClick()
        // Delete must remove every key of the SavedLocation preferences, not only the address.
        assertTrue(app.getSharedPreferences("SavedLocation", Context.MODE_PRIVATE).all.isEmpty())
        assertEquals(View.VISIBLE, saved.findViewById<View>(R.id.nodata).visibility)
        // isShown is false when the view itself or any of its ancestors is not visible.
        assertFalse(saved.findViewById<View>(R.id.current_location).isShown)
    }

    @Test
    fun aSavedSpotShowsItsMarkerAndStartNavigatesThere() {
        saveSpot()
        val here = start(Park_Here_Activity::class.java)
        // single() fails if the saved spot produced no marker or more than one.
        val marker = mapIn(here).markers.single().position
        // The tolerance covers the float-to-double widening of the stored values: 51.5081f read
        // back as a double is not exactly 51.5081.
        assertEquals(51.5081, marker.latitude, 1e-5)
        assertEquals(-0.0759, marker.longitude, 1e-5)

        val button = here.findViewById<TextView>(R.id.saved_location)
        // With a complete spot saved, the button reads Start instead of Save.
        assertEquals("Start", button.text)
        button.performClick()
        // Navigation searches by address: the scheme-specific part is q= followed by ADDRESS.
        assertEquals("q=$ADDRESS", nextStarted()!!.data!!.schemeSpecificPart)
    }

    @Test
    fun grantingLocationAtThePromptFindsTheSpotToSave() {
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Denying first makes the screen ask at start; Robolectric shows no prompt, so the request
        // is answered by hand below.
        shadowOf(app).denyPermissions(*location)
        val here = start(Park_Here_Activity::class.java)
        // Granted before the result is delivered, so the screen's own permission check agrees with
        // the answer.
        shadowOf(app).grantPermissions(*location)
        val asked = shadowOf(here).lastRequestedPermission
        // Replays the screen's own request code and permissions, with every one granted.
        here.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(location.size) { PackageManager.PERMISSION_GRANTED })

        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5081; longitude = -0.0759 })
        // The address appearing proves that the grant led to a location request, which the
        // simulated reading then answered.
        until { here.findViewById<TextView>(R.id.endSearchText).text.toString() == ADDRESS }
    }

    // The rules beneath.

    @Test
    fun eachWorldTourCategoryOpensItsOwnTitleAndList() {
        // The expected lists in World Tour order; position i of getWorldTour must open lists[i].
        val lists = listOf(DataProvider.getSevenWonders(), DataProvider.getFamousPlaces(), DataProvider.getFamousAirports(),
            DataProvider.getTopDeserts(), DataProvider.getBeautifulRivers(), DataProvider.getLargestStadium())
        DataProvider.getWorldTour().forEachIndexed { position, category ->
            val (activity, list) = places(position)
            // toolName is a string resource id, so it is turned into text before being compared
            // with the title.
            assertEquals(app.getString(category.toolName), activity.findViewById<TextView>(R.id.title).text)
            assertEquals(lists[position], list)
        }
        // Without a category the screen says so and shows the famous places.
        val (activity, list) = places(-1)
        // -1 falls outside the categories; the test expects this title together with the
        // famous-places list.
        assertEquals("Unknown Tool", activity.findViewById<TextView>(R.id.title).text)
        assertEquals(DataProvider.getFamousPlaces(), list)
    }

    @Test
    fun aTapOnARowThatMovedDownOpensItsOwnPlace() {
        val (activity, list) = places(0)
        val rows = activity.findViewById<RecyclerView>(R.id.recyclerview)
        val adapter = rows.adapter as AdapterPlaces
        // A place put in at the top moves every row down one; their contents stay, so they are not bound again.
        adapter.submitList(listOf(DataProvider.getFamousPlaces()[0]) + list)
        // The new list is diffed asynchronously, so the test waits until the count reaches
        // list.size + 1.
        until { adapter.itemCount == list.size + 1 }
        idle(1)
        val row = rows.getChildAt(0)
        // The new item pushed every row down by one, so the row's current adapter position minus
        // one indexes the old list; for example, the view at child 0 may now sit at adapter
        // position 1, which shows list[0].
        val place = list[rows.getChildAdapterPosition(row) - 1]
        row.performClick()
        assertEquals("google.streetview:cbll=${place.placeLatitude},${place.placeLongitude}", nextStarted()!!.dataString)
    }

    @Test
    fun aSiteListedTwiceLiesInOnePlace() {
        // Keyed by name; if a name appeared twice, only its last entry would be kept.
        val famous = DataProvider.getFamousPlaces().associateBy { it.placeName }
        // Each pair names one site twice, and the two entries must lie less than 1000 m apart.
        for ((one, other) in listOf("Opera Sydney" to "Sydney Opera House", "Tower of London" to "Tower Bridge")) {
            // distanceBetween writes the distance in metres into the first element of the array.
            val distance = FloatArray(1)
            Location.distanceBetween(famous[one]!!.placeLatitude, famous[one]!!.placeLongitude,
                famous[other]!!.placeLatitude, famous[other]!!.placeLongitude, distance)
            assertTrue("$one is ${distance[0]} m from $other", distance[0] < 1000)
        }
    }

    @Test
    fun theNearbyGridsHoldEveryCategoryOnce() {
        val nearby = start(NearbyPlacesActivity::class.java)
        val names = listOf(R.id.recyclerview, R.id.recyclerview02, R.id.recyclerview03).flatMap { id ->
            (nearby.findViewById<RecyclerView>(id).adapter as AdapterNearby).currentList.map { it.toolName }
        }
        // The three grids hold 9, 18 and 11 categories; comparing with the set size catches a name
        // that appears twice, whether in one grid or in two.
        assertEquals(9 + 18 + 11, names.size)
        assertEquals(names.size, names.toSet().size)
    }

    @Test
    fun aSpotMissingOneOfItsThreeKeysCountsAsNone() {
        // The address and latitude are saved, but the longitude is not.
        saveSpot(withLongitude = false)
        val saved = start(SavedLocationActivity::class.java)
        assertEquals(View.VISIBLE, saved.findViewById<View>(R.id.nodata).visibility)

        val here = start(Park_Here_Activity::class.java)
        assertEquals("Save", here.findViewById<TextView>(R.id.saved_location).text)
        // Both screens treat a partial spot as no spot: the button offers Save, and no marker is
        // placed.
        assertTrue(mapIn(here).markers.isEmpty())
        // Without a fix there is nothing to save.
        here.findViewById<View>(R.id.saved_location).performClick()
        // With no position reading there is nothing to save, so the tap leaves the screen open.
        assertFalse(here.isFinishing)
    }
}
