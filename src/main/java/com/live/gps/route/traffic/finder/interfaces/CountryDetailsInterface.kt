/*
 * Callback reporting which country in a given, possibly null, list was clicked, by position.
 */
package com.live.gps.route.traffic.finder.interfaces

import com.live.gps.route.traffic.finder.datamodel.CountryInfo

interface CountryDetailsInterface {
    fun onCountryClick(position: Int, countryInfoList: List<CountryInfo>?)
}
