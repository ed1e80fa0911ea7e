package com.live.gps.route.traffic.finder.datamodel

/**
 * A nearby-places category: the name searched for and a drawable id.
 */
data class NearByItem(val toolName: String, val toolImage: Int)
