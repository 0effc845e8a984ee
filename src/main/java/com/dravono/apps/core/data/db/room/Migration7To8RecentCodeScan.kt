/*
 * Moves the schema from version 7 to 8 by replacing ScannedConnection with a new, empty
 * RecentCodeScan table and then running a post-migration hook; no rows are carried over.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migration from version 7 to 8
 * Replace ScannedConnection with RecentCodeScan
 * which has the new column : type
 */
class Migration7To8RecentCodeScan : Migration(7, 8) {
    private val callback: AutoMigrationSpec = PassThroughMigrationCallback()

    override fun migrate(connection: SQLiteConnection) {
        // Without IF EXISTS, this drop fails unless ScannedConnection is present.
        connection.execSQL("DROP TABLE `ScannedConnection`")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentCodeScan` (`id` TEXT NOT NULL, `eventId` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `position` TEXT, `company` TEXT, `image` TEXT, `status` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        callback.onPostMigrate(connection)
    }
}
