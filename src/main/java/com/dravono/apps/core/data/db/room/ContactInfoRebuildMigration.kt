package com.dravono.apps.core.data.db.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class ContactInfoRebuildMigration : Migration(
    startVersion = 11,
    endVersion = 12
) {
    /**
     * Uses the AutoMigrationSpec default, so onPostMigrate does nothing.
     */
    private val callback : AutoMigrationSpec = DelegatingMigrationCallback()

    /**
     * Creates a replacement contact_info table with only the id, rating and note columns,
     * then replaces the original table with it
     */
    override fun migrate(connection: SQLiteConnection) {
        // create new ContactInfo table and populate it
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_contact_info` (`id` TEXT NOT NULL, `rating` REAL, `note` TEXT, PRIMARY KEY(`id`))")
        // Only these three columns survive. A NULL or duplicate id in the old table makes this
        // insert fail.
        connection.execSQL("INSERT INTO `_new_contact_info` (`id`,`rating`,`note`) SELECT `id`,`rating`,`note` FROM `contact_info`")

        // drop existing ContactInfo table and rename new table to old table name
        connection.execSQL("DROP TABLE `contact_info`")
        // The rename happens only after the drop, because the name is taken until then.
        connection.execSQL("ALTER TABLE `_new_contact_info` RENAME TO `contact_info`")

        callback.onPostMigrate(connection)
    }
}
