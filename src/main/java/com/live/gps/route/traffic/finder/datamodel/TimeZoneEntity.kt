package com.live.gps.route.traffic.finder.datamodel

/**
 * A zone of the time-zone picker: its id (for example "Asia/Karachi"), a city and its country.
 */
data class TimeZoneEntity(val timeZone: String, val cityName: String, val countryName: String)
