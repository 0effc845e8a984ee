package com.dravono.apps.core.data.db.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migration from version 8 to 9
 * Add canScanBadge column in the Event table
 */
class Migration8To9EventCanScanBadge : Migration(8, 9) {

    override fun migrate(connection: SQLiteConnection) {
        // Adding a NOT NULL column needs a default, so existing events get 0.
        connection.execSQL(
            "ALTER TABLE `Event` ADD COLUMN `canScanBadge` INTEGER NOT NULL DEFAULT 0"
        )
    }
}
