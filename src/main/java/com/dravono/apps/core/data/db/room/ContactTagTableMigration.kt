/*
 * Moves the schema from version 10 to 11 by dropping contact_tag and contact_tag_join, then runs
 * the spec's post-migration hook.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class ContactTagTableMigration : Migration(
    startVersion = 10,
    endVersion = 11
) {
    private val callback: AutoMigrationSpec = IdentityMigrationCallback()

    override fun migrate(connection: SQLiteConnection) {
        // Without IF EXISTS, either drop throws if its table is missing.
        connection.execSQL("DROP TABLE `contact_tag`")
        connection.execSQL("DROP TABLE `contact_tag_join`")
        callback.onPostMigrate(connection)
    }
}
