/*
 * Moves the schema from version 8 to 9: drops DataCollectionArea, creates the Zone table and
 * rebuilds Settings with a fixed list of 13 columns, then logs. The rebuild runs as create, copy,
 * drop and rename.
 */
package net.pelvevik.android.core.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Migration8To9 extends Migration {
    private final AutoMigrationSpec logger = new AppDatabase.Migration8To9Logger();

    public Migration8To9() {
        super(8, 9);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE `DataCollectionArea`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `Zone` (`id` TEXT NOT NULL, `appKey` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `radius1` INTEGER NOT NULL, `radius2` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_Settings` (`appKey` TEXT NOT NULL, `beaconUUIDs` TEXT, `beaconNIDs` TEXT, `bluetoothCycleOnTime` INTEGER, `bluetoothCycleOffTime` INTEGER, `sendRawData` INTEGER, `sendPositionData` INTEGER, `sendBeaconBatteryLevel` INTEGER, `startingTx` REAL, `foregroundOnly` INTEGER, `geoEnabled` INTEGER, `geoMediumFrequency` INTEGER, `geoHighFrequency` INTEGER, PRIMARY KEY(`appKey`))");
        // Copies the 13 named columns row by row. The old Settings must have every one of them or
        // the SELECT fails, and any other old column is discarded.
        database.execSQL("INSERT INTO `_new_Settings` (`startingTx`,`sendPositionData`,`geoEnabled`,`geoMediumFrequency`,`geoHighFrequency`,`bluetoothCycleOffTime`,`sendBeaconBatteryLevel`,`foregroundOnly`,`sendRawData`,`beaconUUIDs`,`bluetoothCycleOnTime`,`appKey`,`beaconNIDs`) SELECT `startingTx`,`sendPositionData`,`geoEnabled`,`geoMediumFrequency`,`geoHighFrequency`,`bluetoothCycleOffTime`,`sendBeaconBatteryLevel`,`foregroundOnly`,`sendRawData`,`beaconUUIDs`,`bluetoothCycleOnTime`,`appKey`,`beaconNIDs` FROM `Settings`");
        // Dropping the old table only after the copy keeps its rows until they are in
        // _new_Settings; the rename then claims the Settings name.
        database.execSQL("DROP TABLE `Settings`");
        database.execSQL("ALTER TABLE `_new_Settings` RENAME TO `Settings`");
        logger.onPostMigrate(database);
    }
}
