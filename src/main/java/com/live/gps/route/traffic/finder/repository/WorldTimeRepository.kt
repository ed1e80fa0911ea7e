/*
 * Passes world-clock reads, inserts and deletes straight through to WorldTimeDao, adding no
 * caching or threading of its own.
 */
package com.live.gps.route.traffic.finder.repository

import com.live.gps.route.traffic.finder.database.WorldTimeDao
import com.live.gps.route.traffic.finder.datamodel.WorldTimeEntity
import kotlinx.coroutines.flow.Flow

class WorldTimeRepository(private val worldTimeDao: WorldTimeDao) {

    /**
     * Room's Flow is cold: the query only runs while collected, once per collector.
     */
    val getAllClocks: Flow<List<WorldTimeEntity>> = worldTimeDao.getAllClocks()

    /**
     * Suspends until the DAO's insert completes; a repeated key follows the DAO's conflict rule.
     */
    suspend fun insertClock(worldTimeEntity: WorldTimeEntity) {
        worldTimeDao.insertClock(worldTimeEntity)
    }

    /**
     * Room picks the row to delete by its primary key.
     */
    suspend fun deleteClock(worldTimeEntity: WorldTimeEntity) {
        worldTimeDao.deleteClock(worldTimeEntity)
    }
}
