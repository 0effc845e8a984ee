package com.dravono.apps.core.data.db.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migration from version 8 to 9
 * add qualification_answers column on PrisaRio table
 */
class Migration8To9PrisaRioAnswers : Migration(8, 9) {

    override fun migrate(connection: SQLiteConnection) {
        // Existing scans get NULL answers. The column is nullable, so no other default is needed.
        connection.execSQL(
            "ALTER TABLE `PrisaRio` " +
                "ADD COLUMN `qualification_answers` TEXT DEFAULT NULL"
        )
    }
}
