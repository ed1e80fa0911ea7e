/*
 * Builds one shared Room database holding the location and chat tables and hands out their single
 * DAO. Callers reach it only through getDatabase, which reuses the cached instance after the first
 * build.
 */
package com.live.gps.route.traffic.finder.database.location

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [HomeLocationEntity::class,UserChatEntity::class], version = 10, exportSchema = false)
abstract class HomeLocationDatabase: RoomDatabase(){

    abstract fun homeLocationDao():HomeLocationDao

    //To follow singleton Pattern
    companion object{
        @Volatile
        private var INSTANCE : HomeLocationDatabase? = null

        fun getDatabase(context:Context): HomeLocationDatabase{
            return INSTANCE ?: synchronized(this){
                // The application context keeps the singleton from holding a shorter-lived
                // Activity.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    HomeLocationDatabase::class.java,
                    "home_location_database"
                ).fallbackToDestructiveMigration()
                 .build()
                INSTANCE = instance
                instance
            }
        }
    }

}
