package com.dravono.apps.tracking.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.createCompletable
import androidx.room.rxjava3.createSingle
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import eventstore.Event
import eventstore.EventDao
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["FunctionName", "UNCHECKED_CAST", "LocalVariableName"])
public class EventDaoImpl(
  __db: RoomDatabase
) : EventDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfEvent: EntityInsertAdapter<Event>
  init {
    this.__db = __db
    this.__insertionAdapterOfEvent = object : EntityInsertAdapter<Event>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `Event` (`id`,`eventBody`,`time`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Event) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.eventBody)
        statement.bindLong(3, entity.time)
      }
    }
  }

  public override fun getAll(): Single<List<Event>> {
    val _sql: String = "SELECT * FROM event"
    return createSingle(__db, true, false, fun(_connection: SQLiteConnection): List<Event> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfEventBody: Int = getColumnIndexOrThrow(_stmt, "eventBody")
          val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
          val _result: MutableList<Event> = mutableListOf()
          while (_stmt.step()) {
            val _item: Event
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpEventBody: String
            _tmpEventBody = _stmt.getText(_columnIndexOfEventBody)
            val _tmpTime: Long
            _tmpTime = _stmt.getLong(_columnIndexOfTime)
            _item = Event(_tmpId, _tmpEventBody, _tmpTime)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      })
  }

  public override fun insert(event: Event): Completable {
    return createCompletable(__db, false, true, fun(_connection: SQLiteConnection) {
        __insertionAdapterOfEvent.insert(_connection, event)
      })
  }

  public override fun deleteAll(): Completable {
    val _sql: String = "DELETE FROM event"
    return createCompletable(__db, false, true, fun(_connection: SQLiteConnection) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      })
  }

  public override fun deleteByIds(eventIds: List<Long>): Completable {
    val _stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
    _stringBuilder.append("DELETE FROM event WHERE id IN (")
    val _inputSize: Int = eventIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createCompletable(__db, false, true, fun(_connection: SQLiteConnection) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          for (_item: Long in eventIds) {
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
          }
          _stmt.step()
        } finally {
          _stmt.close()
        }
      })
  }

  public companion object {
    public fun getRequiredMigrationTypes(): List<KClass<*>> = emptyList()
  }
}
