/*
 * Room database holding playback-progress and search-history entities at schema version 5, exposed
 * as one lazily built process-wide instance. Callers reach the DAOs through instance.getVideoDao()
 * and getVideoSearchHistoryDao(). Migrations from versions 2, 3 and 4 drop and rebuild only the
 * VideoInformDaoEntity table, so stored playback rows are lost on upgrade.
 */
package com.ex.videosdk.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ex.videosdk.base.AppContextProvider
import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity

@Database(
    entities = [
        VideoInformDaoEntity::class,
        VideoSearchHistoryDaoEntity::class
    ],
    version = 5
)
abstract class VideoSdkDataBase : RoomDatabase() {



    abstract fun getVideoDao(): VideoDao
    abstract fun getVideoSearchHistoryDao(): VideoSearchHistoryDao


    companion object {

        private const val dbName : String = "VideoSDKDatabase.db"

        /**
         * The database is built on first access under a lock, using AppContextProvider's context,
         * which must be available by then. allowMainThreadQueries lets the DAO helpers run on the
         * UI thread.
         */
        private val instance1: VideoSdkDataBase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(
                AppContextProvider.getContext(),
                VideoSdkDataBase::class.java, dbName
            ).allowMainThreadQueries()
                .addMigrations(MIGRATION_2_3) // migrations
                .addMigrations(MIGRATION_2_4) // migrations
                .addMigrations(MIGRATION_3_4) // migrations
                .addMigrations(MIGRATION_2_5) // migrations
                .addMigrations(MIGRATION_3_5) // migrations
                .addMigrations(MIGRATION_4_5) // migrations
                .build()
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS VideoInformDaoEntity")
                // In this schema videoId is the primary key and there is no id column; migrations
                // ending at 4 or 5 replace it.
                db.execSQL("CREATE TABLE VideoInformDaoEntity (videoId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, userId TEXT NOT NULL, currentTime INTEGER NOT NULL, episodesNo INTEGER NOT NULL, extend TEXT NOT NULL)")
            }
        }

        private val MIGRATION_2_4 = object : Migration(2, 4) {
            override fun migrate(db: SupportSQLiteDatabase) { doMigration4(db) }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) { doMigration4(db) }
        }

        /**
         * Each direct path to version 5 runs the same rebuild, so the result does not depend on
         * the starting version.
         */
        private val MIGRATION_2_5 = object : Migration(2, 5) {
            override fun migrate(db: SupportSQLiteDatabase) { doMigration4(db) }
        }

        private val MIGRATION_3_5 = object : Migration(3, 5) {
            override fun migrate(db: SupportSQLiteDatabase) { doMigration4(db) }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) { doMigration4(db) }
        }

        /**
         * The created table and index must match VideoInformDaoEntity, including the unique index
         * uni_videoId, or Room's schema check fails after migrating.
         */
        fun doMigration4(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS VideoInformDaoEntity")
            db.execSQL(
                "CREATE TABLE VideoInformDaoEntity (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, videoId INTEGER NOT NULL, userId TEXT NOT NULL, currentTime INTEGER NOT NULL, episodesNo INTEGER NOT NULL, extend TEXT NOT NULL)"
            )
            db.execSQL("CREATE UNIQUE INDEX uni_videoId ON VideoInformDaoEntity (videoId, episodesNo, userId)")
        }

        val instance get() = instance1

    }


}
