package app.di3

import a9.c_2
import android.content.Context
import androidx.room.Room
import answer.PrisaRioDao
import appmigrations.AppDatabaseMigration
import com.dravono.apps.core.data.db.room.AppDatabase
import com.dravono.apps.core.data.db.room.NonPurgeableDatabase
import com.dravono.apps.core.data.db.room.model.pendingconnections.PendingEventPersonConnectionRequestDao
import app.event2.EventRepository
import nonpurgeablemigrations.NonPurgeableMigrationOne
import nonpurgeablemigrations.NonPurgeableMigrationTwo
import app.qualification.OfflineLeadFormsDao
import v8.b_2

class DatabaseModule {

    /**
     * Room selects migrations by their start and end versions, not by the order listed here.
     */
    fun provideAppDatabase(
        context: Context,
    ): AppDatabase {
        return Room
            .databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            .f(false)
            .addMigrations(
                migrationContactInfo,
                migrationEvent,
                migrationConnectedTwoWay,
                AppDatabaseMigration(),
            )
            .build()
    }

    fun provideContactDao(appDatabase: AppDatabase): EventRepository = appDatabase.getSyncDao()

    /**
     * These properties are set during construction, so they exist before any provide method runs.
     */
    private val migrationContactInfo: b_2 =
        ContactInfoMigration()

    private val migrationEvent: b_2 =
        EventMigration()

    private val migrationConnectedTwoWay = ConnectedTwoWayMigration()

    /**
     * Unlike provideAppDatabase, this passes the application context to the builder.
     */
    fun provideNonPurgeableDatabase(
        context: Context,
    ): NonPurgeableDatabase =
        Room.databaseBuilder(context.applicationContext, NonPurgeableDatabase::class.java, "non-purgeable.db")
            .addMigrations(
                migrationPrisaRioError,
                migrationScannedIsUser,
                migrationScannedRebuild,
                migrationPrisaRioRating,
                migrationScannedRebuildV2,
                migrationScannedEventId,
                migrationRecentCodeScanStatus,
                NonPurgeableMigrationOne(),
                NonPurgeableMigrationTwo(),
            )
            .build()

    private val migrationPrisaRioError: b_2 =
        PrisaRioErrorMigration()

    private val migrationScannedIsUser: b_2 =
        ScannedIsUserMigration()

    private val migrationScannedRebuild: b_2 =
        ScannedRebuildMigration()

    private val migrationPrisaRioRating: b_2 =
        PrisaRioRatingMigration()

    private val migrationScannedRebuildV2: b_2 =
        ScannedRebuildV2Migration()

    private val migrationScannedEventId: b_2 =
        ScannedEventIdMigration()

    private val migrationRecentCodeScanStatus = RecentCodeScanMigration()

    fun provideEventDao(appDatabase: AppDatabase): OfflineLeadFormsDao = appDatabase.getEventDao()

    fun provideNonPurgeableDao(appDatabase: NonPurgeableDatabase): PrisaRioDao = appDatabase.prisaRioDao()

    fun providePendingConnectionDao(appDatabase: AppDatabase): PendingEventPersonConnectionRequestDao =
        appDatabase.getPendingConnectionDao()

    /**
     * Existing rows get NULL in errorCode.
     */
    private class PrisaRioErrorMigration : b_2(1, 2) {

        override fun a(database: c_2) {
            database.e0("ALTER TABLE prisario ADD COLUMN errorCode TEXT")
        }
    }

    /**
     * SQLite needs a non-null default to add a NOT NULL column; existing rows get 1.
     */
    private class ScannedIsUserMigration : b_2(2, 3) {

        override fun a(database: c_2) {
            database.e0("ALTER TABLE scannedconnection ADD COLUMN isUser INTEGER DEFAULT 1 not null")
        }
    }

    /**
     * SQLite ALTER TABLE cannot add a primary key, so the table is rebuilt: create, copy, drop,
     * rename.
     */
    private class ScannedRebuildMigration : b_2(3, 4) {

        override fun a(database: c_2) {
            database.e0(
                "CREATE TABLE IF NOT EXISTS scannedconnection_new (" +
                    "userId TEXT NOT NULL, " +
                    "firstName TEXT NOT NULL," +
                    "lastName TEXT NOT NULL," +
                    "image TEXT," +
                    "positionSecondary TEXT," +
                    "company TEXT," +
                    "position TEXT, " +
                    "isUser INTEGER NOT NULL," +
                    "status TEXT, PRIMARY KEY(userId))",
            )
            // Fails if any row has a duplicate or null userId, or a null firstName or lastName,
            // because of the new constraints.
            database.e0(
                "INSERT INTO scannedconnection_new (userId, firstName,lastName,image,positionSecondary,company,position, isUser,status)" +
                    " SELECT userId, firstName,lastName,image,positionSecondary,company,position, isUser,status FROM scannedconnection",
            )
            // The old table must be dropped before the rename, since the two names would clash.
            database.e0("DROP TABLE scannedconnection")
            database.e0("ALTER TABLE scannedconnection_new RENAME TO scannedconnection")
        }
    }

    /**
     * Existing rows get a NULL rating.
     */
    private class PrisaRioRatingMigration : b_2(4, 5) {

        override fun a(database: c_2) {
            database.e0("ALTER TABLE prisario ADD COLUMN rating DOUBLE DEFAULT null")
        }
    }

    /**
     * This rebuild leaves out positionSecondary; its values are not copied and are lost.
     */
    private class ScannedRebuildV2Migration : b_2(5, 6) {

        override fun a(database: c_2) {
            database.e0(
                "CREATE TABLE IF NOT EXISTS scannedconnection_new (" +
                    "userId TEXT NOT NULL, " +
                    "firstName TEXT NOT NULL," +
                    "lastName TEXT NOT NULL," +
                    "image TEXT," +
                    "company TEXT," +
                    "position TEXT, " +
                    "isUser INTEGER NOT NULL," +
                    "status TEXT, PRIMARY KEY(userId))",
            )
            database.e0(
                "INSERT INTO scannedconnection_new (userId, firstName,lastName,image,company,position, isUser,status)" +
                    " SELECT userId, firstName,lastName,image,company,position, isUser,status FROM scannedconnection",
            )
            database.e0("DROP TABLE scannedconnection")
            database.e0("ALTER TABLE scannedconnection_new RENAME TO scannedconnection")
        }
    }

    /**
     * Existing rows get a NULL eventId.
     */
    private class ScannedEventIdMigration : b_2(6, 7) {

        override fun a(database: c_2) {
            database.e0("ALTER TABLE scannedconnection ADD COLUMN eventId TEXT")
        }
    }

    /**
     * Rows already CONNECTED_TWO_WAY are untouched, so running it twice changes nothing more.
     */
    private class RecentCodeScanMigration : b_2(10, 11) {
        override fun a(db: c_2) {
            db.e0("UPDATE RecentCodeScan SET status = 'CONNECTED_TWO_WAY' WHERE status = 'CONNECTED'")
        }
    }

    /**
     * IF NOT EXISTS makes this a no-op when contact_info already exists, whatever its columns.
     */
    private class ContactInfoMigration : b_2(1, 2) {
        override fun a(database: c_2) {
            database.e0(
                "CREATE TABLE IF NOT EXISTS contact_info (" +
                    "id TEXT NOT NULL," +
                    " rating DOUBLE," +
                    " note TEXT," +
                    " tags TEXT, PRIMARY KEY(id))",
            )
        }
    }

    /**
     * The same IF NOT EXISTS rule applies: an existing event table is kept as it is.
     */
    private class EventMigration : b_2(2, 3) {
        override fun a(database: c_2) {
            database.e0(
                "CREATE TABLE IF NOT EXISTS event (" +
                    "id TEXT NOT NULL, " +
                    "title TEXT NOT NULL, " +
                    "type TEXT NOT NULL, " +
                    "timezone TEXT, " +
                    "tabs TEXT NOT NULL, " +
                    "forceDatesInDeviceTimezone INTEGER NOT NULL, " +
                    "isDefaultSetting INTEGER NOT NULL, " +
                    "PRIMARY KEY(id))",
            )
        }
    }

    // Renames the contact status CONNECTED to CONNECTED_TWO_WAY in every contact table
    private class ConnectedTwoWayMigration : b_2(13, 14) {
        /**
         * Each table must exist at version 13; a missing table makes its UPDATE fail.
         */
        override fun a(db: c_2) {
            val tables = listOf("regular_contact", "community_contact", "event_contact")
            tables.forEach { table ->
                db.e0("UPDATE $table SET status = 'CONNECTED_TWO_WAY' WHERE status = 'CONNECTED'")
            }
        }
    }

    private companion object {
        /**
         * Changing the file name opens a new, empty database instead of migrating the old one.
         */
        const val DATABASE_NAME = "database.db"
    }
}
