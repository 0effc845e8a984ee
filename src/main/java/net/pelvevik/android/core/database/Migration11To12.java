/*
 * Moves Settings from version 11 to 12 by adding two nullable integer columns, then logs.
 */
package net.pelvevik.android.core.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Migration11To12 extends Migration {
    private final AutoMigrationSpec logger = new AppDatabase.Migration11To12Logger();

    public Migration11To12() {
        super(11, 12);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // ADD COLUMN keeps existing rows and fills the new columns with NULL; either statement
        // fails if its column already exists.
        database.execSQL("ALTER TABLE `Settings` ADD COLUMN `minObsCount` INTEGER DEFAULT NULL");
        database.execSQL("ALTER TABLE `Settings` ADD COLUMN `minBeaconCount` INTEGER DEFAULT NULL");
        logger.onPostMigrate(database);
    }
}
