/*
 * Covers the navigation dashboard and each map screen it opens, with location, geocoding and place
 * search all faked. A Robolectric shadow stands in for Android's Geocoder and answers from a list
 * of addresses. A local PlaceSearchServer, whose address goes into the "locationiq.url" system
 * property, answers autocomplete requests. setUp places the device at the first of two fixed
 * places and turns the location providers on. The helpers chain: open taps a dashboard tile and
 * starts the screen it launches, mapOf fetches that screen's map, and searchAndPick fills a search
 * field and chooses the first suggestion.
 */
package com.live.gps.route.traffic.finder.activity

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.app
import com.live.gps.route.traffic.finder.goOnline
import com.live.gps.route.traffic.finder.idle
import com.live.gps.route.traffic.finder.nextStarted
import com.live.gps.route.traffic.finder.start
import com.live.gps.route.traffic.finder.waitUntil
import com.live.gps.route.traffic.finder.utils.DataProvider
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils
import java.io.IOException
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import servers.PlaceSearchServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SmartNavigationTest.PlaceGeocoder::class])
class SmartNavigationTest {

    /** Android's geocoder in these tests: answers from the places a test gives it. */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        /**
         * The shadow's state sits in a companion object because the shadow instance is not
         * reachable from the tests. It outlives each test, so setUp and tearDown reset it.
         */
        companion object {
            /**
             * The addresses the shadow answers from. Both lookups match exactly and never by
             * nearness.
             */
            var places = listOf<Address>()

            /** Set, each lookup fails as it does without a network. */
            var offline = false

            /** Set once a lookup ran on the main thread, which it holds until the answer. */
            @Volatile
            var askedOnMainThread = false

            /**
             * Reports the geocoder as available, so code that checks for it goes on to make real
             * lookups.
             */
            @JvmStatic
            @Implementation
            fun isPresent() = true
        }

        /**
         * Both lookups pass through here. The main-thread check comes first, so a lookup that
         * fails while offline is still recorded if it ran on the main looper.
         */
        private fun answer(found: List<Address>): List<Address> {
            if (Looper.myLooper() == Looper.getMainLooper()) askedOnMainThread = true
            // Throws the IOException type that a real geocoder throws when it cannot reach its
            // service.
            if (offline) throw IOException("Service not Available")
            return found
        }

        /**
         * A reverse lookup finds only an address whose coordinates equal the fix exactly. Clearing
         * places therefore leaves the current position without an address.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            answer(places.filter { it.latitude == latitude && it.longitude == longitude }.take(maxResults))

        /**
         * Matches only the whole first address line, so a typed fragment such as "eiffel" finds
         * nothing here. Only a suggestion that carries the full line resolves.
         */
        @Implementation
        fun getFromLocationName(name: String, maxResults: Int): List<Address> =
            answer(places.filter { it.getAddressLine(0) == name }.take(maxResults))
    }

    /**
     * Started in setUp and stopped in tearDown. Its port is known only after start, which is why
     * the URL property is set then.
     */
    private val server = PlaceSearchServer()
    private val here = place("Champ de Mars, 75007 Paris, France", 48.8556, 2.2986)
    private val eiffel = place("Eiffel Tower, Avenue Anatole France, Paris, France", 48.8582602, 2.2944991)
    /**
     * A getter, so each use reads the location manager from the current test's application.
     */
    private val locationManager get() = app.getSystemService(LocationManager::class.java)

    private fun place(line: String, lat: Double, lon: Double) = Address(Locale.US).apply {
        setAddressLine(0, line)
        latitude = lat
        longitude = lon
    }

    @Before
    fun setUp() {
        // The screens read their search endpoint from this property, so every place search in
        // these tests goes to the local server.
        System.setProperty("locationiq.url", "http://127.0.0.1:${server.start()}")
        // Location is granted up front. This way no permission prompt stands between a tile tap
        // and the screen it opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The fix sits exactly on the first place's coordinates, so the shadow geocoder's exact
        // match turns it back into that address.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = here.latitude; longitude = here.longitude }
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true) // off by default
        PlaceGeocoder.places = listOf(here, eiffel)
        // Cleared before each test, because a value left set by an earlier test would make
        // assertFalse fail.
        PlaceGeocoder.askedOnMainThread = false
    }

    @After
    fun tearDown() {
        // Offline is reset after the test rather than before it. A test that sets it and fails
        // partway therefore cannot leak it into the next test.
        PlaceGeocoder.offline = false
        server.stop()
        System.clearProperty("locationiq.url")
    }

    /** Taps the tile on SmartNavigation and starts the screen it opens (after the ad checks). */
    private fun <T : Activity> open(tile: Int, type: Class<T>): T {
        // idle(2) covers the ad steps that come between the tap and the start of the next screen.
        start(SmartNavigation::class.java).findViewById<View>(tile).performClick()
        idle(2)
        val intent = nextStarted()!!
        // Checks that the intent names the expected screen before starting it, so a wrong tile
        // fails here and not later in an unrelated assertion.
        assertEquals(type.name, intent.component!!.className)
        return start(type, intent).also { idle(1) }
    }

    /** The screen resumed, its map still on the way (the map fragment hands it out a moment later). */
    private fun <T : Activity> resumedBeforeItsMap(type: Class<T>): T =
        Robolectric.buildActivity(type).create().start().postCreate(null).resume().get()

    private fun mapOf(activity: AppCompatActivity): GoogleMap {
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        idle(1)
        return map!!
    }


    /** Types the query, waits for the suggestions and picks the first. */
    private fun searchAndPick(activity: Activity, field: Int, query: String): String {
        val list = activity.findViewById<ListView>(R.id.listView)
        // The list first gets an adapter from the search for the reverse-geocoded address. Waiting
        // for that answer keeps it from replacing the results of the query typed next.
        waitUntil { list.adapter != null } // the answer to the reverse-geocoded address
        activity.findViewById<EditText>(field).setText(query)
        // The local server answers the query with one suggestion. A count of 1 means that answer
        // has arrived.
        waitUntil { list.adapter.count == 1 }
        val picked = list.adapter.getItem(0) as String
        // performItemClick needs a row view, so one is built from the adapter for position 0.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        idle(1)
        return picked
    }

    /** Answers the speech recognizer that the screen asked with the words. */
    private fun speak(activity: Activity, words: String) {
        // The screen must already have asked for speech recognition with startActivityForResult.
        // If it has not, this returns null and the test fails.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words))
        // Delivers the words to the screen's onActivityResult in the format a recognizer uses: a
        // list of results under EXTRA_RESULTS.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, result)
    }

    @Test
    fun eachTileOpensItsScreenWhileLocationIsOnAndAsksOtherwise() {
        val screens = mapOf(
            R.id.route_finder_container to RouteFinderActivity::class.java,
            R.id.areaMeasurement to AreaMeasurementActivity::class.java,
            R.id.smart_navigation_container to NavigationActivity::class.java,
            R.id.traffic_finder_container to TrafficFinderActivity::class.java,
            R.id.my_location_container to MyLocationActivity::class.java,
            R.id.voice_navigation_container to VoiceNavigationActivity::class.java,
            R.id.satellite_map_container to SatelliteMapActivity::class.java,
        )
        val activity = start(SmartNavigation::class.java)
        // The same dashboard instance handles every tap. Each tile must start its own screen while
        // GPS and network location are on.
        for ((tile, screen) in screens) {
            activity.findViewById<View>(tile).performClick()
            idle(2)
            assertEquals(screen.name, nextStarted()?.component?.className)
        }

        // With GPS off, the same tile starts nothing and opens a dialog asking the user to enable
        // location.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        activity.findViewById<View>(R.id.route_finder_container).performClick()
        idle(2)
        assertNull(nextStarted())
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.enable_your_location), dialog.findViewById<TextView>(R.id.dialogNickName).text)
    }

    @Test
    fun routeFinderRoutesFromHereToTheTypedDestination() {
        val activity = open(R.id.route_finder_container, RouteFinderActivity::class.java)
        // The start field fills itself from the reverse-geocoded fix. The test waits for that
        // because the lookup posts back later.
        waitUntil { activity.binding.startSearchText1.text.toString() == here.getAddressLine(0) }

        activity.binding.endSearchText.setText("Louvre Museum")
        activity.binding.btnStart.performClick()
        val route = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, route.action)
        // The destination is percent-encoded into the URI, with each space written as %20. The
        // intent is limited to the maps app package.
        assertEquals("http://maps.google.com/maps?daddr=Louvre%20Museum", route.dataString)
        assertEquals("com.google.android.apps.maps", route.`package`)
    }

    @Test
    fun navigationStartsTowardsTheSpokenDestination() {
        val activity = open(R.id.smart_navigation_container, NavigationActivity::class.java)
        // One marker, at the current fix, before anything has been searched.
        assertEquals(LatLng(here.latitude, here.longitude), mapOf(activity).markers.single().position)
        activity.binding.btnVoice.performClick()
        speak(activity, "Rue de Rivoli 12 #4")
        assertEquals("Rue de Rivoli 12 #4", activity.binding.etSearchText.text.toString())

        activity.binding.btnStart.performClick()
        // Percent-encoding turns the spaces into %20 and '#' into %23, so the whole destination
        // stays in the query.
        assertEquals("google.navigation:q=Rue%20de%20Rivoli%2012%20%234", nextStarted()!!.dataString)
    }

    @Test
    fun voiceNavigationNavigatesToTheSpokenDestination() {
        val activity = open(R.id.voice_navigation_container, VoiceNavigationActivity::class.java)
        activity.binding.btnVoice.performClick()
        speak(activity, "Big Ben")
        // The voice screen starts navigation straight from the recognized words, with no Start
        // tap.
        assertEquals("google.navigation:q=Big%20Ben", nextStarted()!!.dataString)
    }

    @Test
    fun trafficFinderMarksTheSearchedPlaceOnItsTrafficMap() {
        val activity = open(R.id.traffic_finder_container, TrafficFinderActivity::class.java)
        val map = mapOf(activity)
        assertTrue(map.isTrafficEnabled)
        // The map style must be exactly the raw "normal" resource's JSON.
        assertEquals(app.resources.openRawResource(R.raw.normal).reader().readText(), map.mapStyle!!.json)

        assertEquals(eiffel.getAddressLine(0), searchAndPick(activity, R.id.etSearchText, "eiffel"))
        // The picked place is added as the last marker. The geocoder check below shows that the
        // name lookup ran off the main thread.
        waitUntil { map.markers.last().position == LatLng(eiffel.latitude, eiffel.longitude) }
        assertFalse(PlaceGeocoder.askedOnMainThread)
    }

    @Test
    fun satelliteMapMovesToTheSearchedPlace() {
        val activity = open(R.id.satellite_map_container, SatelliteMapActivity::class.java)
        val map = mapOf(activity)
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)
        assertEquals(app.getString(R.string.satellite_map), activity.binding.title.text.toString())

        searchAndPick(activity, R.id.endSearchText, "eiffel tow")
        // Here the pick moves the camera rather than adding a marker. The test waits for the
        // camera target to reach the place's coordinates.
        waitUntil { map.cameraPosition.target == LatLng(eiffel.latitude, eiffel.longitude) }
        assertFalse(PlaceGeocoder.askedOnMainThread)
    }

    @Test
    fun homeLocationMarksHereListsNoPlaceForItsAddressAndSavesIt() {
        // Started directly and not from a tile. The existing comment notes that its position is
        // known before its map.
        val activity = start(ActivityHomeLocation::class.java) // the fix comes before the map
        val list = activity.findViewById<ListView>(R.id.listView)
        waitUntil { list.adapter != null } // the search server has no place for this address
        // The search for the home address gets no suggestions, so the list has an adapter with 0
        // rows rather than no adapter.
        assertEquals(0, list.adapter.count)
        assertEquals(LatLng(here.latitude, here.longitude), mapOf(activity).markers.single().position)

        activity.findViewById<View>(R.id.btn_start).performClick()
        // The Start button saves the current address as home and closes the screen.
        assertEquals(here.getAddressLine(0), SharedPrefsUtils.getHomeLocation(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPickWhileTheGeocoderIsOfflineLeavesTheMapAsItWas() {
        // Each screen gets a fresh start, with the geocoder online while its map and first marker
        // load. Only the pick happens offline.
        for ((type, field) in listOf(TrafficFinderActivity::class.java to R.id.etSearchText, ActivityHomeLocation::class.java to R.id.enterSearchText)) {
            PlaceGeocoder.offline = false
            val activity = start(type)
            val map = mapOf(activity)
            PlaceGeocoder.offline = true
            searchAndPick(activity, field, "eiffel")
            // The failed lookup leaves exactly one marker, still at the current position.
            assertEquals(LatLng(here.latitude, here.longitude), map.markers.single().position)
        }
    }

    @Test
    fun grantingLocationAtThePromptFillsInWhereTheUserIs() {
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        for ((type, field) in listOf(RouteFinderActivity::class.java to R.id.startSearchText1, TrafficFinderActivity::class.java to R.id.etSearchText)) {
            // Location is denied while the screen starts, so it asks for permission. It is then
            // granted before the answer is delivered.
            shadowOf(app).denyPermissions(*location)
            val activity = start(type)
            shadowOf(app).grantPermissions(*location)
            val asked = shadowOf(activity).lastRequestedPermission
            // Sends the result for the request code the screen itself used, so the screen
            // recognizes the answer.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(location.size) { PackageManager.PERMISSION_GRANTED })
            waitUntil { activity.findViewById<TextView>(field).text.toString() == here.getAddressLine(0) }
        }
    }

    @Test
    fun aMapTypeTapWhileTheMapLoadsLeavesTheScreenOpen() {
        for (type in listOf(NavigationActivity::class.java, RouteFinderActivity::class.java, SatelliteMapActivity::class.java)) {
            val activity = resumedBeforeItsMap(type)
            // The map is not ready yet, so all three map-type buttons act before a map exists. The
            // screen must stay open.
            for (button in listOf(R.id.ivNormalMap, R.id.ivSatelliteMap, R.id.ivRetroMap)) activity.findViewById<View>(button).performClick()
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun areaMeasurementShowsTheAreaOfThreeMarkedPointsInTheChosenUnit() {
        val activity = open(R.id.areaMeasurement, AreaMeasurementActivity::class.java)
        val map = mapOf(activity)
        // Three map taps mark a right triangle whose two legs are 0.01 degrees each, along the
        // equator and along the meridian.
        for (point in listOf(LatLng(0.0, 0.0), LatLng(0.0, 0.01), LatLng(0.01, 0.0))) {
            map.onMapClickListener!!.onMapClick(point)
        }
        activity.findViewById<Spinner>(R.id.area_spinner).setSelection(2) // Hectares
        activity.findViewById<Spinner>(R.id.distance_spinner).setSelection(1) // Kilometers
        idle(1)
        // 618,217.3 m² over 10,000 m² per hectare gives 61.82.
        assertEquals("61.82", activity.binding.area.text.toString())
        // The perimeter is 1111.95 m × (2 + √2), about 3796 m, which is 3.80 km.
        assertEquals("3.80", activity.binding.distance.text.toString())
        assertEquals(3, map.polygons.single().points.size)

        // Delete removes every marker and the polygon, and resets the area to zero.
        activity.binding.deleteBtn.performClick()
        assertTrue(map.markers.isEmpty() && map.polygons.isEmpty())
        assertEquals("0.00", activity.binding.area.text.toString())
    }

    @Test
    fun myLocationShowsCopiesAndSharesTheAddressAndCoordinates() {
        val activity = open(R.id.my_location_container, MyLocationActivity::class.java)
        // The address line, then the coordinates with six decimals each.
        val shown = "Champ de Mars, 75007 Paris, France\nLatitude: 48.855600, Longitude: 2.298600"
        assertEquals(shown, activity.binding.startSearchText.text.toString())

        activity.binding.btnCopy.performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(shown, clipboard.primaryClip!!.getItemAt(0).text.toString())

        activity.binding.SharePin.performClick()
        @Suppress("DEPRECATION")
        val sent = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared link carries the coordinates as plain decimals, without the six-place padding
        // of the text shown on screen.
        assertEquals("https://maps.google.com/?q=48.8556,2.2986", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun areaNeedsThreePointsAndDistanceClosesTheOutlineFromThree() {
        val a = LatLng(0.0, 0.0)
        val b = LatLng(0.0, 0.01)
        val c = LatLng(0.01, 0.0)
        // Two points enclose nothing, so their area is 0.
        assertEquals(0.0, AreaMeasurementActivity.area(listOf(a, b)), 0.0)
        // 0.01 degrees is 0.00017453 radians. Multiplied by a 6,371 km radius, that is 1111.95 m.
        assertEquals(1111.95, AreaMeasurementActivity.distance(listOf(a, b)), 0.01)
        assertEquals(618_217.3, AreaMeasurementActivity.area(listOf(a, b, c)), 0.1)
        // With three points the distance includes the closing edge from c back to a. This adds the
        // hypotenuse, 1111.95 × √2, to the two legs.
        assertEquals(1111.95 * (2 + Math.sqrt(2.0)), AreaMeasurementActivity.distance(listOf(a, b, c)), 1.0)
    }

    @Test
    fun searchAnswersParseAndNoMatchGivesTheErrorObjectTheScreensTurnIntoNoPlaces() {
        // The query goes in raw with its space. OkHttp's URL builder encodes it before the request
        // is sent.
        fun ask(q: String) = OkHttpClient().newCall(
            Request.Builder().url("${System.getProperty("locationiq.url")}/v1/autocomplete.php?key=k&q=$q").build()
        ).execute()
        // The activities are built with their constructors and never started. This is enough
        // because only parseAddressResults is called.
        val traffic = TrafficFinderActivity()
        val satellite = SatelliteMapActivity()

        val found = ask("new york").body!!.string()
        assertEquals(
            listOf("Statue of Liberty, Liberty Island, New York, United States", "Times Square, Manhattan, New York, United States", "New York, United States"),
            traffic.parseAddressResults(found).map { it.display_name }
        )
        assertEquals("40.6892494", satellite.parseAddressResults(found)[0].lat)

        val none = ask("atlantis")
        assertEquals(404, none.code)
        val error = none.body!!.string()
        // When nothing matches, the server answers 404 with an error object rather than an empty
        // array. Both parsers must turn that into an empty list.
        assertEquals("{\"error\":\"Unable to geocode\"}", error)
        assertTrue(traffic.parseAddressResults(error).isEmpty())
        assertTrue(satellite.parseAddressResults(error).isEmpty())
    }

    @Test
    fun anEmptyDestinationOrStartIsRefused() {
        val navigation = open(R.id.smart_navigation_container, NavigationActivity::class.java)
        // Start with an empty destination shows a toast and starts nothing.
        navigation.binding.btnStart.performClick()
        assertEquals("Please Enter Destination Address", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())

        // With no address for the fix, the start field stays empty. The route screen must then
        // refuse even though a destination is typed.
        PlaceGeocoder.places = emptyList() // no address for the current position
        val route = open(R.id.route_finder_container, RouteFinderActivity::class.java)
        route.binding.endSearchText.setText("Louvre Museum")
        route.binding.btnStart.performClick()
        assertEquals("Please enter both start and end addresses.", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())
    }

    @Test
    fun grantedLocationAsksToEnableTheInternetOnlyWhenOffline() {
        val activity = start(SmartNavigation::class.java)
        // Location is already granted by setUp. Without a network, this call opens the "No
        // Internet!" alert.
        DataProvider.requestLocationPermission(activity)
        val asked = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("No Internet!", shadowOf(asked).title)
        asked.dismiss()

        goOnline()
        DataProvider.requestLocationPermission(activity)
        // Once online, no new alert appears, so the latest alert is still the one dismissed above.
        assertSame(asked, ShadowAlertDialog.getLatestAlertDialog())
    }
}
