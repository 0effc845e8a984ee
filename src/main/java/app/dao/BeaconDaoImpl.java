/*
 * Stores Beacon rows in the Beacon table of a Room database and reads them back by app key,
 * implementing BeaconDao. The constructor builds two reusable pieces on the same database: an
 * insertion adapter whose INSERT OR REPLACE statement takes six positional parameters, and a
 * shared DELETE statement. insertAll and clear each wrap their write in a transaction that commits
 * only once setTransactionSuccessful is reached, so a thrown exception rolls the whole write back.
 * findByAppKey runs a one-parameter query and maps each cursor row back into a Beacon. On that
 * path the beaconType text goes through the private enum helpers, which are the only mapping
 * between BeaconType and its stored string.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.Beacon;
import model.BeaconType;

@SuppressWarnings("unchecked")
public final class BeaconDaoImpl implements BeaconDao {
  /**
   * Database that supplies the transactions, pooled queries and statements used by every method.
   */
  private final RoomDatabase __db;

  /**
   * Reused on every insertAll call; it binds one Beacon per row into the six placeholders.
   */
  private final EntityInsertionAdapter<Beacon> __insertionAdapterOfBeacon;

  /**
   * Shared DELETE statement that must be acquired before use and released afterwards so it can be
   * handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public BeaconDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 6 follow the column order in createQuery. Changing one without the other
    // would write values into the wrong columns.
    this.__insertionAdapterOfBeacon = new EntityInsertionAdapter<Beacon>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing key replaces the stored row
        // instead of aborting the batch.
        return "INSERT OR REPLACE INTO `Beacon` (`rfid`,`surfaceId`,`encryptedString`,`preEncryptedValueLength`,`appKey`,`beaconType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Beacon value) {
        // Each nullable string is bound as SQL NULL explicitly, because bindString does not take a
        // null value.
        if (value.getRfid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRfid());
        }
        if (value.getSurfaceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSurfaceId());
        }
        if (value.getEncryptedString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEncryptedString());
        }
        // Bound with bindLong and no null check, unlike the string columns.
        stmt.bindLong(4, value.getPreEncryptedValueLength());
        if (value.getAppKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppKey());
        }
        if (value.getBeaconType() == null) {
          stmt.bindNull(6);
        } else {
          // The enum is stored by its constant name, for example IBEACON is written as the text
          // IBEACON.
          stmt.bindString(6, __BeaconType_enumToString(value.getBeaconType()));
        }
      }
    };
    // SQLite table names are case-insensitive, so the lower-case name still clears the Beacon
    // table, and with no WHERE clause every row goes.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from beacon";
        return _query;
      }
    };
  }

  /**
   * Maps each known constant to its stored text, and null stays null. A constant without a case
   * here throws IllegalArgumentException, so a new BeaconType constant needs a case here and in
   * __BeaconType_stringToEnum.
   */
  private String __BeaconType_enumToString(BeaconType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case EDDYSTONE:
        return "EDDYSTONE";
        case IBEACON:
        return "IBEACON";
        default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Inverse of __BeaconType_enumToString. The match is exact and case-sensitive, so stored text
   * such as ibeacon throws IllegalArgumentException, which aborts the whole findByAppKey read.
   */
  private BeaconType __BeaconType_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "EDDYSTONE":
        return BeaconType.EDDYSTONE;
        case "IBEACON":
        return BeaconType.IBEACON;
        default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Returns an empty list: no converter instances are required by this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<Beacon> beaconList) {
    // Room check that fails when called from inside a suspending transaction, so this blocking
    // write is kept out of one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction. If the third of five rows fails, the first two are
      // rolled back as well. An empty list inserts nothing.
      __insertionAdapterOfBeacon.insert(beaconList);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception; if setTransactionSuccessful was never reached, the
      // transaction is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after it ends, so it goes back even when the delete throws.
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
  public List<Beacon> findByAppKey(final String appKey) {
    // In SQL, appKey = NULL is never true, so findByAppKey(null) returns an empty list, not the
    // rows whose appKey is NULL.
    final String _sql = "SELECT * from beacon where appKey = ?";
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
    // Runs outside an explicit transaction, passing false and null as the copy flag and the
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of returning -1.
      final int _cursorIndexOfRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "rfid");
      final int _cursorIndexOfSurfaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "surfaceId");
      final int _cursorIndexOfEncryptedString = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedString");
      final int _cursorIndexOfPreEncryptedValueLength = CursorUtil.getColumnIndexOrThrow(_cursor, "preEncryptedValueLength");
      final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appKey");
      final int _cursorIndexOfBeaconType = CursorUtil.getColumnIndexOrThrow(_cursor, "beaconType");
      // Sized by the row count, so no match gives an empty list, never null.
      final List<Beacon> _result = new ArrayList<Beacon>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Beacon _item;
        final String _tmpRfid;
        if (_cursor.isNull(_cursorIndexOfRfid)) {
          _tmpRfid = null;
        } else {
          _tmpRfid = _cursor.getString(_cursorIndexOfRfid);
        }
        final String _tmpSurfaceId;
        if (_cursor.isNull(_cursorIndexOfSurfaceId)) {
          _tmpSurfaceId = null;
        } else {
          _tmpSurfaceId = _cursor.getString(_cursorIndexOfSurfaceId);
        }
        final String _tmpEncryptedString;
        if (_cursor.isNull(_cursorIndexOfEncryptedString)) {
          _tmpEncryptedString = null;
        } else {
          _tmpEncryptedString = _cursor.getString(_cursorIndexOfEncryptedString);
        }
        final int _tmpPreEncryptedValueLength;
        // Read as a primitive int with no isNull check.
        _tmpPreEncryptedValueLength = _cursor.getInt(_cursorIndexOfPreEncryptedValueLength);
        final String _tmpAppKey;
        if (_cursor.isNull(_cursorIndexOfAppKey)) {
          _tmpAppKey = null;
        } else {
          _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        }
        final BeaconType _tmpBeaconType;
        final String _tmp;
        // The text goes straight to __BeaconType_stringToEnum, which throws for anything other
        // than EDDYSTONE or IBEACON.
        _tmp = _cursor.getString(_cursorIndexOfBeaconType);
        _tmpBeaconType = __BeaconType_stringToEnum(_tmp);
        // The six values are passed positionally, so their order here must match the Beacon
        // constructor's parameter order.
        _item = new Beacon(_tmpRfid,_tmpSurfaceId,_tmpEncryptedString,_tmpPreEncryptedValueLength,_tmpAppKey,_tmpBeaconType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed even if a conversion throws mid-loop; in that case no
      // partial list is returned.
      _cursor.close();
      _statement.release();
    }
  }
}
