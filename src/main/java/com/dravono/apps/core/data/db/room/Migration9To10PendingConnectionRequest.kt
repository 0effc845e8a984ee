/*
 * Moves the schema from version 9 to 10 by creating the pending_connection_request table, which
 * starts empty.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migration from version 9 to 10
 * Add new table pending_connection_request
 */
class Migration9To10PendingConnectionRequest : Migration(9, 10) {

    override fun migrate(connection: SQLiteConnection) {
        // The composite key on event_id and eventPersonId allows one row per person per event, so
        // a second insert for the same pair conflicts. jobTitle, organization, photoUrl and type
        // are the only nullable columns.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `pending_connection_request` (" +
                    "`event_id` TEXT NOT NULL," +
                    " `eventPersonId` TEXT NOT NULL," +
                    " `userId` TEXT NOT NULL," +
                    " `firstName` TEXT NOT NULL," +
                    " `lastName` TEXT NOT NULL," +
                    " `jobTitle` TEXT," +
                    " `organization` TEXT," +
                    " `photoUrl` TEXT," +
                    " `sentRequest` INTEGER NOT NULL," +
                    " `type` TEXT," +
                    " `communityId` TEXT NOT NULL," +
                    " `connection_request_date` TEXT NOT NULL," +
                    " PRIMARY KEY(`event_id`, `eventPersonId`))"
        )
    }
}
