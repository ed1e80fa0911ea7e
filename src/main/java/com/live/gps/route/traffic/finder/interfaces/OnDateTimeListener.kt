package com.live.gps.route.traffic.finder.interfaces

/**
 * Click callback carrying no position or item data.
 */
interface OnDateTimeListener {
    fun onItemClick()
}
