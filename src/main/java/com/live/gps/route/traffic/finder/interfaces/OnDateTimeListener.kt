package com.live.gps.route.traffic.finder.interfaces

/**
 * Called when a date or time is set, with no data: the pickers store it in TimeDateUtils.
 */
interface OnDateTimeListener {
    fun onDateTimeSet()
}
