/*
 * Writes a database file by hand with the two tables and columns of schema version 11, inserts two
 * scans, marks the file as version 11, then opens it through DatabaseModule so Room migrates it to
 * the version the database declares. The scans' content is read back in id order to show both rows
 * survive, one of them with a null eventId.
 */
package app.di3

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The lead scans kept in the non-purgeable database outlive an app update: a version 11 file is
 * migrated to the version the database declares, keeping every scan.
 */
@RunWith(RobolectricTestRunner::class)
class NonPurgeableMigrationTest {

    @Test
    fun scansOfVersion11AreKeptByTheMigrationToTheCurrentVersion() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The file name has to match the one the module opens; the parent folder is created
        // because a fresh test context may not have it yet.
        val file = context.getDatabasePath("non-purgeable.db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL(
                "CREATE TABLE `PrisaRio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, " +
                    "`timestamp` TEXT NOT NULL, `eventId` TEXT, `eventName` TEXT, `note` TEXT, `isValid` INTEGER NOT NULL, " +
                    "`isSynchronized` INTEGER NOT NULL, `userId` TEXT, `errorCode` TEXT, `rating` REAL, `qualification_answers` TEXT)",
            )
            db.execSQL(
                "CREATE TABLE `RecentCodeScan` (`id` TEXT NOT NULL, `eventId` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, " +
                    "`position` TEXT, `company` TEXT, `image` TEXT, `status` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))",
            )
            // Both rows share the timestamp and flags; only content and eventId differ, the second
            // eventId being null so a nullable column is covered.
            val scan = "INSERT INTO PrisaRio (content, timestamp, eventId, isValid, isSynchronized) VALUES (?, '2026-12-16T09:00Z', ?, 1, 0)"
            db.execSQL(scan, arrayOf("badge-at-event", "event-1"))
            db.execSQL(scan, arrayOf("badge-without-event", null))
            // The user version is what Room reads as the file's schema version, so migrations
            // start from 11.
            db.version = 11
        }

        val database = DatabaseModule().provideNonPurgeableDatabase(context)
        // Plain SQL through the open helper keeps the check independent of any DAO; opening the
        // database is what runs the migration.
        val contents = database.openHelper.readableDatabase.query("SELECT content FROM PrisaRio ORDER BY id").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
        }
        // Closing releases the file before any later test in the same process opens it.
        database.close()

        assertEquals(listOf("badge-at-event", "badge-without-event"), contents)
    }
}
