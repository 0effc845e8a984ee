/*
 * Persists DeviceConfig objects as rows of the Surface table in a Room database and reads them
 * back by app key. The constructor prepares a reusable insert adapter, which maps sixteen entity
 * fields to sixteen columns, and a shared delete statement. clear and insertAll run these inside a
 * transaction, and findByAppKey uses a pooled query. Reads rebuild each DeviceConfig column by
 * column. The geoConversion text goes through Converters in the opposite direction to the insert.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.DeviceConfig;

public final class SurfaceDaoImpl implements KeyedDao {
  private final RoomDatabase database;

  /**
   * Executes the insert once per DeviceConfig in the list given to insertAll, binding that
   * entity's fields each time.
   */
  private final androidx.room.EntityInsertionAdapter<DeviceConfig> insertionAdapter;

  /**
   * Compiled once and reused; acquire and release bracket every clear call.
   */
  private final SharedSQLiteStatement deleteStatement;

  public SurfaceDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<DeviceConfig>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a key clash into an overwrite of the existing row, so inserting the
        // same surfaces twice does not fail.
        return "INSERT OR REPLACE INTO `Surface` (`surfaceId`,`name`,`originLat`,`originLng`,`appKey`,`floor`,`geoConversion`,`xCorrectionScale`,`yCorrectionScale`,`type`,`versions`,`zoom`,`maxX`,`minY`,`xScalingFactor`,`yScalingFactor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DeviceConfig entity) {
        // Placeholder indexes 1 to 16 follow the column list in createQuery. Every nullable field
        // is bound as NULL when its getter returns null.
        if (entity.getSurfaceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSurfaceId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // originLat and originLng are primitives, so they are bound with no null check.
        statement.bindDouble(3, entity.getOriginLat());
        statement.bindDouble(4, entity.getOriginLng());
        if (entity.getAppKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAppKey());
        }
        // The null check must come first because bindLong unboxes the Integer, which throws
        // NullPointerException on null; the same holds for every Integer and Double field below.
        if (entity.getFloor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getFloor());
        }
        // geoConversion is stored as text: the boolean goes through Converters.booleanToString,
        // and a null result is written as NULL.
        final String _tmp = Converters.booleanToString(entity.getGeoConversion());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getXCorrectionScale() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getXCorrectionScale());
        }
        if (entity.getYCorrectionScale() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getYCorrectionScale());
        }
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getType());
        }
        // versions and zoom are whole numbers and are stored as integers via bindLong.
        if (entity.getVersions() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getVersions());
        }
        if (entity.getZoom() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getZoom());
        }
        if (entity.getMaxX() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getMaxX());
        }
        if (entity.getMinY() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getMinY());
        }
        if (entity.getXScalingFactor() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getXScalingFactor());
        }
        if (entity.getYScalingFactor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getYScalingFactor());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE from surface";
        return query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clear() {
    // Room's guard against running this blocking call inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
    // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls it back.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Released in finally so the shared statement is free for the next clear even after a
      // failure.
      this.deleteStatement.release(_stmt);
    }
  }

  @Override
  public List<DeviceConfig> findByAppKey(final String appKey) {
    final String _sql = "SELECT * from surface where appKey = ?";
    final RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, and because appKey = NULL never matches in SQL, the result is an
    // empty list.
    if (appKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, appKey);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      // All sixteen column positions are resolved once, before the loop; a column missing from the
      // table throws here.
      final int _cursorIndexOfSurfaceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "surfaceId");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOriginLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originLat");
      final int _cursorIndexOfOriginLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originLng");
      final int _cursorIndexOfAppKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "appKey");
      final int _cursorIndexOfFloor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
      final int _cursorIndexOfGeoConversion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "geoConversion");
      final int _cursorIndexOfXCorrectionScale = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "xCorrectionScale");
      final int _cursorIndexOfYCorrectionScale = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yCorrectionScale");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVersions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "versions");
      final int _cursorIndexOfZoom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "zoom");
      final int _cursorIndexOfMaxX = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxX");
      final int _cursorIndexOfMinY = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minY");
      final int _cursorIndexOfXScalingFactor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "xScalingFactor");
      final int _cursorIndexOfYScalingFactor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yScalingFactor");
      // Pre-sized from the row count; with no matching rows the method returns an empty list,
      // never null.
      final List<DeviceConfig> _result = new ArrayList<DeviceConfig>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceConfig _item;
        final String _tmpSurfaceId;
        if (_cursor.isNull(_cursorIndexOfSurfaceId)) {
          _tmpSurfaceId = null;
        } else {
          _tmpSurfaceId = _cursor.getString(_cursorIndexOfSurfaceId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final double _tmpOriginLat;
        // The origin coordinates are read with no null check because the entity takes primitive
        // doubles.
        _tmpOriginLat = _cursor.getDouble(_cursorIndexOfOriginLat);
        final double _tmpOriginLng;
        _tmpOriginLng = _cursor.getDouble(_cursorIndexOfOriginLng);
        final String _tmpAppKey;
        if (_cursor.isNull(_cursorIndexOfAppKey)) {
          _tmpAppKey = null;
        } else {
          _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        }
        // Integer and Double fields check isNull first, so an SQL NULL comes back as Java null
        // rather than as a number.
        final Integer _tmpFloor;
        if (_cursor.isNull(_cursorIndexOfFloor)) {
          _tmpFloor = null;
        } else {
          _tmpFloor = _cursor.getInt(_cursorIndexOfFloor);
        }
        final boolean _tmpGeoConversion;
        final String _tmp;
        // A NULL column becomes a null string before conversion, so Converters.stringToBoolean
        // decides what a missing value gives for the primitive boolean.
        if (_cursor.isNull(_cursorIndexOfGeoConversion)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGeoConversion);
        }
        _tmpGeoConversion = Converters.stringToBoolean(_tmp);
        final Double _tmpXCorrectionScale;
        if (_cursor.isNull(_cursorIndexOfXCorrectionScale)) {
          _tmpXCorrectionScale = null;
        } else {
          _tmpXCorrectionScale = _cursor.getDouble(_cursorIndexOfXCorrectionScale);
        }
        final Double _tmpYCorrectionScale;
        if (_cursor.isNull(_cursorIndexOfYCorrectionScale)) {
          _tmpYCorrectionScale = null;
        } else {
          _tmpYCorrectionScale = _cursor.getDouble(_cursorIndexOfYCorrectionScale);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Integer _tmpVersions;
        if (_cursor.isNull(_cursorIndexOfVersions)) {
          _tmpVersions = null;
        } else {
          _tmpVersions = _cursor.getInt(_cursorIndexOfVersions);
        }
        final Integer _tmpZoom;
        if (_cursor.isNull(_cursorIndexOfZoom)) {
          _tmpZoom = null;
        } else {
          _tmpZoom = _cursor.getInt(_cursorIndexOfZoom);
        }
        final Double _tmpMaxX;
        if (_cursor.isNull(_cursorIndexOfMaxX)) {
          _tmpMaxX = null;
        } else {
          _tmpMaxX = _cursor.getDouble(_cursorIndexOfMaxX);
        }
        final Double _tmpMinY;
        if (_cursor.isNull(_cursorIndexOfMinY)) {
          _tmpMinY = null;
        } else {
          _tmpMinY = _cursor.getDouble(_cursorIndexOfMinY);
        }
        final Double _tmpXScalingFactor;
        if (_cursor.isNull(_cursorIndexOfXScalingFactor)) {
          _tmpXScalingFactor = null;
        } else {
          _tmpXScalingFactor = _cursor.getDouble(_cursorIndexOfXScalingFactor);
        }
        final Double _tmpYScalingFactor;
        if (_cursor.isNull(_cursorIndexOfYScalingFactor)) {
          _tmpYScalingFactor = null;
        } else {
          _tmpYScalingFactor = _cursor.getDouble(_cursorIndexOfYScalingFactor);
        }
        // The arguments follow the insert's column order, sixteen in all.
        _item = new DeviceConfig(_tmpSurfaceId,_tmpName,_tmpOriginLat,_tmpOriginLng,_tmpAppKey,_tmpFloor,_tmpGeoConversion,_tmpXCorrectionScale,_tmpYCorrectionScale,_tmpType,_tmpVersions,_tmpZoom,_tmpMaxX,_tmpMinY,_tmpXScalingFactor,_tmpYScalingFactor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally happens even when building a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<DeviceConfig> datas) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Every DeviceConfig in the list is written in one transaction, so any failing insert rolls
      // back the whole list.
      this.insertionAdapter.insert(datas);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
