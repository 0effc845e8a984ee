/*
 * SQLite cannot change a column's nullability in place, so the table is rebuilt. The new table is
 * created, the rows are copied, the old table is dropped and the new one is renamed. The order
 * matters: dropping before copying would lose the scans.
 */
package nonpurgeablemigrations

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migration from version 11 to 12 of NonPurgeableDatabase.
 * Rebuilds PrisaRio with `eventId` NOT NULL, as the entity declares it. Every scan is kept: one
 * stored without an event gets an empty event id.
 */
class NonPurgeableMigrationOne : Migration(11, 12) {

    override fun migrate(connection: SQLiteConnection) {
        // IF NOT EXISTS lets this step pass when `_new_PrisaRio` already exists. The columns must
        // match the entity, or Room's schema check after the migration fails.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_PrisaRio` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`content` TEXT NOT NULL, " +
                "`timestamp` TEXT NOT NULL, " +
                "`eventId` TEXT NOT NULL, " +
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
        // Ids are copied as they are, so rows keep their ids. IFNULL turns a null eventId into ''
        // so that the NOT NULL column accepts the row.
        connection.execSQL(
            "INSERT INTO `_new_PrisaRio` (" +
                "`id`,`content`,`timestamp`,`eventId`,`eventName`,`note`," +
                "`isValid`,`isSynchronized`,`userId`,`errorCode`,`rating`," +
                "`qualification_answers`" +
                ") SELECT " +
                "`id`,`content`,`timestamp`,IFNULL(`eventId`, ''),`eventName`,`note`," +
                "`isValid`,`isSynchronized`,`userId`,`errorCode`,`rating`," +
                "`qualification_answers` " +
                "FROM `PrisaRio`"
        )
        // The old table is dropped before the rename so that the name PrisaRio is free for the new
        // table.
        connection.execSQL("DROP TABLE `PrisaRio`")
        connection.execSQL("ALTER TABLE `_new_PrisaRio` RENAME TO `PrisaRio`")
    }
}
