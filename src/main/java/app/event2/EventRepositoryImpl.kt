/*
 * Implements EventRepository over a Room database, storing Event objects as rows of the event
 * table through explicitly bound SQLite statements. Writes go through the shared insert adapter,
 * which binds eleven columns in a fixed order, and through deleteAll. Each read method prepares
 * its query, resolves column indexes by name and rebuilds Event objects field by field. Booleans
 * are stored as 0/1 integers, the event type through Converters, and the registration type as text
 * via the private converter pair. observeAll and observeById re-run whenever Room sees the event
 * table change, while get and observeRecent run once per subscription.
 */
package app.event2

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.rxjava3.createCompletable
import androidx.room.rxjava3.createFlowable
import androidx.room.rxjava3.createMaybe
import androidx.room.rxjava3.createSingle
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.dravono.apps.core.data.db.room.Converters
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.data.model.event.registration.EventRegistrationType

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow



/**
 * Holds only the database; every method borrows a connection from __db through Room's Rx or
 * coroutine helpers and closes its statement before returning, so nothing stays open between
 * calls.
 */
class EventRepositoryImpl(
  private val __db: RoomDatabase,
) : EventRepository {
  /**
   * Shared by every insert call. Because of INSERT OR REPLACE, a row that conflicts with an
   * existing one on a unique key replaces it instead of failing, so insert acts as an upsert.
   */
  private val __insertAdapterOfEvent: EntityInsertAdapter<Event> = object : EntityInsertAdapter<Event>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `Event` (`id`,`title`,`type`,`timezone`,`slug`,`isAdmin`,`isAttending`,`toggledTimezoneDisplay`,`registrationType`,`registrationExternalUrl`,`canScanBadge`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    // Binds parameters 1 to 11 in the same order as the column list in createQuery; changing one
    // without the other shifts values into the wrong columns. Nullable fields bind SQL NULL
    // instead of text.
    override fun bind(statement: SQLiteStatement, entity: Event) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.title)
      // If Converters returns null for the type, the column gets SQL NULL.
      val _tmp: String? = Converters.eventTypeToString(entity.type)
      if (_tmp == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmp)
      }
      val _tmpTimezone: String? = entity.timezone
      if (_tmpTimezone == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpTimezone)
      }
      val _tmpSlug: String? = entity.slug
      if (_tmpSlug == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpSlug)
      }
      // Booleans are written as 1 or 0, and every reader below treats any nonzero value as true.
      val _tmp_1: Int = if (entity.isAdmin) 1 else 0
      statement.bindLong(6, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.isAttending) 1 else 0
      statement.bindLong(7, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.toggledTimezoneDisplay) 1 else 0
      statement.bindLong(8, _tmp_3.toLong())
      // Only a non-null registration type reaches registrationTypeToDb; a null stays SQL NULL.
      val _tmpRegistrationType: EventRegistrationType? = entity.registrationType
      if (_tmpRegistrationType == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, registrationTypeToDb(_tmpRegistrationType))
      }
      val _tmpRegistrationExternalUrl: String? = entity.registrationExternalUrl
      if (_tmpRegistrationExternalUrl == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpRegistrationExternalUrl)
      }
      val _tmp_4: Int = if (entity.canScanBadge) 1 else 0
      statement.bindLong(11, _tmp_4.toLong())
    }
  }

  /**
   * Exhaustive when: adding an EventRegistrationType constant stops compilation here until it gets
   * a stored name, which registrationTypeFromDb must then also accept.
   */
  private fun registrationTypeToDb(`value`: EventRegistrationType): String = when (value) {
    EventRegistrationType.DRAVONO -> "DRAVONO"
    EventRegistrationType.EXTERNAL -> "EXTERNAL"
  }

  /**
   * Inverse of registrationTypeToDb. Matching is exact and case-sensitive, so stored text such as
   * "external" throws IllegalArgumentException, and that fails the whole read that reached the
   * row.
   */
  private fun registrationTypeFromDb(`value`: String): EventRegistrationType = when (value) {
    "DRAVONO" -> EventRegistrationType.DRAVONO
    "EXTERNAL" -> EventRegistrationType.EXTERNAL
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * Removes every row with one DELETE. The flags ask for a writable connection inside a
   * transaction. step() runs the statement once, and the finally block closes it even if step()
   * throws. The change to the event table makes observeAll and observeById re-run.
   */
  override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM event"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  override fun observeAll(): Flowable<Event> {
    // Only the first row is mapped and the rest are ignored. With no ORDER BY, which row comes
    // first is not fixed. An empty table emits nothing.
    val _sql: String = "SELECT * FROM event"
    // The table list passed here is what Room watches; any write to event, including insert and
    // deleteAll, re-runs this block and emits its result.
    return createFlowable(__db, false, arrayOf("event")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by column name, so the column order of SELECT * doesn't matter; a
        // missing column throws instead of reading the wrong one.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfIsAttending: Int = getColumnIndexOrThrow(_stmt, "isAttending")
        val _columnIndexOfToggledTimezoneDisplay: Int = getColumnIndexOrThrow(_stmt, "toggledTimezoneDisplay")
        val _columnIndexOfRegistrationType: Int = getColumnIndexOrThrow(_stmt, "registrationType")
        val _columnIndexOfRegistrationExternalUrl: Int = getColumnIndexOrThrow(_stmt, "registrationExternalUrl")
        val _columnIndexOfCanScanBadge: Int = getColumnIndexOrThrow(_stmt, "canScanBadge")
        val _result: Event?
        if (_stmt.step()) {
          val _tmpId: String
          // id and title are read without a NULL check because Event takes them as non-null
          // String.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpType: EventType
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          // A NULL column is passed to Converters as null; if stringToEventType returns null,
          // error() throws IllegalStateException and the read fails.
          _tmpType = Converters.stringToEventType(_tmp) ?:
              error("Expected NON-NULL 'com.dravono.apps.core.`data`.db.room.model.event.EventType', but it was NULL.")
          val _tmpTimezone: String?
          if (_stmt.isNull(_columnIndexOfTimezone)) {
            _tmpTimezone = null
          } else {
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          }
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          val _tmpIsAdmin: Boolean
          val _tmp_1: Int
          // Stored integers map to Boolean by != 0, so 1 or any other nonzero value reads as true
          // and 0 as false.
          _tmp_1 = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          _tmpIsAdmin = _tmp_1 != 0
          val _tmpIsAttending: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsAttending).toInt()
          _tmpIsAttending = _tmp_2 != 0
          val _tmpToggledTimezoneDisplay: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfToggledTimezoneDisplay).toInt()
          _tmpToggledTimezoneDisplay = _tmp_3 != 0
          val _tmpRegistrationType: EventRegistrationType?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfRegistrationType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRegistrationType)
          }
          // NULL stays null; any other text must be a name registrationTypeFromDb knows, or the
          // read throws.
          _tmpRegistrationType = if (_tmp_4 == null) null else registrationTypeFromDb(_tmp_4)
          val _tmpRegistrationExternalUrl: String?
          if (_stmt.isNull(_columnIndexOfRegistrationExternalUrl)) {
            _tmpRegistrationExternalUrl = null
          } else {
            _tmpRegistrationExternalUrl = _stmt.getText(_columnIndexOfRegistrationExternalUrl)
          }
          val _tmpCanScanBadge: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfCanScanBadge).toInt()
          _tmpCanScanBadge = _tmp_5 != 0
          // Arguments are positional, so they must follow Event's constructor order: id, title,
          // type, timezone, slug, isAdmin, isAttending, toggledTimezoneDisplay, registrationType,
          // registrationExternalUrl, canScanBadge.
          _result = Event(_tmpId,_tmpTitle,_tmpType,_tmpTimezone,_tmpSlug,_tmpIsAdmin,_tmpIsAttending,_tmpToggledTimezoneDisplay,_tmpRegistrationType,_tmpRegistrationExternalUrl,_tmpCanScanBadge)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when mapping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Yields the event with this id, or null when no row has it, and re-runs after any write to the
   * event table, even a write that only touches other ids.
   */
  override fun observeById(id: String): Flow<Event?> {
    val _sql: String = "SELECT * FROM event WHERE id=?"
    return createFlow(__db, false, arrayOf("event")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds id to the only ? placeholder; parameter indexes start at 1.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfIsAttending: Int = getColumnIndexOrThrow(_stmt, "isAttending")
        val _columnIndexOfToggledTimezoneDisplay: Int = getColumnIndexOrThrow(_stmt, "toggledTimezoneDisplay")
        val _columnIndexOfRegistrationType: Int = getColumnIndexOrThrow(_stmt, "registrationType")
        val _columnIndexOfRegistrationExternalUrl: Int = getColumnIndexOrThrow(_stmt, "registrationExternalUrl")
        val _columnIndexOfCanScanBadge: Int = getColumnIndexOrThrow(_stmt, "canScanBadge")
        val _result: Event?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpType: EventType
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          // Same rule as observeAll: a null from Converters aborts the read with an exception
          // instead of producing an Event.
          _tmpType = Converters.stringToEventType(_tmp) ?:
              error("Expected NON-NULL 'com.dravono.apps.core.`data`.db.room.model.event.EventType', but it was NULL.")
          val _tmpTimezone: String?
          if (_stmt.isNull(_columnIndexOfTimezone)) {
            _tmpTimezone = null
          } else {
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          }
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          val _tmpIsAdmin: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          _tmpIsAdmin = _tmp_1 != 0
          val _tmpIsAttending: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsAttending).toInt()
          _tmpIsAttending = _tmp_2 != 0
          val _tmpToggledTimezoneDisplay: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfToggledTimezoneDisplay).toInt()
          _tmpToggledTimezoneDisplay = _tmp_3 != 0
          val _tmpRegistrationType: EventRegistrationType?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfRegistrationType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRegistrationType)
          }
          // Unknown registration text throws here, as in the other readers.
          _tmpRegistrationType = if (_tmp_4 == null) null else registrationTypeFromDb(_tmp_4)
          val _tmpRegistrationExternalUrl: String?
          if (_stmt.isNull(_columnIndexOfRegistrationExternalUrl)) {
            _tmpRegistrationExternalUrl = null
          } else {
            _tmpRegistrationExternalUrl = _stmt.getText(_columnIndexOfRegistrationExternalUrl)
          }
          val _tmpCanScanBadge: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfCanScanBadge).toInt()
          _tmpCanScanBadge = _tmp_5 != 0
          _result = Event(_tmpId,_tmpTitle,_tmpType,_tmpTimezone,_tmpSlug,_tmpIsAdmin,_tmpIsAttending,_tmpToggledTimezoneDisplay,_tmpRegistrationType,_tmpRegistrationExternalUrl,_tmpCanScanBadge)
        } else {
          // Unlike observeAll, a missing row is passed on as null, so collectors see the event's
          // deletion as a null value.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the adapter's INSERT OR REPLACE on a writable connection inside a transaction. The
   * Completable completes once the row is written and errors if binding or the statement fails;
   * nothing runs until it is subscribed.
   */
  override fun insert(event: Event): Completable = createCompletable(__db, false, true) { _connection ->
      __insertAdapterOfEvent.insert(_connection, event)
  }

  /**
   * Returns up to limit rows, largest rowid first; for rows a, b, c inserted in that order and
   * limit 2, the list is c, b. REPLACE deletes the old row and inserts a new one, so re-inserting
   * an existing event normally gives it a new, larger rowid and moves it to the front. A limit of
   * 0 gives an empty list, and SQLite treats a negative limit as no limit.
   */
  override fun observeRecent(limit: Int): Single<List<Event>> {
    val _sql: String = "SELECT * FROM event ORDER BY rowid DESC LIMIT ?"
    // Read-only connection with no transaction; no table list is passed, so the query runs once
    // per subscription and doesn't follow later changes.
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The limit is bound as a 64-bit integer to the LIMIT placeholder.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfIsAttending: Int = getColumnIndexOrThrow(_stmt, "isAttending")
        val _columnIndexOfToggledTimezoneDisplay: Int = getColumnIndexOrThrow(_stmt, "toggledTimezoneDisplay")
        val _columnIndexOfRegistrationType: Int = getColumnIndexOrThrow(_stmt, "registrationType")
        val _columnIndexOfRegistrationExternalUrl: Int = getColumnIndexOrThrow(_stmt, "registrationExternalUrl")
        val _columnIndexOfCanScanBadge: Int = getColumnIndexOrThrow(_stmt, "canScanBadge")
        // Starts empty, so a table with no rows yields an empty list instead of an error.
        val _result: MutableList<Event> = mutableListOf<Event>()
        // Each step() advances one row until the result set is exhausted; every row is mapped the
        // same way as in observeAll.
        while (_stmt.step()) {
          val _item: Event
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpType: EventType
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          _tmpType = Converters.stringToEventType(_tmp) ?:
              error("Expected NON-NULL 'com.dravono.apps.core.`data`.db.room.model.event.EventType', but it was NULL.")
          val _tmpTimezone: String?
          if (_stmt.isNull(_columnIndexOfTimezone)) {
            _tmpTimezone = null
          } else {
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          }
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          val _tmpIsAdmin: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          _tmpIsAdmin = _tmp_1 != 0
          val _tmpIsAttending: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsAttending).toInt()
          _tmpIsAttending = _tmp_2 != 0
          val _tmpToggledTimezoneDisplay: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfToggledTimezoneDisplay).toInt()
          _tmpToggledTimezoneDisplay = _tmp_3 != 0
          val _tmpRegistrationType: EventRegistrationType?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfRegistrationType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRegistrationType)
          }
          // A single row with unknown registration text throws, so the Single fails and no partial
          // list is returned.
          _tmpRegistrationType = if (_tmp_4 == null) null else registrationTypeFromDb(_tmp_4)
          val _tmpRegistrationExternalUrl: String?
          if (_stmt.isNull(_columnIndexOfRegistrationExternalUrl)) {
            _tmpRegistrationExternalUrl = null
          } else {
            _tmpRegistrationExternalUrl = _stmt.getText(_columnIndexOfRegistrationExternalUrl)
          }
          val _tmpCanScanBadge: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfCanScanBadge).toInt()
          _tmpCanScanBadge = _tmp_5 != 0
          _item = Event(_tmpId,_tmpTitle,_tmpType,_tmpTimezone,_tmpSlug,_tmpIsAdmin,_tmpIsAttending,_tmpToggledTimezoneDisplay,_tmpRegistrationType,_tmpRegistrationExternalUrl,_tmpCanScanBadge)
          _result.add(_item)
        }
        // The list keeps query order, largest rowid first.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot lookup by id: the Maybe succeeds with the Event when the row exists and completes
   * without a value when the mapped result is null.
   */
  override fun get(id: String): Maybe<Event> {
    val _sql: String = "SELECT * FROM event WHERE id=?"
    // Read-only, outside a transaction and tied to no table list, so later inserts don't re-run
    // it.
    return createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfIsAttending: Int = getColumnIndexOrThrow(_stmt, "isAttending")
        val _columnIndexOfToggledTimezoneDisplay: Int = getColumnIndexOrThrow(_stmt, "toggledTimezoneDisplay")
        val _columnIndexOfRegistrationType: Int = getColumnIndexOrThrow(_stmt, "registrationType")
        val _columnIndexOfRegistrationExternalUrl: Int = getColumnIndexOrThrow(_stmt, "registrationExternalUrl")
        val _columnIndexOfCanScanBadge: Int = getColumnIndexOrThrow(_stmt, "canScanBadge")
        val _result: Event?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpType: EventType
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          // A null type from Converters makes the Maybe signal an error, not an empty completion.
          _tmpType = Converters.stringToEventType(_tmp) ?:
              error("Expected NON-NULL 'com.dravono.apps.core.`data`.db.room.model.event.EventType', but it was NULL.")
          val _tmpTimezone: String?
          if (_stmt.isNull(_columnIndexOfTimezone)) {
            _tmpTimezone = null
          } else {
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          }
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          val _tmpIsAdmin: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          _tmpIsAdmin = _tmp_1 != 0
          val _tmpIsAttending: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsAttending).toInt()
          _tmpIsAttending = _tmp_2 != 0
          val _tmpToggledTimezoneDisplay: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfToggledTimezoneDisplay).toInt()
          _tmpToggledTimezoneDisplay = _tmp_3 != 0
          val _tmpRegistrationType: EventRegistrationType?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfRegistrationType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRegistrationType)
          }
          _tmpRegistrationType = if (_tmp_4 == null) null else registrationTypeFromDb(_tmp_4)
          val _tmpRegistrationExternalUrl: String?
          if (_stmt.isNull(_columnIndexOfRegistrationExternalUrl)) {
            _tmpRegistrationExternalUrl = null
          } else {
            _tmpRegistrationExternalUrl = _stmt.getText(_columnIndexOfRegistrationExternalUrl)
          }
          val _tmpCanScanBadge: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfCanScanBadge).toInt()
          _tmpCanScanBadge = _tmp_5 != 0
          _result = Event(_tmpId,_tmpTitle,_tmpType,_tmpTimezone,_tmpSlug,_tmpIsAdmin,_tmpIsAttending,_tmpToggledTimezoneDisplay,_tmpRegistrationType,_tmpRegistrationExternalUrl,_tmpCanScanBadge)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed on every path, including a thrown mapping error.
        _stmt.close()
      }
    }
  }

  companion object {
    /**
     * Reports no converter classes to supply; Converters is only reached through calls on its name
     * above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
