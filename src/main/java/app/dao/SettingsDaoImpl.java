/*
 * Persists GeoSettings records in the Settings table of a Room database and looks them up by app
 * key. The constructor prepares an INSERT OR REPLACE adapter with sixteen positional parameters
 * and a shared DELETE statement. insert and clear wrap their writes in a transaction that commits
 * only on success. Nullable Boolean fields are stored as integers, true as 1 and false as 0, with
 * NULL kept as NULL. They are read back as true for any nonzero value. The three string lists go
 * through Converters.listToString and stringToList, and get returns the first matching row or
 * null.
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

import model.GeoSettings;

@SuppressWarnings("unchecked")
public final class SettingsDaoImpl implements SettingsDao {
  /**
   * Database that supplies the transactions, pooled queries and statements for all three methods.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert; it binds one GeoSettings into sixteen placeholders.
   */
  private final EntityInsertionAdapter<GeoSettings> __insertionAdapterOfGeoSettings;

  /**
   * Shared DELETE statement; clear acquires it and releases it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SettingsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 16 follow the column list in createQuery. Adding or reordering a column
    // means changing both the query and every index below.
    this.__insertionAdapterOfGeoSettings = new EntityInsertionAdapter<GeoSettings>(__db) {
      @Override
      public String createQuery() {
        // Inserting settings whose key already exists replaces the stored row instead of failing.
        return "INSERT OR REPLACE INTO `Settings` (`appKey`,`debugEnabled`,`debugDeviceIdList`,`pollingFrequency`,`active`,`beaconUUIDs`,`beaconNIDs`,`sendRawData`,`sendPositionData`,`sendBeaconBatteryLevel`,`startingTx`,`geoEnabled`,`geoMediumFrequency`,`geoHighFrequency`,`minBeaconCount`,`minObsCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoSettings value) {
        // Bound as SQL NULL explicitly when absent, because bindString does not take null.
        if (value.getAppKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppKey());
        }
        // Boolean to integer happens in two steps: null stays null, true becomes 1 and false
        // becomes 0. For example, debugEnabled set to false is stored as 0.
        final Integer _tmp;
        if (value.getDebugEnabled() == null) {
          _tmp = null;
        } else {
          // Unboxing here is reached only after the getter returned non-null in the check above.
          _tmp = value.getDebugEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final String _tmp_1;
        // The list of debug device ids is flattened by Converters.listToString; a null result is
        // bound as NULL.
        _tmp_1 = Converters.listToString(value.getDebugDeviceIdList());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // A null Integer is bound as NULL; otherwise the value is widened to long for bindLong.
        if (value.getPollingFrequency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPollingFrequency());
        }
        final Integer _tmp_2;
        // active follows the same null, 1 or 0 scheme as debugEnabled.
        if (value.getActive() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getActive() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        final String _tmp_3;
        // Beacon UUIDs are flattened through the same list converter.
        _tmp_3 = Converters.listToString(value.getBeaconUUIDs());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4;
        // Beacon NIDs are flattened through the same list converter.
        _tmp_4 = Converters.listToString(value.getBeaconNIDs());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        final Integer _tmp_5;
        // sendRawData follows the same null, 1 or 0 scheme.
        if (value.getSendRawData() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getSendRawData() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_5);
        }
        final Integer _tmp_6;
        // sendPositionData follows the same null, 1 or 0 scheme.
        if (value.getSendPositionData() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getSendPositionData() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_6);
        }
        final Integer _tmp_7;
        // sendBeaconBatteryLevel follows the same null, 1 or 0 scheme.
        if (value.getSendBeaconBatteryLevel() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getSendBeaconBatteryLevel() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_7);
        }
        // startingTx is the only floating-point column here and is bound with bindDouble.
        if (value.getStartingTx() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getStartingTx());
        }
        final Integer _tmp_8;
        // geoEnabled follows the same null, 1 or 0 scheme.
        if (value.getGeoEnabled() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getGeoEnabled() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_8);
        }
        // Both frequencies are nullable Integers bound as long, or as NULL when absent.
        if (value.getGeoMediumFrequency() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getGeoMediumFrequency());
        }
        if (value.getGeoHighFrequency() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getGeoHighFrequency());
        }
        // Both minimum counts are nullable Integers bound as long, or as NULL when absent.
        if (value.getMinBeaconCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getMinBeaconCount());
        }
        if (value.getMinObsCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getMinObsCount());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so the lower-case settings still clears the
        // Settings table, and with no WHERE clause every row goes.
        final String _query = "DELETE from settings";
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
  public void insert(final GeoSettings settings) {
    // Room check that fails when called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row per transaction; if binding or execution throws, nothing is written.
      __insertionAdapterOfGeoSettings.insert(settings);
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
      // Removes every settings row for every app key.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public GeoSettings get(final String appKey) {
    // appKey = NULL is never true in SQL, so get(null) returns null even if a row with a NULL
    // appKey exists.
    final String _sql = "SELECT * from settings where appKey = ?";
    // Taken from Room's shared query pool with one argument slot; it is released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appKey);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside an explicit transaction, with false and null passed as the copy flag and the
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All sixteen indexes are resolved by name up front; a missing column throws before any row
      // is read.
      final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appKey");
      final int _cursorIndexOfDebugEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "debugEnabled");
      final int _cursorIndexOfDebugDeviceIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "debugDeviceIdList");
      final int _cursorIndexOfPollingFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "pollingFrequency");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfBeaconUUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "beaconUUIDs");
      final int _cursorIndexOfBeaconNIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "beaconNIDs");
      final int _cursorIndexOfSendRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "sendRawData");
      final int _cursorIndexOfSendPositionData = CursorUtil.getColumnIndexOrThrow(_cursor, "sendPositionData");
      final int _cursorIndexOfSendBeaconBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "sendBeaconBatteryLevel");
      final int _cursorIndexOfStartingTx = CursorUtil.getColumnIndexOrThrow(_cursor, "startingTx");
      final int _cursorIndexOfGeoEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "geoEnabled");
      final int _cursorIndexOfGeoMediumFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "geoMediumFrequency");
      final int _cursorIndexOfGeoHighFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "geoHighFrequency");
      final int _cursorIndexOfMinBeaconCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minBeaconCount");
      final int _cursorIndexOfMinObsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minObsCount");
      final GeoSettings _result;
      // Only the first row is read, and extra matches are ignored. With no row the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpAppKey;
        if (_cursor.isNull(_cursorIndexOfAppKey)) {
          _tmpAppKey = null;
        } else {
          _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        }
        final Boolean _tmpDebugEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDebugEnabled)) {
          _tmp = null;
        } else {
          // Each flag is read as an Integer only after isNull, so a stored NULL stays distinct
          // from 0.
          _tmp = _cursor.getInt(_cursorIndexOfDebugEnabled);
        }
        // Any nonzero integer reads as true, so 1, 2 or -1 all give true, 0 gives false, and NULL
        // gives null.
        _tmpDebugEnabled = _tmp == null ? null : _tmp != 0;
        final List<String> _tmpDebugDeviceIdList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDebugDeviceIdList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDebugDeviceIdList);
        }
        // The raw text, or null for SQL NULL, goes to Converters.stringToList; what null turns
        // into is decided there.
        _tmpDebugDeviceIdList = Converters.stringToList(_tmp_1);
        final Integer _tmpPollingFrequency;
        if (_cursor.isNull(_cursorIndexOfPollingFrequency)) {
          _tmpPollingFrequency = null;
        } else {
          // Kept as a nullable Integer, so a NULL frequency stays null instead of becoming 0.
          _tmpPollingFrequency = _cursor.getInt(_cursorIndexOfPollingFrequency);
        }
        final Boolean _tmpActive;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        }
        // Same nonzero-is-true rule as debugEnabled.
        _tmpActive = _tmp_2 == null ? null : _tmp_2 != 0;
        final List<String> _tmpBeaconUUIDs;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBeaconUUIDs)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBeaconUUIDs);
        }
        // Beacon UUIDs are decoded through the same list converter.
        _tmpBeaconUUIDs = Converters.stringToList(_tmp_3);
        final List<String> _tmpBeaconNIDs;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBeaconNIDs)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBeaconNIDs);
        }
        // Beacon NIDs are decoded through the same list converter.
        _tmpBeaconNIDs = Converters.stringToList(_tmp_4);
        final Boolean _tmpSendRawData;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSendRawData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSendRawData);
        }
        // Same nonzero-is-true rule.
        _tmpSendRawData = _tmp_5 == null ? null : _tmp_5 != 0;
        final Boolean _tmpSendPositionData;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSendPositionData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfSendPositionData);
        }
        // Same nonzero-is-true rule.
        _tmpSendPositionData = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpSendBeaconBatteryLevel;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSendBeaconBatteryLevel)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfSendBeaconBatteryLevel);
        }
        // Same nonzero-is-true rule.
        _tmpSendBeaconBatteryLevel = _tmp_7 == null ? null : _tmp_7 != 0;
        final Double _tmpStartingTx;
        if (_cursor.isNull(_cursorIndexOfStartingTx)) {
          _tmpStartingTx = null;
        } else {
          // Read with getDouble, pairing with bindDouble on the write side.
          _tmpStartingTx = _cursor.getDouble(_cursorIndexOfStartingTx);
        }
        final Boolean _tmpGeoEnabled;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfGeoEnabled)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfGeoEnabled);
        }
        // Same nonzero-is-true rule.
        _tmpGeoEnabled = _tmp_8 == null ? null : _tmp_8 != 0;
        final Integer _tmpGeoMediumFrequency;
        if (_cursor.isNull(_cursorIndexOfGeoMediumFrequency)) {
          _tmpGeoMediumFrequency = null;
        } else {
          // Both geo frequencies stay null when the column is NULL.
          _tmpGeoMediumFrequency = _cursor.getInt(_cursorIndexOfGeoMediumFrequency);
        }
        final Integer _tmpGeoHighFrequency;
        if (_cursor.isNull(_cursorIndexOfGeoHighFrequency)) {
          _tmpGeoHighFrequency = null;
        } else {
          _tmpGeoHighFrequency = _cursor.getInt(_cursorIndexOfGeoHighFrequency);
        }
        final Integer _tmpMinBeaconCount;
        if (_cursor.isNull(_cursorIndexOfMinBeaconCount)) {
          _tmpMinBeaconCount = null;
        } else {
          // Both minimum counts stay null when the column is NULL.
          _tmpMinBeaconCount = _cursor.getInt(_cursorIndexOfMinBeaconCount);
        }
        final Integer _tmpMinObsCount;
        if (_cursor.isNull(_cursorIndexOfMinObsCount)) {
          _tmpMinObsCount = null;
        } else {
          _tmpMinObsCount = _cursor.getInt(_cursorIndexOfMinObsCount);
        }
        // All sixteen values are passed positionally, so their order here must match the
        // GeoSettings constructor's parameter order, or values land in the wrong fields.
        _result = new GeoSettings(_tmpAppKey,_tmpDebugEnabled,_tmpDebugDeviceIdList,_tmpPollingFrequency,_tmpActive,_tmpBeaconUUIDs,_tmpBeaconNIDs,_tmpSendRawData,_tmpSendPositionData,_tmpSendBeaconBatteryLevel,_tmpStartingTx,_tmpGeoEnabled,_tmpGeoMediumFrequency,_tmpGeoHighFrequency,_tmpMinBeaconCount,_tmpMinObsCount);
      } else {
        // No matching row, so the method returns null rather than a GeoSettings with empty fields.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed even when a conversion throws while the row is being
      // read.
      _cursor.close();
      _statement.release();
    }
  }
}
