/*
 * Declares Room access to two tables, saved locations and chat messages. The Flow reads re-emit
 * the whole table after each change to it.
 */
package com.live.gps.route.traffic.finder.database.location

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface HomeLocationDao {
    /**
     * REPLACE overwrites a row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocation(locationEntity: HomeLocationEntity)

    @Delete
    suspend fun deleteLocation(locationEntity: HomeLocationEntity)

    @Query("SELECT * FROM home_location")
    fun getAllLocations(): Flow<List<HomeLocationEntity>>

    /**
     * Default conflict handling aborts on a duplicate id.
     */
    @Insert
    suspend fun insertUserChat(userChatEntity: UserChatEntity)

    @Query("DELETE FROM user_chat")
    suspend fun clearChat()

    @Query("SELECT * FROM user_chat")
    fun getAllUserChats(): Flow<List<UserChatEntity>>
}
