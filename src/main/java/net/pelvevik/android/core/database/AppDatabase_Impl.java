/*
 * Implements the database over five tables: Beacon, Settings, Surface, GeoZone and SDKStatus.
 * createOpenHelper gives Room a delegate that creates or drops those tables and forwards lifecycle
 * events to registered callbacks. The delegate also checks each table's columns against the
 * expected layout and reports the first table that differs. The invalidation tracker watches the
 * same five tables, and clearAllTables empties them in one transaction. Each DAO getter builds its
 * implementation once and then reuses it, while getAutoMigrations supplies the four steps that
 * carry a file from version 8 up to 12.
 */
package net.pelvevik.android.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import app.dao.BeaconDao;
import app.dao.BeaconDaoImpl;
import app.dao.GeoZoneDao;
import app.dao.GeoZoneDaoImpl;
import app.dao.KeyedDao;
import app.dao.SdkStatusDao;
import app.dao.SdkStatusDaoImpl;
import app.dao.SettingsDao;
import app.dao.SettingsDaoImpl;
import app.dao.SurfaceDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Each DAO field starts null and its getter sets it at most once, under the instance lock;
    // volatile makes the unlocked read in the getter see a fully built object.
    private volatile BeaconDao _beaconDao;

    private volatile SettingsDao _settingsDao;

    // Holds the KeyedDao, which getSurfaceDao builds as SurfaceDaoImpl.
    private volatile KeyedDao _surfaceDao;

    private volatile GeoZoneDao _geoZoneDao;

    private volatile SdkStatusDao _sdkStatusDao;

    // Wraps the schema delegate below in a RoomOpenHelper and asks the configured factory for a
    // SQLite helper that uses it as callback, so creating, upgrading and opening the file all
    // route through the delegate.
    @Override
    @NotNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NotNull final DatabaseConfiguration config) {
        // 13 is the schema version the delegate describes, and a file stored at a lower version is
        // upgraded first. The two strings passed after the delegate are the identity hash, which
        // must equal the value createAllTables writes to room_master_table, and a legacy hash.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
            @Override
            public void createAllTables(@NotNull final SupportSQLiteDatabase _db) {
                // Runs when the file is first created, and IF NOT EXISTS leaves any existing table
                // alone. Column types and NOT NULL flags here must stay in step with
                // onValidateSchema, or new files will not match the expected layout. Beacon holds
                // at most one row per rfid.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Beacon` (`rfid` TEXT NOT NULL, `surfaceId` TEXT, `encryptedString` TEXT, `preEncryptedValueLength` INTEGER NOT NULL, `appKey` TEXT, `beaconType` TEXT, PRIMARY KEY(`rfid`))");
                // Settings is keyed by appKey alone, so it holds at most one row per appKey.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`appKey` TEXT NOT NULL, `debugEnabled` INTEGER, `debugDeviceIdList` TEXT, `pollingFrequency` INTEGER, `active` INTEGER, `beaconUUIDs` TEXT, `beaconNIDs` TEXT, `sendRawData` INTEGER, `sendPositionData` INTEGER, `sendBeaconBatteryLevel` INTEGER, `startingTx` REAL, `geoEnabled` INTEGER, `geoMediumFrequency` INTEGER, `geoHighFrequency` INTEGER, `minBeaconCount` INTEGER, `minObsCount` INTEGER, PRIMARY KEY(`appKey`))");
                // Beacon has a nullable surfaceId column but no foreign key to this table, so the
                // database itself enforces no link between the two.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Surface` (`surfaceId` TEXT NOT NULL, `name` TEXT, `originLat` REAL NOT NULL, `originLng` REAL NOT NULL, `appKey` TEXT, `floor` INTEGER, `geoConversion` TEXT NOT NULL, `xCorrectionScale` REAL, `yCorrectionScale` REAL, `type` TEXT, `versions` INTEGER, `zoom` INTEGER, `maxX` REAL, `minY` REAL, `xScalingFactor` REAL, `yScalingFactor` REAL, PRIMARY KEY(`surfaceId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GeoZone` (`id` TEXT NOT NULL, `appKey` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `radius1` INTEGER NOT NULL, `radius2` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // SDKStatus keeps one row per deviceId, and its last four columns are required
                // text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SDKStatus` (`deviceId` TEXT NOT NULL, `deviceModel` TEXT, `deviceOs` TEXT, `osVersion` TEXT, `sdkVersion` TEXT, `buildVersion` INTEGER NOT NULL, `Mode` TEXT, `modules` TEXT, `userPermissions` TEXT, `manifestEntries` TEXT, `aliasKeys` TEXT, `ipsGenerated` TEXT NOT NULL, `gpsGenerated` TEXT NOT NULL, `gpsInZoneGenerated` TEXT NOT NULL, `bluetooth` TEXT NOT NULL, PRIMARY KEY(`deviceId`))");
                // room_master_table keeps a single row with id 42. INSERT OR REPLACE overwrites
                // it, so rerunning creation still leaves one row carrying the current identity
                // hash.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3bfd3dbf7e74a7212ecc1ff060f0168b')");
            }

            @Override
            public void dropAllTables(@NotNull final SupportSQLiteDatabase _db) {
                // Drops the five entity tables but not room_master_table, then notifies callbacks
                // of the destructive migration. Room calls this when it rebuilds the schema from
                // scratch instead of migrating.
                _db.execSQL("DROP TABLE IF EXISTS `Beacon`");
                _db.execSQL("DROP TABLE IF EXISTS `Settings`");
                _db.execSQL("DROP TABLE IF EXISTS `Surface`");
                _db.execSQL("DROP TABLE IF EXISTS `GeoZone`");
                _db.execSQL("DROP TABLE IF EXISTS `SDKStatus`");
                // mCallbacks is null when none were registered, hence the guard; callbacks are
                // notified in list order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Only forwards to callbacks, because createAllTables has already built the tables by
            // the time this runs.
            @Override
            public void onCreate(@NotNull final SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NotNull final SupportSQLiteDatabase _db) {
                // Stores the open database and starts change tracking on it before any callback
                // runs, so a callback that queries or observes tables finds both ready.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Nothing to prepare here, because the migration steps carry all the schema changes
            // themselves.
            @Override
            public void onPreMigrate(@NotNull final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(@NotNull final SupportSQLiteDatabase _db) {
                // Removes any FTS content-sync triggers once migrations finish; none of the five
                // tables here is an FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            @NotNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NotNull final SupportSQLiteDatabase _db) {
                // Each table block builds the expected TableInfo and compares it with the layout
                // TableInfo.read finds in the file. Column arguments are name, SQL type, not-null
                // flag, primary-key position (0 when outside the key), default value and origin.
                // For example, rfid is required TEXT and is the first and only key column.
                final HashMap<String, TableInfo.Column> _columnsBeacon = new HashMap<String, TableInfo.Column>(6);
                _columnsBeacon.put("rfid", new TableInfo.Column("rfid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBeacon.put("surfaceId", new TableInfo.Column("surfaceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBeacon.put("encryptedString", new TableInfo.Column("encryptedString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // preEncryptedValueLength is the only required Beacon column besides the key,
                // matching INTEGER NOT NULL in createAllTables.
                _columnsBeacon.put("preEncryptedValueLength", new TableInfo.Column("preEncryptedValueLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBeacon.put("appKey", new TableInfo.Column("appKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBeacon.put("beaconType", new TableInfo.Column("beaconType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected on any table, so these sets stay empty.
                final HashSet<TableInfo.ForeignKey> _foreignKeysBeacon = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBeacon = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBeacon = new TableInfo("Beacon", _columnsBeacon, _foreignKeysBeacon, _indicesBeacon);
                // read returns the columns, foreign keys and indices actually present in the file,
                // so a table whose shape differs from these definitions shows up as a mismatch.
                final TableInfo _existingBeacon = TableInfo.read(_db, "Beacon");
                // The method returns at the first differing table, in the order Beacon, Settings,
                // Surface, GeoZone, SDKStatus, so later tables are not checked. The message names
                // the entity class and prints both layouts.
                if (!_infoBeacon.equals(_existingBeacon)) {
                    return new RoomOpenHelper.ValidationResult(false, "Beacon(net.pelvevik.android.core.modules.Beacon).\n"
                            + " Expected:\n" + _infoBeacon + "\n"
                            + " Found:\n" + _existingBeacon);
                }
                // Besides the appKey key, all 15 Settings columns are nullable, including
                // minBeaconCount and minObsCount, which Migration11To12 adds.
                final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(16);
                _columnsSettings.put("appKey", new TableInfo.Column("appKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("debugEnabled", new TableInfo.Column("debugEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("debugDeviceIdList", new TableInfo.Column("debugDeviceIdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("pollingFrequency", new TableInfo.Column("pollingFrequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("beaconUUIDs", new TableInfo.Column("beaconUUIDs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("beaconNIDs", new TableInfo.Column("beaconNIDs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("sendRawData", new TableInfo.Column("sendRawData", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("sendPositionData", new TableInfo.Column("sendPositionData", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("sendBeaconBatteryLevel", new TableInfo.Column("sendBeaconBatteryLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("startingTx", new TableInfo.Column("startingTx", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("geoEnabled", new TableInfo.Column("geoEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("geoMediumFrequency", new TableInfo.Column("geoMediumFrequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("geoHighFrequency", new TableInfo.Column("geoHighFrequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("minBeaconCount", new TableInfo.Column("minBeaconCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("minObsCount", new TableInfo.Column("minObsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSettings = new TableInfo("Settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
                final TableInfo _existingSettings = TableInfo.read(_db, "Settings");
                if (!_infoSettings.equals(_existingSettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "Settings(net.pelvevik.android.core.modules.Settings).\n"
                            + " Expected:\n" + _infoSettings + "\n"
                            + " Found:\n" + _existingSettings);
                }
                // Surface requires surfaceId, originLat, originLng and geoConversion; its other
                // twelve columns may be null.
                final HashMap<String, TableInfo.Column> _columnsSurface = new HashMap<String, TableInfo.Column>(16);
                _columnsSurface.put("surfaceId", new TableInfo.Column("surfaceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurface.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurface.put("originLat", new TableInfo.Column("originLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurface.put("originLng", new TableInfo.Column("originLng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurface.put("appKey", new TableInfo.Column("appKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurface.put("floor", new TableInfo.Column("floor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurface.put("geoConversion", new TableInfo.Column("geoConversion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurface.put("xCorrectionScale", new TableInfo.Column("xCorrectionScale", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurface.put("yCorrectionScale", new TableInfo.Column("yCorrectionScale", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurface.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurface.put("versions", new TableInfo.Column("versions", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurface.put("zoom", new TableInfo.Column("zoom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurface.put("maxX", new TableInfo.Column("maxX", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurface.put("minY", new TableInfo.Column("minY", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurface.put("xScalingFactor", new TableInfo.Column("xScalingFactor", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurface.put("yScalingFactor", new TableInfo.Column("yScalingFactor", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSurface = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSurface = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSurface = new TableInfo("Surface", _columnsSurface, _foreignKeysSurface, _indicesSurface);
                final TableInfo _existingSurface = TableInfo.read(_db, "Surface");
                if (!_infoSurface.equals(_existingSurface)) {
                    return new RoomOpenHelper.ValidationResult(false, "Surface(net.pelvevik.android.core.modules.Surface).\n"
                            + " Expected:\n" + _infoSurface + "\n"
                            + " Found:\n" + _existingSurface);
                }
                // GeoZone expects the same layout that Migration8To9 gives the Zone table, which
                // Migration9To10 then renames: key id, nullable appKey, and required lat, lng,
                // radius1 and radius2.
                final HashMap<String, TableInfo.Column> _columnsGeoZone = new HashMap<String, TableInfo.Column>(6);
                _columnsGeoZone.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoZone.put("appKey", new TableInfo.Column("appKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoZone.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoZone.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoZone.put("radius1", new TableInfo.Column("radius1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoZone.put("radius2", new TableInfo.Column("radius2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGeoZone = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGeoZone = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGeoZone = new TableInfo("GeoZone", _columnsGeoZone, _foreignKeysGeoZone, _indicesGeoZone);
                final TableInfo _existingGeoZone = TableInfo.read(_db, "GeoZone");
                if (!_infoGeoZone.equals(_existingGeoZone)) {
                    return new RoomOpenHelper.ValidationResult(false, "GeoZone(net.pelvevik.android.core.modules.GeoZone).\n"
                            + " Expected:\n" + _infoGeoZone + "\n"
                            + " Found:\n" + _existingGeoZone);
                }
                // SDKStatus requires deviceId, buildVersion and the four text columns from
                // ipsGenerated to bluetooth. Column names serve as map keys, so Mode is matched
                // with its capital M.
                final HashMap<String, TableInfo.Column> _columnsSDKStatus = new HashMap<String, TableInfo.Column>(15);
                _columnsSDKStatus.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSDKStatus.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSDKStatus.put("deviceOs", new TableInfo.Column("deviceOs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSDKStatus.put("osVersion", new TableInfo.Column("osVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSDKStatus.put("sdkVersion", new TableInfo.Column("sdkVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSDKStatus.put("buildVersion", new TableInfo.Column("buildVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSDKStatus.put("Mode", new TableInfo.Column("Mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSDKStatus.put("modules", new TableInfo.Column("modules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSDKStatus.put("userPermissions", new TableInfo.Column("userPermissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSDKStatus.put("manifestEntries", new TableInfo.Column("manifestEntries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSDKStatus.put("aliasKeys", new TableInfo.Column("aliasKeys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSDKStatus.put("ipsGenerated", new TableInfo.Column("ipsGenerated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSDKStatus.put("gpsGenerated", new TableInfo.Column("gpsGenerated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSDKStatus.put("gpsInZoneGenerated", new TableInfo.Column("gpsInZoneGenerated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSDKStatus.put("bluetooth", new TableInfo.Column("bluetooth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSDKStatus = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSDKStatus = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSDKStatus = new TableInfo("SDKStatus", _columnsSDKStatus, _foreignKeysSDKStatus, _indicesSDKStatus);
                final TableInfo _existingSDKStatus = TableInfo.read(_db, "SDKStatus");
                if (!_infoSDKStatus.equals(_existingSDKStatus)) {
                    return new RoomOpenHelper.ValidationResult(false, "SDKStatus(net.pelvevik.android.core.SDKStatus).\n"
                            + " Expected:\n" + _infoSDKStatus + "\n"
                            + " Found:\n" + _existingSDKStatus);
                }
                // Reached only when all five tables match their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3bfd3dbf7e74a7212ecc1ff060f0168b", "20a1eac1ccce3e5a963018ff42bb5770");
        // Takes the app context and file name from config and installs the RoomOpenHelper as
        // callback; the factory in config decides which SQLite helper class gets built.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // Room stores this helper and later hands it out through getOpenHelper, as clearAllTables
        // uses below.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NotNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty and only the five listed
        // tables are observed for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Beacon","Settings","Surface","GeoZone","SDKStatus");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls on the main thread unless the database was built to allow them, since five
        // deletes can block.
        super.assertNotMainThread();
        // getWritableDatabase opens the file if needed, which can run creation or migrations
        // through the delegate before any delete.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // All the deletes share one transaction. If any statement throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back the ones already run, so the tables are emptied
        // together or not at all.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Beacon`");
            _db.execSQL("DELETE FROM `Settings`");
            _db.execSQL("DELETE FROM `Surface`");
            _db.execSQL("DELETE FROM `GeoZone`");
            _db.execSQL("DELETE FROM `SDKStatus`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    @NotNull
    public List<Migration> getAutoMigrations(@NotNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns the steps 8 to 9, 9 to 10, 10 to 11 and 11 to 12 in version order, each as a new
        // instance; the spec map argument is not consulted.
        return Arrays.asList(new net.pelvevik.android.core.database.Migration8To9(), new net.pelvevik.android.core.database.Migration9To10(), new net.pelvevik.android.core.database.Migration10To11(), new net.pelvevik.android.core.database.Migration11To12());
    }

    @Override
    @NotNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because no step expects a spec from the builder; each migration creates its own
        // logger.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NotNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation declares, which lets
        // Room check, when the database is initialized, that those converters were supplied.
        // KeyedDao takes SurfaceDaoImpl's list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(BeaconDao.class, BeaconDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SettingsDao.class, SettingsDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(KeyedDao.class, SurfaceDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(GeoZoneDao.class, GeoZoneDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SdkStatusDao.class, SdkStatusDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // Double-checked locking: the unlocked read serves the cached DAO on most calls. The second
    // null check under the lock stops two threads that both saw null from building two instances.
    @Override
    public BeaconDao getBeaconDao() {
        if (_beaconDao != null) {
            return _beaconDao;
        } else {
            synchronized(this) {
                if(_beaconDao == null) {
                    _beaconDao = new BeaconDaoImpl(this);
                }
                // Returned inside the lock, so the caller gets whichever instance this thread or a
                // racing one stored.
                return _beaconDao;
            }
        }
    }

    // Same lazy single-instance pattern as getBeaconDao, building SdkStatusDaoImpl.
    @Override
    public SdkStatusDao getSdkStatusDao() {
        if (_sdkStatusDao != null) {
            return _sdkStatusDao;
        } else {
            synchronized(this) {
                if(_sdkStatusDao == null) {
                    _sdkStatusDao = new SdkStatusDaoImpl(this);
                }
                return _sdkStatusDao;
            }
        }
    }

    // Same lazy single-instance pattern as getBeaconDao, building SettingsDaoImpl.
    @Override
    public SettingsDao getSettingsDao() {
        if (_settingsDao != null) {
            return _settingsDao;
        } else {
            synchronized(this) {
                if(_settingsDao == null) {
                    _settingsDao = new SettingsDaoImpl(this);
                }
                return _settingsDao;
            }
        }
    }

    // Same lazy single-instance pattern as getBeaconDao, building SurfaceDaoImpl behind the
    // KeyedDao type.
    @Override
    public KeyedDao getSurfaceDao() {
        if (_surfaceDao != null) {
            return _surfaceDao;
        } else {
            synchronized(this) {
                if(_surfaceDao == null) {
                    _surfaceDao = new SurfaceDaoImpl(this);
                }
                return _surfaceDao;
            }
        }
    }

    // Same lazy single-instance pattern as getBeaconDao, building GeoZoneDaoImpl.
    @Override
    public GeoZoneDao getGeoZoneDao() {
        if (_geoZoneDao != null) {
            return _geoZoneDao;
        } else {
            synchronized(this) {
                if(_geoZoneDao == null) {
                    _geoZoneDao = new GeoZoneDaoImpl(this);
                }
                return _geoZoneDao;
            }
        }
    }
}
