/*
 * Describes one selectable language by its display name, language code and integer flag drawable.
 */
package com.live.gps.route.traffic.finder.utils

data class Languages(val name: String, val code: String, val flag: Int)
