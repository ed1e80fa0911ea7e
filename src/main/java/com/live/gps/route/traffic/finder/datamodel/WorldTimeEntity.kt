package com.live.gps.route.traffic.finder.datamodel

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 counts as unset, so Room assigns one on insert.
 */
@Entity(tableName = "saved_date_table")
data class WorldTimeEntity (
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var countryName: String,
    var cityName: String,
    var timeZone: String)
