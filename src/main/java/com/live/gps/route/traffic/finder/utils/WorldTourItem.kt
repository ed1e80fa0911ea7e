package com.live.gps.route.traffic.finder.utils

/**
 * A World Tour category, all resource ids: title string, icon drawable, subtitle string and
 * colour. ItemTourBinding's variable has this type.
 */
data class WorldTourItem(
    val toolName: Int,
    val toolImage: Int,
    val toolDescription: Int,
    val colorCode: Int
)
