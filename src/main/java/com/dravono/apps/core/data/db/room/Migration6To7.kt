/*
 * Moves the schema from version 6 to 7. It first adds three nullable columns to Event, then
 * rebuilds Event through a `_new_Event` copy whose columns include these three and tabs. It then
 * drops the old table, renames the copy and runs a post-migration hook.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migration from version 6 to 7
 */
class Migration6To7 : Migration(6, 7) {
    private val callback: AutoMigrationSpec = BaseMigrationCallback()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Event` ADD COLUMN `slug` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Event` ADD COLUMN `registrationType` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Event` ADD COLUMN `registrationExternalUrl` TEXT DEFAULT NULL")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Event` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `timezone` TEXT, `slug` TEXT, `tabs` TEXT NOT NULL, `isAdmin` INTEGER NOT NULL, `isAttending` INTEGER NOT NULL, `toggledTimezoneDisplay` INTEGER NOT NULL, `registrationType` TEXT, `registrationExternalUrl` TEXT, PRIMARY KEY(`id`))" )
        // Only eight columns are copied, so slug, registrationType and registrationExternalUrl are
        // NULL in every row of the rebuilt table. Because tabs is NOT NULL, an old row with a NULL
        // tabs makes this insert fail.
        connection.execSQL("INSERT INTO `_new_Event` (`id`,`title`,`type`,`timezone`,`tabs`,`isAdmin`,`isAttending`,`toggledTimezoneDisplay`) SELECT `id`,`title`,`type`,`timezone`,`tabs`,`isAdmin`,`isAttending`,`toggledTimezoneDisplay` FROM `Event`")
        connection.execSQL("DROP TABLE `Event`")
        connection.execSQL("ALTER TABLE `_new_Event` RENAME TO `Event`")
        callback.onPostMigrate(connection)
    }
}
