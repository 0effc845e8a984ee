package appmigrations

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * Migration from version 15 to 16 of AppDatabase.
 * The tables Migration14To15 leaves are the tables version 16 declares (AppDatabase_Impl), so no
 * table changes; without this step the builder's destructive fallback would empty the database.
 */
class AppDatabaseMigration : Migration(15, 16) {

    override fun migrate(connection: SQLiteConnection) {
    }
}
