/*
 * Moves the schema from version 14 to 15 by rebuilding the Event table. It creates `_new_Event`,
 * copies every row, drops the old table, renames the copy to Event and then runs a post-migration
 * hook. The order matters, since the rename needs the name Event to be free.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migration from version 14 to 15
 * Rebuild the Event table
 */
class Migration14To15 : Migration(14, 15) {
    private val callback: AutoMigrationSpec = SuperMigrationCallback()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_Event` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `timezone` TEXT, `slug` TEXT, `isAdmin` INTEGER NOT NULL, `isAttending` INTEGER NOT NULL, `toggledTimezoneDisplay` INTEGER NOT NULL, `registrationType` TEXT, `registrationExternalUrl` TEXT, `canScanBadge` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))"
        )
        // All eleven columns are copied by name, so each must already exist in the old Event table
        // or the migration fails.
        connection.execSQL(
            "INSERT INTO `_new_Event` (`id`,`title`,`type`,`timezone`,`slug`,`isAdmin`,`isAttending`,`toggledTimezoneDisplay`,`registrationType`,`registrationExternalUrl`,`canScanBadge`) SELECT `id`,`title`,`type`,`timezone`,`slug`,`isAdmin`,`isAttending`,`toggledTimezoneDisplay`,`registrationType`,`registrationExternalUrl`,`canScanBadge` FROM `Event`"
        )
        connection.execSQL("DROP TABLE `Event`")
        connection.execSQL("ALTER TABLE `_new_Event` RENAME TO `Event`")
        callback.onPostMigrate(connection)
    }
}
