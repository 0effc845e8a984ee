/*
 * Moves the schema from version 9 to 10 by renaming Zone to GeoZone while keeping its rows, then
 * logs.
 */
package net.pelvevik.android.core.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Migration9To10 extends Migration {
    private final AutoMigrationSpec logger = new AppDatabase.Migration9To10Logger();

    public Migration9To10() {
        super(9, 10);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // Zone must exist, as Migration8To9 creates it; otherwise the rename fails.
        database.execSQL("ALTER TABLE `Zone` RENAME TO `GeoZone`");
        logger.onPostMigrate(database);
    }
}
