/*
 * Reads and writes pending connection requests in a single SQLite table through Room's connection
 * and statement API. Inserts go through an insertion adapter. Deletes prepare a statement, bind
 * the event id and any person ids, and step it once. The two observe methods build flows that Room
 * re-runs after writes to the table. upsert wraps the interface's default body in a transaction.
 * Each row becomes an entity by column name, with nullable text read through textOrNull and the
 * request date parsed by Converters.
 */
package com.dravono.apps.core.data.db.room.model.pendingconnections

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dravono.apps.core.data.db.room.Converters
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of [PendingEventPersonConnectionRequestDao] on the `pending_connection_request`
 * table. Writes run in a transaction; the flows re-query whenever the table changes.
 */
class PendingEventPersonConnectionRequestDaoImpl(
    private val __db: RoomDatabase,
) : PendingEventPersonConnectionRequestDao {
    /**
     * Created once with the DAO and reused by every insert call, so it holds no per-call state
     * here.
     */
    private val __insertAdapterOfPendingEventPersonConnectionRequest: PendingEventPersonConnectionRequestInsertionAdapter =
        PendingEventPersonConnectionRequestInsertionAdapter()

    /**
     * The whole list is handed to the adapter in one call on one write connection, so the rows are
     * written together.
     */
    override suspend fun insert(requests: List<PendingEventPersonConnectionRequest>) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfPendingEventPersonConnectionRequest.insert(_connection, requests)
        }
    }

    override fun observeRequests(eventId: String): Flow<List<PendingEventPersonConnectionRequest>> {
        val _sql: String = "SELECT * FROM pending_connection_request WHERE event_id = ? ORDER BY connection_request_date ASC"
        // The table name is the flow's invalidation key. Any write to pending_connection_request
        // re-runs this query and emits a fresh list, even a write that touches only another
        // event's rows.
        return createFlow(__db, false, arrayOf("pending_connection_request")) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                _stmt.bindText(1, eventId)
                // Indices are looked up by name once per run, so column order in the table does
                // not matter. A missing column throws before any row is read.
                val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "event_id")
                val _columnIndexOfEventPersonId: Int = getColumnIndexOrThrow(_stmt, "eventPersonId")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
                val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
                val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "jobTitle")
                val _columnIndexOfOrganization: Int = getColumnIndexOrThrow(_stmt, "organization")
                val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photoUrl")
                val _columnIndexOfSentRequest: Int = getColumnIndexOrThrow(_stmt, "sentRequest")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCommunityId: Int = getColumnIndexOrThrow(_stmt, "communityId")
                val _columnIndexOfConnectionRequestDate: Int = getColumnIndexOrThrow(_stmt, "connection_request_date")
                val _result: MutableList<PendingEventPersonConnectionRequest> = mutableListOf()
                while (_stmt.step()) {
                    // If the stored date is NULL, or Converters returns null for it, error throws
                    // IllegalStateException and the whole emission fails instead of skipping the
                    // row.
                    val _tmpConnectionRequestDate: ZonedDateTime =
                        Converters.stringToDateTime(_stmt.textOrNull(_columnIndexOfConnectionRequestDate))
                            ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                    // sentRequest is stored as an integer and reads as true for any non-zero
                    // value, e.g. 1 gives true and 0 gives false.
                    _result.add(
                        PendingEventPersonConnectionRequest(
                            eventId = _stmt.getText(_columnIndexOfEventId),
                            eventPersonId = _stmt.getText(_columnIndexOfEventPersonId),
                            userId = _stmt.getText(_columnIndexOfUserId),
                            firstName = _stmt.getText(_columnIndexOfFirstName),
                            lastName = _stmt.getText(_columnIndexOfLastName),
                            jobTitle = _stmt.textOrNull(_columnIndexOfJobTitle),
                            organization = _stmt.textOrNull(_columnIndexOfOrganization),
                            photoUrl = _stmt.textOrNull(_columnIndexOfPhotoUrl),
                            sentRequest = _stmt.getLong(_columnIndexOfSentRequest).toInt() != 0,
                            type = _stmt.textOrNull(_columnIndexOfType),
                            communityId = _stmt.getText(_columnIndexOfCommunityId),
                            connectionRequestDate = _tmpConnectionRequestDate,
                        )
                    )
                }
                // Rows arrive oldest request first because of the ORDER BY. An event with no
                // requests yields an empty list.
                _result
            }
        }
    }

    override suspend fun deleteByEventId(eventId: String) {
        val _sql: String = "DELETE FROM pending_connection_request WHERE event_id = ?"
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                _stmt.bindText(1, eventId)
                // A single step runs the DELETE, and no result rows are read.
                _stmt.step()
            }
        }
    }

    override fun observeRequestCount(eventId: String): Flow<Int> {
        val _sql: String = "SELECT COUNT(*) FROM pending_connection_request WHERE event_id = ?"
        return createFlow(__db, false, arrayOf("pending_connection_request")) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                _stmt.bindText(1, eventId)
                // COUNT(*) yields one row even when nothing matches, so an event with no requests
                // emits 0 from the column itself.
                if (_stmt.step()) _stmt.getLong(0).toInt() else 0
            }
        }
    }

    override suspend fun deleteByEventPersonIds(eventPersonIds: List<String>, eventId: String) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM pending_connection_request WHERE event_id = ? AND eventPersonId IN (")
        // The person-id placeholders come after the event id, so the i-th id binds at index i + 2.
        // For example, ids [a, b] give "IN (?,?)" with eventId at 1, a at 2 and b at 3.
        appendPlaceholders(_stringBuilder, eventPersonIds.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                _stmt.bindText(1, eventId)
                eventPersonIds.forEachIndexed { i, id -> _stmt.bindText(i + 2, id) }
                _stmt.step()
            }
        }
    }

    /**
     * Removes every row, whatever its event, and wakes every observing flow.
     */
    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM pending_connection_request"
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt -> _stmt.step() }
        }
    }

    override suspend fun upsert(requests: List<PendingEventPersonConnectionRequest>, eventId: String) {
        // super.upsert is the interface's default body. Running it here puts the DAO calls it
        // makes in one transaction, so they commit or roll back together.
        performInTransactionSuspending(__db) {
            super.upsert(requests, eventId)
        }
    }

    /**
     * Nullable columns go through this check so that a NULL becomes null. Columns the entity
     * requires are read with getText directly.
     */
    private fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

    companion object {
        /**
         * The entity's converters are called statically, so no converter class is required.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
