package nonpurgeablemigrations

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * Migration from version 12 to 13 of NonPurgeableDatabase.
 * The tables of version 12 are those version 13 declares (NonPurgeableDatabase_Impl), so no table
 * changes; the step keeps the scans, which this database must never lose.
 */
class NonPurgeableMigrationTwo : Migration(12, 13) {

    override fun migrate(connection: SQLiteConnection) {
    }
}
