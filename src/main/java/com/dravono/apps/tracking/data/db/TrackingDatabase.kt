/*
 * Room database at schema version 2 with the single Event entity, reached through eventDao().
 */
package com.dravono.apps.tracking.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import eventstore.Event
import eventstore.EventDao

@Database(entities = [Event::class], version = 2)
abstract class TrackingDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao
}
