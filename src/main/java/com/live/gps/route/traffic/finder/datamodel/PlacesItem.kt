package com.live.gps.route.traffic.finder.datamodel

/**
 * One famous place: its name, a drawable id and its coordinates in decimal degrees.
 */
data class PlacesItem(
    val placeName: String,
    val placeImage: Int,
    val placeLatitude: Double,
    val placeLongitude: Double
)
