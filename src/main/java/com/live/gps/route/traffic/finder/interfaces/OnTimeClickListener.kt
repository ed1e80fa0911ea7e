/*
 * Click callback reporting only the position of the clicked time item.
 */
package com.live.gps.route.traffic.finder.interfaces

interface OnTimeClickListener {
    fun onItemClick(position: Int)
}
