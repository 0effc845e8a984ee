/*
 * Persists DeviceStatus records in the SDKStatus table of a Room database and reads one back by
 * device id. The constructor prepares an INSERT OR REPLACE adapter with fifteen positional
 * parameters and a shared DELETE statement. insert and clear run each write inside a transaction
 * that commits only after the statement succeeds. The four set-valued fields and the four boolean
 * flags are stored as text through Converters: setToString and booleanToString on the way in,
 * stringToSet and stringToBoolean on the way out. A change to one direction needs the matching
 * change to the other. get reads at most one row and returns null when none matches.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.pelvevik.android.core.DeviceStatus;

@SuppressWarnings("unchecked")
public final class SdkStatusDaoImpl implements SdkStatusDao {
  /**
   * Database that supplies the transactions, pooled queries and statements for all three methods.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert; it binds one DeviceStatus into fifteen placeholders.
   */
  private final EntityInsertionAdapter<DeviceStatus> __insertionAdapterOfDeviceStatus;

  /**
   * Shared DELETE statement; clear acquires it and releases it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SdkStatusDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 15 follow the column list in createQuery, even where names differ. For
    // example, getOsName fills deviceOs and getLibraryVersion fills sdkVersion, so reordering
    // either side alone misplaces values.
    this.__insertionAdapterOfDeviceStatus = new EntityInsertionAdapter<DeviceStatus>(__db) {
      @Override
      public String createQuery() {
        // Inserting a status whose key already exists overwrites the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `SDKStatus` (`deviceId`,`deviceModel`,`deviceOs`,`osVersion`,`sdkVersion`,`buildVersion`,`Mode`,`modules`,`userPermissions`,`manifestEntries`,`aliasKeys`,`ipsGenerated`,`gpsGenerated`,`gpsInZoneGenerated`,`bluetooth`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceStatus value) {
        // Nullable strings are bound as SQL NULL explicitly, because bindString does not take
        // null.
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceModel());
        }
        if (value.getOsName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOsName());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOsVersion());
        }
        if (value.getLibraryVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLibraryVersion());
        }
        // buildVersion is bound with bindLong and no null check.
        stmt.bindLong(6, value.getBuildVersion());
        // The column is spelled Mode with a capital M; get looks it up with the same spelling.
        if (value.getMode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMode());
        }
        final String _tmp;
        // The set is flattened to one string by Converters.setToString. The null check below binds
        // NULL whenever the converter returns null.
        _tmp = Converters.setToString(value.getIncludedModules());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1;
        // Granted permissions are stored in the userPermissions column.
        _tmp_1 = Converters.setToString(value.getGrantedPermissions());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2;
        // Manifest entries are flattened the same way into manifestEntries.
        _tmp_2 = Converters.setToString(value.getManifestEntries());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3;
        // Alias keys are flattened the same way into aliasKeys.
        _tmp_3 = Converters.setToString(value.getAliasKeys());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4;
        // Flags are stored as text via Converters.booleanToString, not as 0 or 1 like the Settings
        // flags. isIps goes to ipsGenerated.
        _tmp_4 = Converters.booleanToString(value.isIps());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5;
        // isGps goes to gpsGenerated.
        _tmp_5 = Converters.booleanToString(value.isGps());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        final String _tmp_6;
        // isGpsInZone goes to gpsInZoneGenerated.
        _tmp_6 = Converters.booleanToString(value.isGpsInZone());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        final String _tmp_7;
        // isBluetoothEnabled goes to the bluetooth column.
        _tmp_7 = Converters.booleanToString(value.isBluetoothEnabled());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
      }
    };
    // Deletes every SDKStatus row regardless of deviceId.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from SDKStatus";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list: no converter instances are required, since the Converters methods are
   * called statically.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final DeviceStatus deviceStatus) {
    // Room check that fails when called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row per transaction; if binding or execution throws, the table is left as it was.
      __insertionAdapterOfDeviceStatus.insert(deviceStatus);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, and rolls back unless setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after it ends, so the
    // shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public DeviceStatus get(final String deviceId) {
    // deviceId = NULL is never true in SQL, so get(null) finds no row and returns null.
    final String _sql = "SELECT * from SDKStatus where deviceId = ?";
    // Taken from Room's shared query pool with one argument slot; it is released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside an explicit transaction, with false and null passed as the copy flag and the
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name before any row is read; a renamed or missing column throws
      // here.
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfDeviceOs = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOs");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
      final int _cursorIndexOfSdkVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkVersion");
      final int _cursorIndexOfBuildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersion");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "Mode");
      final int _cursorIndexOfModules = CursorUtil.getColumnIndexOrThrow(_cursor, "modules");
      final int _cursorIndexOfUserPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "userPermissions");
      final int _cursorIndexOfManifestEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestEntries");
      final int _cursorIndexOfAliasKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasKeys");
      final int _cursorIndexOfIpsGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "ipsGenerated");
      final int _cursorIndexOfGpsGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsGenerated");
      final int _cursorIndexOfGpsInZoneGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsInZoneGenerated");
      final int _cursorIndexOfBluetooth = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetooth");
      final DeviceStatus _result;
      // Only the first row is read, and any further matches are ignored. With no row the result is
      // null, so callers must handle a missing status.
      if(_cursor.moveToFirst()) {
        // Built with the no-argument constructor and filled through setters, unlike Beacon and
        // GeoSettings, which take all values in their constructors.
        _result = new DeviceStatus();
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.setDeviceModel(_tmpDeviceModel);
        final String _tmpDeviceOs;
        if (_cursor.isNull(_cursorIndexOfDeviceOs)) {
          _tmpDeviceOs = null;
        } else {
          _tmpDeviceOs = _cursor.getString(_cursorIndexOfDeviceOs);
        }
        // deviceOs fills setOsName, pairing with getOsName on the write side.
        _result.setOsName(_tmpDeviceOs);
        final String _tmpOsVersion;
        if (_cursor.isNull(_cursorIndexOfOsVersion)) {
          _tmpOsVersion = null;
        } else {
          _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
        }
        _result.setOsVersion(_tmpOsVersion);
        final String _tmpSdkVersion;
        if (_cursor.isNull(_cursorIndexOfSdkVersion)) {
          _tmpSdkVersion = null;
        } else {
          _tmpSdkVersion = _cursor.getString(_cursorIndexOfSdkVersion);
        }
        // sdkVersion fills setLibraryVersion, pairing with getLibraryVersion on the write side.
        _result.setLibraryVersion(_tmpSdkVersion);
        final int _tmpBuildVersion;
        // Read as a primitive int with no isNull check.
        _tmpBuildVersion = _cursor.getInt(_cursorIndexOfBuildVersion);
        _result.setBuildVersion(_tmpBuildVersion);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        // Read from the Mode column, spelled as on the write side.
        _result.setMode(_tmpMode);
        final Set<String> _tmpModules;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfModules)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfModules);
        }
        // The raw text, or null for SQL NULL, goes to Converters.stringToSet; what null turns into
        // is decided there.
        _tmpModules = Converters.stringToSet(_tmp);
        _result.setIncludedModules(_tmpModules);
        final Set<String> _tmpUserPermissions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserPermissions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUserPermissions);
        }
        _tmpUserPermissions = Converters.stringToSet(_tmp_1);
        // userPermissions fills setGrantedPermissions.
        _result.setGrantedPermissions(_tmpUserPermissions);
        final Set<String> _tmpManifestEntries;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfManifestEntries)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfManifestEntries);
        }
        _tmpManifestEntries = Converters.stringToSet(_tmp_2);
        _result.setManifestEntries(_tmpManifestEntries);
        final Set<String> _tmpAliasKeys;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAliasKeys)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAliasKeys);
        }
        // aliasKeys is decoded with the same converter as the other sets.
        _tmpAliasKeys = Converters.stringToSet(_tmp_3);
        _result.setAliasKeys(_tmpAliasKeys);
        final Boolean _tmpIpsGenerated;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIpsGenerated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfIpsGenerated);
        }
        // Text is turned back into a Boolean by Converters.stringToBoolean. ipsGenerated pairs
        // with isIps on the write side.
        _tmpIpsGenerated = Converters.stringToBoolean(_tmp_4);
        _result.setIps(_tmpIpsGenerated);
        final Boolean _tmpGpsGenerated;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGpsGenerated)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfGpsGenerated);
        }
        _tmpGpsGenerated = Converters.stringToBoolean(_tmp_5);
        // gpsGenerated pairs with isGps.
        _result.setGps(_tmpGpsGenerated);
        final Boolean _tmpGpsInZoneGenerated;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfGpsInZoneGenerated)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfGpsInZoneGenerated);
        }
        _tmpGpsInZoneGenerated = Converters.stringToBoolean(_tmp_6);
        // gpsInZoneGenerated pairs with isGpsInZone.
        _result.setGpsInZone(_tmpGpsInZoneGenerated);
        final Boolean _tmpBluetooth;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBluetooth)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBluetooth);
        }
        _tmpBluetooth = Converters.stringToBoolean(_tmp_7);
        // The bluetooth column pairs with isBluetoothEnabled.
        _result.setBluetoothEnabled(_tmpBluetooth);
      } else {
        // No matching row, so the method returns null rather than an empty DeviceStatus.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed even when a converter throws while the row is being
      // read.
      _cursor.close();
      _statement.release();
    }
  }
}
