package com.live.gps.route.traffic.finder.datamodel

/**
 * One scan of the history, kept as JSON by ConversionsUtils: the code's format, its text, and
 * whether the row shows its image (null counts as hidden).
 */
data class ScanPrintItem(
    val printFormat: String?,
    val printValue: String?,
    val printImageVisibility: Boolean?
)
