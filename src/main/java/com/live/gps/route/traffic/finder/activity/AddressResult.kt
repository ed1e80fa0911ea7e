/*
 * Immutable value holding a display name, plus a latitude and a longitude kept as strings.
 */
package com.live.gps.route.traffic.finder.activity

data class AddressResult(
        val display_name: String,
        val lat: String,
        val lon: String
)
