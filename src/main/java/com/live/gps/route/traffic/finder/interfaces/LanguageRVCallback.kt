/*
 * Callback for a click on a Languages item, with its list position.
 */
package com.live.gps.route.traffic.finder.interfaces

import com.live.gps.route.traffic.finder.utils.Languages

interface LanguageRVCallback {
    fun onItemClick(data: Languages, position: Int)
}
