package com.live.gps.route.traffic.finder.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.live.gps.route.traffic.finder.datamodel.WorldTimeEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WorldTimeDao {
    /**
     * An id of 0 gets a freshly generated key; an existing id is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClock(worldTimeEntity: WorldTimeEntity)

    @Delete
    suspend fun deleteClock(worldTimeEntity: WorldTimeEntity)

    /**
     * Re-emits the whole list whenever saved_date_table changes.
     */
    @Query("SELECT * FROM saved_date_table")
    fun getAllClocks(): Flow<List<WorldTimeEntity>>
}
