/*
 * Declares a separate Room database that exposes two access objects, RecentCodeScanDao and
 * PrisaRioDao.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.RoomDatabase
import answer.PrisaRioDao

abstract class NonPurgeableDatabase : RoomDatabase() {
    abstract fun recentCodeScanDao(): RecentCodeScanDao
    abstract fun prisaRioDao(): PrisaRioDao
}
