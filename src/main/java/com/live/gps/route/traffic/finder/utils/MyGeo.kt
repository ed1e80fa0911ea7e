/*
 * Runs Geocoder lookups by place name or by coordinates on Dispatchers.IO. Both lookups go through
 * one helper that keeps only the first result and turns any exception into null. with() builds a
 * new instance on every call.
 */
package com.live.gps.route.traffic.finder.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Geocoding through Android's Geocoder, off the main thread. Each lookup gives the first address
 * found, or null when there is none or the geocoder fails.
 */
class MyGeo private constructor(context: Context) {

    private val geocoder = Geocoder(context)

    suspend fun getAddress(locationName: String): Address? = lookUp {
        geocoder.getFromLocationName(locationName, 1)
    }

    suspend fun getAddress(latLng: LatLng): Address? = lookUp {
        geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
    }

    /**
     * Exceptions such as an unavailable geocoding service or out-of-range coordinates become null,
     * just like an empty result.
     */
    private suspend fun lookUp(query: () -> List<Address>?): Address? =
        withContext(Dispatchers.IO) {
            try {
                // Both queries ask for at most one result, so firstOrNull takes either that one
                // result or nothing.
                query()?.firstOrNull()
            } catch (e: Exception) {
                null
            }
        }

    companion object {
        fun with(context: Context) = MyGeo(context)
    }
}
