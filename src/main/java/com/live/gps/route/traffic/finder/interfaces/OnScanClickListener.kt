/*
 * Click callback reporting only the position of the clicked scan item.
 */
package com.live.gps.route.traffic.finder.interfaces

interface OnScanClickListener {
    fun onItemClick(position: Int)
}
