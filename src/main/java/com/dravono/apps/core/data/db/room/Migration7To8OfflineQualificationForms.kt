/*
 * Moves the schema from version 7 to 8 by creating offline_qualification_forms, keyed by event_id
 * so each event holds at most one row; IF NOT EXISTS leaves an existing table as it is.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migration from version 7 to 8
 * create new tables : offline_qualification_forms
 */
class Migration7To8OfflineQualificationForms : Migration(7, 8) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `offline_qualification_forms`" +
                    " (`event_id` TEXT NOT NULL," +
                    " `exhibitor_members` TEXT NOT NULL," +
                    " `added_datetime` TEXT NOT NULL, PRIMARY KEY(`event_id`))"
        )
    }
}
