/*
 * Forwards location and chat reads and writes directly to the DAO, so callers depend on it rather
 * than on Room.
 */
package com.live.gps.route.traffic.finder.database.location

import kotlinx.coroutines.flow.Flow

class HomeLocationRepository(private val homeLocationDao: HomeLocationDao) {

    /**
     * Created once per repository; the Flow keeps emitting fresh lists afterwards.
     */
    val getAllLocations: Flow<List<HomeLocationEntity>> = homeLocationDao.getAllLocations()
    suspend fun insertLocation(locationEntity: HomeLocationEntity) {
        homeLocationDao.insertLocation(locationEntity)
    }

    suspend fun deleteLocation(locationEntity: HomeLocationEntity) {
        homeLocationDao.deleteLocation(locationEntity)
    }

    val getAllUserChats: Flow<List<UserChatEntity>> = homeLocationDao.getAllUserChats()
    suspend fun insertUserChat(userChatEntity: UserChatEntity) {
        homeLocationDao.insertUserChat(userChatEntity)
    }

    suspend fun clearChat(){
        homeLocationDao.clearChat()
    }


}
