/*
 * Hands out the DAOs of one AppDatabase. Each accessor delegates to a database getter and keeps no
 * cache or state of its own. keyedDao maps to getSurfaceDao, and auxDao maps to getGeoZoneDao.
 */
package app.dao;

import net.pelvevik.android.core.database.AppDatabase;

public class DaoProvider {

    private final AppDatabase database;

    public DaoProvider(AppDatabase database) {
        this.database = database;
    }

    public BeaconDao beaconDao() {
        return database.getBeaconDao();
    }

    public SdkStatusDao sdkStatusDao() {
        return database.getSdkStatusDao();
    }

    public SettingsDao settingsDao() {
        return database.getSettingsDao();
    }

    public KeyedDao keyedDao() {
        return database.getSurfaceDao();
    }

    public GeoZoneDao auxDao() {
        return database.getGeoZoneDao();
    }
}
