/*
 * Moves the schema from version 9 to 10 by rebuilding PrisaRio. It creates `_new_PrisaRio` with
 * twelve columns, copies every row using all twelve by name, drops the old table and renames the
 * copy. It then runs DefaultMigrationCallback's hook, which only defers to the interface default.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migration from version 9 to 10
 * Rebuild the PrisaRio table with the full current DDL.
 */
class Migration9To10PrisaRioRebuild : Migration(9, 10) {
    private val callback: AutoMigrationSpec = DefaultMigrationCallback()

    override fun migrate(connection: SQLiteConnection) {
        // Only id, content, timestamp, isValid and isSynchronized are NOT NULL, so a NULL in any
        // of these in an old row makes the copy fail.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_PrisaRio` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`content` TEXT NOT NULL, " +
                "`timestamp` TEXT NOT NULL, " +
                "`eventId` TEXT, " +
                "`eventName` TEXT, " +
                "`note` TEXT, " +
                "`isValid` INTEGER NOT NULL, " +
                "`isSynchronized` INTEGER NOT NULL, " +
                "`userId` TEXT, " +
                "`errorCode` TEXT, " +
                "`rating` REAL, " +
                "`qualification_answers` TEXT" +
                ")"
        )
        // The old table must already have qualification_answers, which
        // Migration8To9PrisaRioAnswers adds. Explicit ids are kept, and because id is
        // AUTOINCREMENT, SQLite records the largest copied id so later inserts number above it.
        connection.execSQL(
            "INSERT INTO `_new_PrisaRio` (" +
                "`id`,`content`,`timestamp`,`eventId`,`eventName`,`note`," +
                "`isValid`,`isSynchronized`,`userId`,`errorCode`,`rating`," +
                "`qualification_answers`" +
                ") SELECT " +
                "`id`,`content`,`timestamp`,`eventId`,`eventName`,`note`," +
                "`isValid`,`isSynchronized`,`userId`,`errorCode`,`rating`," +
                "`qualification_answers` " +
                "FROM `PrisaRio`"
        )
        // The old table must be dropped before the rename, which needs the name PrisaRio to be
        // free.
        connection.execSQL("DROP TABLE `PrisaRio`")
        connection.execSQL("ALTER TABLE `_new_PrisaRio` RENAME TO `PrisaRio`")
        callback.onPostMigrate(connection)
    }
}
