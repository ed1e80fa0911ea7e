/*
 * Checks, under Robolectric, that every place in each of DataProvider's six panorama lists has a
 * latitude and longitude inside a rough box of the country the list is for.
 */
package com.live.gps.route.traffic.finder.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataProviderTest {

    @Test
    fun everyPanoramaPlaceLiesInItsCountry() {
        // Rough boxes: south, north, west and east edges. Pakistan takes two, so that Delhi and
        // Mumbai stay out of it.
        val countries = listOf(
            DataProvider.getUsaPanorama() to listOf(doubleArrayOf(18.0, 72.0, -180.0, -66.0)),
            DataProvider.getThailandPanorama() to listOf(doubleArrayOf(5.6, 20.5, 97.3, 105.7)),
            DataProvider.getIndianPanorama() to listOf(doubleArrayOf(6.5, 35.7, 68.0, 97.5)),
            DataProvider.getPakistanPanorama() to listOf(doubleArrayOf(23.6, 31.0, 60.8, 73.5), doubleArrayOf(31.0, 37.1, 69.0, 77.8)),
            DataProvider.getIranPanorama() to listOf(doubleArrayOf(25.0, 39.8, 44.0, 63.4)),
            DataProvider.getBangladeshPanorama() to listOf(doubleArrayOf(20.5, 26.7, 88.0, 92.7)),
        )
        // A place is astray when no box of its country holds it. The ranges are closed, so a place
        // on a box edge counts as inside, such as latitude 31.0 where Pakistan's two boxes meet.
        val astray = countries.flatMap { (places, boxes) ->
            places.filter { place ->
                boxes.none { (south, north, west, east) -> place.placeLatitude in south..north && place.placeLongitude in west..east }
            }
        }
        // Comparing names makes a failure show every astray place.
        assertEquals(emptyList<String>(), astray.map { it.placeName })
    }
}
