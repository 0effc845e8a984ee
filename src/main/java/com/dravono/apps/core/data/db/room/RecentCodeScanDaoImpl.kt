/*
 * Implements the RecentCodeScan DAO on a RoomDatabase. Inserts go through an adapter that binds
 * the entity's nine fields to the INSERT OR REPLACE placeholders in column order. Status is
 * converted through Converters and type through a private mapping. getAll reads every row back,
 * finding column positions by name and turning NULLs into null fields. Each operation is handed to
 * RxRoom, and its result or error reaches callers through the returned Single or Completable.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.contact.ContactType
import app.contact.RecentCodeScan
import app.contacts.model.ContactStatus
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "ClassName")
public class RecentCodeScanDaoImpl(
  __db: RoomDatabase,
) : RecentCodeScanDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfRecentCodeScan: EntityInsertAdapter<RecentCodeScan>

  init {
    this.__db = __db
    // Built once per DAO, so every insert shares the same statement text and binding logic.
    this.__insertionAdapterOfRecentCodeScan = object : EntityInsertAdapter<RecentCodeScan>() {
      // With OR REPLACE, a row whose id already exists is deleted before the new one goes in.
      // Inserting the same id twice leaves one row holding the later values.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RecentCodeScan` (`id`,`eventId`,`firstName`,`lastName`,`position`,`company`,`image`,`status`,`type`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list above. Nullable fields bind NULL
      // explicitly, while id, firstName, lastName and type always bind text.
      protected override fun bind(statement: SQLiteStatement, entity: RecentCodeScan) {
        statement.bindText(1, entity.id)
        val _tmpEventId: String? = entity.eventId
        if (_tmpEventId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpEventId)
        }
        statement.bindText(3, entity.firstName)
        statement.bindText(4, entity.lastName)
        val _tmpPosition: String? = entity.position
        if (_tmpPosition == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPosition)
        }
        val _tmpCompany: String? = entity.company
        if (_tmpCompany == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCompany)
        }
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpImage)
        }
        // Status is stored as its enum constant name. A null status gives a null string, which
        // binds NULL.
        val _tmp: String? = Converters.connectionToString(entity.status)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp)
        }
        // type is non-null, matching its NOT NULL column, so it needs no null branch.
        val _tmp_1: String = __ContactType_enumToString(entity.type)
        statement.bindText(9, _tmp_1)
      }
    }
  }

  public override fun insert(user: RecentCodeScan): Single<Long> {
    // false, true marks a write run inside a transaction. insertAndReturnId yields the row id of
    // the inserted row.
    return RxRoom.createSingle(__db, false, true, object : Function1<SQLiteConnection, Long> {
      public override fun invoke(_connection: SQLiteConnection): Long {
        val _result: Long = __insertionAdapterOfRecentCodeScan.insertAndReturnId(_connection,
            user)
        return _result
      }
    })
  }

  public override fun getAll(): Single<List<RecentCodeScan>> {
    val _sql: String = "SELECT * FROM recentcodescan"
    // true, false marks a read-only query run outside a transaction.
    return RxRoom.createSingle(__db, true, false, object :
        Function1<SQLiteConnection, List<RecentCodeScan>> {
      public override fun invoke(_connection: SQLiteConnection): List<RecentCodeScan> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Positions are looked up by name, so the column order of SELECT * does not matter. A
          // missing column throws.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
          val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
          val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
          val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
          val _columnIndexOfCompany: Int = getColumnIndexOrThrow(_stmt, "company")
          val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _result: MutableList<RecentCodeScan> = mutableListOf()
          // Each step moves to the next row, so an empty table returns an empty list.
          while (_stmt.step()) {
            val _item: RecentCodeScan
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpEventId: String?
            if (_stmt.isNull(_columnIndexOfEventId)) {
              _tmpEventId = null
            } else {
              _tmpEventId = _stmt.getText(_columnIndexOfEventId)
            }
            val _tmpFirstName: String
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
            val _tmpLastName: String
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
            val _tmpPosition: String?
            if (_stmt.isNull(_columnIndexOfPosition)) {
              _tmpPosition = null
            } else {
              _tmpPosition = _stmt.getText(_columnIndexOfPosition)
            }
            val _tmpCompany: String?
            if (_stmt.isNull(_columnIndexOfCompany)) {
              _tmpCompany = null
            } else {
              _tmpCompany = _stmt.getText(_columnIndexOfCompany)
            }
            val _tmpImage: String?
            if (_stmt.isNull(_columnIndexOfImage)) {
              _tmpImage = null
            } else {
              _tmpImage = _stmt.getText(_columnIndexOfImage)
            }
            val _tmpStatus: ContactStatus?
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfStatus)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfStatus)
            }
            // An unrecognised stored status becomes null instead of an error.
            _tmpStatus = Converters.stringToConnection(_tmp)
            val _tmpType: ContactType
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfType)
            // An unrecognised stored type throws IllegalArgumentException, which ends the whole
            // read with an error instead of skipping the row.
            _tmpType = __ContactType_stringToEnum(_tmp_1)
            _item = RecentCodeScan(_tmpId,_tmpEventId,_tmpFirstName,_tmpLastName,_tmpPosition,_tmpCompany,_tmpImage,_tmpStatus,_tmpType)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing in finally releases the statement even when a row fails to convert.
          _stmt.close()
        }
      }
    })
  }

  public override fun deleteAll(): Completable {
    // Runs as a write inside a transaction. A single step executes the DELETE, and use closes the
    // statement afterwards.
    return RxRoom.createCompletable(__db, false, true, object :
        Function1<SQLiteConnection, Unit> {
      public override fun invoke(_connection: SQLiteConnection): Unit {
        val _sql: String = "DELETE FROM recentcodescan"
        _connection.prepare(_sql).use { _stmt ->
          _stmt.step()
        }
      }
    })
  }

  /**
   * The when is exhaustive, so a new ContactType constant stops compilation here until it is given
   * a stored string.
   */
  private fun __ContactType_enumToString(_value: ContactType): String = when (_value) {
    ContactType.CONTACT -> "CONTACT"
    ContactType.EVENT_PERSON -> "EVENT_PERSON"
  }

  /**
   * Matches exactly and case-sensitively on the names that __ContactType_enumToString writes.
   */
  private fun __ContactType_stringToEnum(_value: String): ContactType = when (_value) {
    "CONTACT" -> ContactType.CONTACT
    "EVENT_PERSON" -> ContactType.EVENT_PERSON
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Returns no classes, so the database registers an empty converter list for this DAO.
     */
    public fun getDependencies(): List<KClass<*>> = emptyList()
  }
}
