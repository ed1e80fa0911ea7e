/*
 * Describes one chat message row; timestamp defaults to the wall-clock milliseconds at
 * construction, not at insert time.
 */
package com.live.gps.route.traffic.finder.database.location

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_chat")
data class UserChatEntity (
    @PrimaryKey (autoGenerate = true) val id : Int = 0 ,
    @ColumnInfo(name = "message") val message:String,
    @ColumnInfo(name = "isSender") val isSender: Boolean,
    @ColumnInfo(name = "timestamp") val timestamp: Long = System.currentTimeMillis()
)
