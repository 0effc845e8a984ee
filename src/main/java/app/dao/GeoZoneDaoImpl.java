/*
 * Stores GeoZoneEntity rows in the GeoZone table of a Room database and reads them back by app
 * key. The constructor builds one reusable insert adapter and one shared delete statement.
 * deleteAll and insertAll each run their statement inside a transaction. getByAppKey rebuilds each
 * entity from the same six columns that the insert binds.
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

import model.GeoZoneEntity;

public final class GeoZoneDaoImpl implements GeoZoneDao {
  private final RoomDatabase database;

  /**
   * Binds one GeoZoneEntity each time the insert runs; insertAll passes it the whole list.
   */
  private final androidx.room.EntityInsertionAdapter<GeoZoneEntity> insertionAdapter;

  private final SharedSQLiteStatement deleteStatement;

  public GeoZoneDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<GeoZoneEntity>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key overwrite that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `GeoZone` (`id`,`appKey`,`lat`,`lng`,`radius1`,`radius2`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GeoZoneEntity entity) {
        // Placeholder indexes are 1-based and follow the column list in createQuery. The two text
        // fields are bound as NULL when their getter returns null, while coordinates and radii are
        // primitives and are bound directly.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getAppKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAppKey());
        }
        statement.bindDouble(3, entity.getLat());
        statement.bindDouble(4, entity.getLng());
        statement.bindLong(5, entity.getRadius1());
        statement.bindLong(6, entity.getRadius2());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE from GeoZone";
        return query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Released in finally so the shared statement can be acquired again even after a failure.
      this.deleteStatement.release(_stmt);
    }
  }

  @Override
  public List<GeoZoneEntity> getByAppKey(final String appKey) {
    final String _sql = "SELECT * from GeoZone where appKey = ?";
    final RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, and since appKey = NULL is never true in SQL, the result is then an
    // empty list.
    if (appKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, appKey);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop; a missing column throws here.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "appKey");
      final int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfRadius1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "radius1");
      final int _cursorIndexOfRadius2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "radius2");
      // Sized from the row count; with no matching rows an empty list is returned, never null.
      final List<GeoZoneEntity> _result = new ArrayList<GeoZoneEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GeoZoneEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpAppKey;
        if (_cursor.isNull(_cursorIndexOfAppKey)) {
          _tmpAppKey = null;
        } else {
          _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        final int _tmpRadius1;
        _tmpRadius1 = _cursor.getInt(_cursorIndexOfRadius1);
        final int _tmpRadius2;
        _tmpRadius2 = _cursor.getInt(_cursorIndexOfRadius2);
        _item = new GeoZoneEntity(_tmpId,_tmpAppKey,_tmpLat,_tmpLng,_tmpRadius1,_tmpRadius2);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally happens even when reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<GeoZoneEntity> geo_zones) {
    this.database.assertNotSuspendingTransaction();
    // All entities go in one transaction, so a failing insert rolls back the whole list.
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(geo_zones);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
