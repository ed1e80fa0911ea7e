package com.live.gps.route.traffic.finder.datamodel

/**
 * A country of the lists: its name and its flag's drawable id.
 */
data class CountryInfo(val name: String, val imageResId: Int)
