/*
 * Converts lists of ScanPrintItem and single WorldTimeEntity objects to and from JSON strings with
 * Gson, so they can be stored as plain text.
 */
package com.live.gps.route.traffic.finder.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.live.gps.route.traffic.finder.datamodel.ScanPrintItem
import com.live.gps.route.traffic.finder.datamodel.WorldTimeEntity
import java.lang.reflect.Type

object ConversionsUtils {

    fun scanListFromJson(value: String): ArrayList<ScanPrintItem> {
        // The anonymous TypeToken subclass keeps the ArrayList element type, which erasure would
        // otherwise drop. This lets Gson build ScanPrintItem objects rather than generic maps.
        val type: Type = object : TypeToken<ArrayList<ScanPrintItem>>() {}.type
        return Gson().fromJson(value, type)
    }

    fun scanListToJson(scanPrintList: ArrayList<ScanPrintItem>): String {
        return Gson().toJson(scanPrintList)
    }

    fun fromObjectToStringZone(mObject: WorldTimeEntity): String {
        return Gson().toJson(mObject)
    }

    fun fromStringToObjectZone(mString: String): WorldTimeEntity {
        val type: Type = object : TypeToken<WorldTimeEntity>() {}.type
        return Gson().fromJson(mString, type)
    }
}
