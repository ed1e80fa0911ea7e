package com.live.gps.route.traffic.finder.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.live.gps.route.traffic.finder.datamodel.WorldTimeEntity
import kotlinx.coroutines.CoroutineScope

/**
 * A version bump drops and recreates the table, since no migrations are supplied.
 */
@Database(entities = [WorldTimeEntity::class], version = 1, exportSchema = false)
abstract class WorldTimeDatabase : RoomDatabase() {

    abstract fun worldTimeDao(): WorldTimeDao

    //To follow singleton Pattern
    companion object {
        @Volatile
        private var INSTANCE: WorldTimeDatabase? = null

        /**
         * scope is the application's; the database starts empty, so nothing runs in it yet.
         */
        @Suppress("UNUSED_PARAMETER")
        fun getDatabase(context: Context, scope: CoroutineScope): WorldTimeDatabase {
            return INSTANCE ?: synchronized(this) {
                // Uses the application context so the database does not keep an Activity alive.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    WorldTimeDatabase::class.java,
                    "world_time_database"
                ).fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
