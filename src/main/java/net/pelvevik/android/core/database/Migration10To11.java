/*
 * Moves the schema from version 10 to 11 by dropping four tables with all their rows, then logs.
 */
package net.pelvevik.android.core.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Migration10To11 extends Migration {
    private final AutoMigrationSpec logger = new AppDatabase.Migration10To11Logger();

    public Migration10To11() {
        super(10, 11);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // Each table must exist, because DROP TABLE without IF EXISTS throws otherwise, and the
        // log call below is then skipped.
        database.execSQL("DROP TABLE `BluetoothObservation`");
        database.execSQL("DROP TABLE `LogLine`");
        database.execSQL("DROP TABLE `Step`");
        database.execSQL("DROP TABLE `Position`");
        logger.onPostMigrate(database);
    }
}
