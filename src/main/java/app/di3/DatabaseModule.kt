/*
 * Builds the app's two Room databases and hands out DAOs taken from them. The main database file,
 * database.db, registers four migrations, while non-purgeable.db is built from the application
 * context and registers seven migrations declared here plus two external ones. Room chains
 * registered migrations by version number, so upgrading a non-purgeable database from version 3 to
 * 7 runs 3→4, 4→5, 5→6 and 6→7 in order. The private migration properties are initialized when the
 * module is constructed, before either provide function can run. The DAO functions only forward to
 * the database instance they are given.
 */
package app.di3

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import answer.PrisaRioDao
import appmigrations.AppDatabaseMigration
import com.dravono.apps.core.data.db.room.AppDatabase
import com.dravono.apps.core.data.db.room.NonPurgeableDatabase
import com.dravono.apps.core.data.db.room.model.pendingconnections.PendingEventPersonConnectionRequestDao
import app.event2.EventRepository
import nonpurgeablemigrations.NonPurgeableMigrationOne
import nonpurgeablemigrations.NonPurgeableMigrationTwo
import app.qualification.OfflineLeadFormsDao

class DatabaseModule {

    fun provideAppDatabase(
        context: Context,
    ): AppDatabase {
        return Room
            .databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            .fallbackToDestructiveMigration(false)
            .addMigrations(
                migrationContactInfo,
                migrationEvent,
                migrationConnectedTwoWay,
                AppDatabaseMigration(),
            )
            .build()
    }

    /**
     * Exposes the main database's sync DAO under the EventRepository type.
     */
    fun provideContactDao(appDatabase: AppDatabase): EventRepository = appDatabase.getSyncDao()

    private val migrationContactInfo: Migration =
        ContactInfoMigration()

    private val migrationEvent: Migration =
        EventMigration()

    private val migrationConnectedTwoWay = ConnectedTwoWayMigration()

    /**
     * Uses applicationContext, unlike provideAppDatabase, which passes the context as given.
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

    private val migrationPrisaRioError: Migration =
        PrisaRioErrorMigration()

    private val migrationScannedIsUser: Migration =
        ScannedIsUserMigration()

    private val migrationScannedRebuild: Migration =
        ScannedRebuildMigration()

    private val migrationPrisaRioRating: Migration =
        PrisaRioRatingMigration()

    private val migrationScannedRebuildV2: Migration =
        ScannedRebuildV2Migration()

    private val migrationScannedEventId: Migration =
        ScannedEventIdMigration()

    private val migrationRecentCodeScanStatus = RecentCodeScanMigration()

    fun provideEventDao(appDatabase: AppDatabase): OfflineLeadFormsDao = appDatabase.getEventDao()

    fun provideNonPurgeableDao(appDatabase: NonPurgeableDatabase): PrisaRioDao = appDatabase.prisaRioDao()

    fun providePendingConnectionDao(appDatabase: AppDatabase): PendingEventPersonConnectionRequestDao =
        appDatabase.getPendingConnectionDao()

    private class PrisaRioErrorMigration : Migration(1, 2) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // The new column is nullable with no default, so existing rows read NULL for
            // errorCode.
            database.execSQL("ALTER TABLE prisario ADD COLUMN errorCode TEXT")
        }
    }

    private class ScannedIsUserMigration : Migration(2, 3) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite only accepts an added NOT NULL column when it has a default, so every
            // existing row gets isUser = 1.
            database.execSQL("ALTER TABLE scannedconnection ADD COLUMN isUser INTEGER DEFAULT 1 not null")
        }
    }

    /**
     * SQLite's ALTER TABLE cannot redefine column constraints or the primary key, so this
     * migration rebuilds scannedconnection by creating a new table, copying the rows, dropping the
     * old table and renaming the new one.
     */
    private class ScannedRebuildMigration : Migration(3, 4) {

        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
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
            // Copies the nine shared columns by name; a source row with NULL in userId, firstName,
            // lastName or isUser would break the new NOT NULL constraints and fail the migration.
            database.execSQL(
                "INSERT INTO scannedconnection_new (userId, firstName,lastName,image,positionSecondary,company,position, isUser,status)" +
                    " SELECT userId, firstName,lastName,image,positionSecondary,company,position, isUser,status FROM scannedconnection",
            )
            // The old table must be dropped before the rename, otherwise scannedconnection_new
            // could not take the name scannedconnection.
            database.execSQL("DROP TABLE scannedconnection")
            database.execSQL("ALTER TABLE scannedconnection_new RENAME TO scannedconnection")
        }
    }

    private class PrisaRioRatingMigration : Migration(4, 5) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing rows get NULL for rating.
            database.execSQL("ALTER TABLE prisario ADD COLUMN rating DOUBLE DEFAULT null")
        }
    }

    /**
     * Same rebuild as the 3→4 step, but the new table has no positionSecondary column and the copy
     * leaves it out, so those values are discarded.
     */
    private class ScannedRebuildV2Migration : Migration(5, 6) {

        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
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
            database.execSQL(
                "INSERT INTO scannedconnection_new (userId, firstName,lastName,image,company,position, isUser,status)" +
                    " SELECT userId, firstName,lastName,image,company,position, isUser,status FROM scannedconnection",
            )
            database.execSQL("DROP TABLE scannedconnection")
            database.execSQL("ALTER TABLE scannedconnection_new RENAME TO scannedconnection")
        }
    }

    private class ScannedEventIdMigration : Migration(6, 7) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // Nullable column, so existing rows get NULL for eventId.
            database.execSQL("ALTER TABLE scannedconnection ADD COLUMN eventId TEXT")
        }
    }

    private class RecentCodeScanMigration : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Only rows whose status is exactly 'CONNECTED' change; every other status is left as
            // it was.
            db.execSQL("UPDATE RecentCodeScan SET status = 'CONNECTED_TWO_WAY' WHERE status = 'CONNECTED'")
        }
    }

    /**
     * Shares the version pair 1→2 with PrisaRioErrorMigration without a clash, because each is
     * registered on a different database; IF NOT EXISTS makes the statement do nothing when
     * contact_info already exists.
     */
    private class ContactInfoMigration : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS contact_info (" +
                    "id TEXT NOT NULL," +
                    " rating DOUBLE," +
                    " note TEXT," +
                    " tags TEXT, PRIMARY KEY(id))",
            )
        }
    }

    private class EventMigration : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Creates an empty event table; nothing is copied into it, so it holds no rows right
            // after the upgrade.
            database.execSQL(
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
    private class ConnectedTwoWayMigration : Migration(13, 14) {
        /**
         * Applies one UPDATE per table in the listed order; a contact table left out of the list
         * would keep its old 'CONNECTED' rows.
         */
        override fun migrate(db: SupportSQLiteDatabase) {
            val tables = listOf("regular_contact", "community_contact", "event_contact")
            tables.forEach { table ->
                db.execSQL("UPDATE $table SET status = 'CONNECTED_TWO_WAY' WHERE status = 'CONNECTED'")
            }
        }
    }

    private companion object {
        /**
         * File name of the main database; the non-purgeable one uses the literal non-purgeable.db
         * instead.
         */
        const val DATABASE_NAME = "database.db"
    }
}
