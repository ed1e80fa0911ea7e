/*
 * Click callback giving the item's list position and the clicked view.
 */
package com.live.gps.route.traffic.finder.interfaces

import android.view.View

interface OnItemClickListener {
    fun onItemClick(position: Int,view: View)
}
