/*
 * Declares the database's five DAO accessors and four logging hooks, one per schema step.
 * AppDatabase_Impl supplies each accessor as a lazily built single instance. Each MigrationNToM
 * class creates its matching logger and calls onPostMigrate only after all of its own SQL has
 * succeeded, so a log line means that step finished.
 */
package net.pelvevik.android.core.database;

import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.dao.BeaconDao;
import app.dao.GeoZoneDao;
import app.dao.KeyedDao;
import app.dao.SdkStatusDao;
import app.dao.SettingsDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract BeaconDao getBeaconDao();
    public abstract SdkStatusDao getSdkStatusDao();
    public abstract SettingsDao getSettingsDao();
    /**
     * The Surface accessor is typed as KeyedDao, and AppDatabase_Impl backs it with
     * SurfaceDaoImpl.
     */
    public abstract KeyedDao getSurfaceDao();
    public abstract GeoZoneDao getGeoZoneDao();

    // Auto-migration specs that only log when each schema step has been applied.
    static class Migration8To9Logger implements AutoMigrationSpec {
        /**
         * Migration8To9 calls this directly after its SQL statements. The database argument is
         * left untouched, and all four loggers share the tag APP.
         */
        @Override
        public void onPostMigrate(SupportSQLiteDatabase database) {
            Log.i("APP", "Finished migration 8 to 9");
        }
    }

    static class Migration9To10Logger implements AutoMigrationSpec {
        @Override
        public void onPostMigrate(SupportSQLiteDatabase database) {
            Log.i("APP", "Finished migration 9 to 10");
        }
    }

    static class Migration10To11Logger implements AutoMigrationSpec {
        @Override
        public void onPostMigrate(SupportSQLiteDatabase database) {
            Log.i("APP", "Finished migration 10 to 11");
        }
    }

    static class Migration11To12Logger implements AutoMigrationSpec {
        @Override
        public void onPostMigrate(SupportSQLiteDatabase database) {
            Log.i("APP", "Finished migration 11 to 12");
        }
    }

}
