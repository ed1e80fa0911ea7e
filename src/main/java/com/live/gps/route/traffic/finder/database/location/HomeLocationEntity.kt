/*
 * Describes one home_location row: a titled address with coordinates and a home flag. An id of 0
 * lets Room assign the key on insert.
 */
package com.live.gps.route.traffic.finder.database.location

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "home_location")
data class HomeLocationEntity(
    @PrimaryKey(autoGenerate = true) var id: Int=0,
    @ColumnInfo(name = "isHome") val isHome: Boolean,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "address") val address: String,
    @ColumnInfo(name = "lat") val lat: Double,
    @ColumnInfo(name = "lng") val lng: Double,
)
