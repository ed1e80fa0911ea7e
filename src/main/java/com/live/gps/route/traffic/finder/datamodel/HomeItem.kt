package com.live.gps.route.traffic.finder.datamodel

/**
 * A dashboard tile: a key name, its background drawable id and its label's string id.
 */
data class HomeItem(val toolName: String, val toolImage: Int, val name: Int)
