package com.dravono.apps.core.data.db.room.model.contacts.regularcontact

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.contacts.model.Contact
import com.dravono.apps.core.data.db.room.Converters
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of [RegularContactDao] on the `regular_contact` table. Writes run in a transaction; the flows
 * re-query whenever the table changes.
 */
class RegularContactDaoImpl(
    private val __db: RoomDatabase,
) : RegularContactDao {
    private val __insertAdapterOfRegularContact: RegularContactInsertAdapter = RegularContactInsertAdapter()

    override suspend fun insertAll(regularContacts: List<RegularContact>) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfRegularContact.insert(_connection, regularContacts)
        }
    }

    override suspend fun deleteByIds(ids: List<String>, preferredEventId: String) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM regular_contact WHERE preferredEventId = ? AND id IN (")
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                _stmt.bindText(1, preferredEventId)
                ids.forEachIndexed { i, id -> _stmt.bindText(i + 2, id) }
                _stmt.step()
            }
        }
    }

    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM regular_contact"
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt -> _stmt.step() }
        }
    }

    override suspend fun deleteByPreferredEventId(preferredEventId: String) {
        val _sql: String = "DELETE FROM regular_contact WHERE preferredEventId = ?"
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                _stmt.bindText(1, preferredEventId)
                _stmt.step()
            }
        }
    }

    override fun observeByEventId(eventId: String): Flow<List<RegularContact>> {
        val _sql: String = "SELECT * FROM regular_contact WHERE preferredEventId = ?"
        return createFlow(__db, false, arrayOf("regular_contact")) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                _stmt.bindText(1, eventId)
                val _columnIndexOfPreferredEventId: Int = getColumnIndexOrThrow(_stmt, "preferredEventId")
                val _columnIndexOfEventPersonCommunityId: Int = getColumnIndexOrThrow(_stmt, "eventPersonCommunityId")
                val _columnIndexOfEventPersonEventId: Int = getColumnIndexOrThrow(_stmt, "eventPersonEventId")
                val _result: MutableList<RegularContact> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(
                        RegularContact(
                            contact = readContact(_stmt),
                            preferredEventId = _stmt.getText(_columnIndexOfPreferredEventId),
                            eventPersonCommunityId = _stmt.textOrNull(_columnIndexOfEventPersonCommunityId),
                            eventPersonEventId = _stmt.textOrNull(_columnIndexOfEventPersonEventId),
                        )
                    )
                }
                _result
            }
        }
    }

    override fun observeAll(): Flow<List<RegularContact>> {
        val _sql: String = "SELECT * FROM regular_contact"
        return createFlow(__db, false, arrayOf("regular_contact")) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfPreferredEventId: Int = getColumnIndexOrThrow(_stmt, "preferredEventId")
                val _columnIndexOfEventPersonCommunityId: Int = getColumnIndexOrThrow(_stmt, "eventPersonCommunityId")
                val _columnIndexOfEventPersonEventId: Int = getColumnIndexOrThrow(_stmt, "eventPersonEventId")
                val _result: MutableList<RegularContact> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(
                        RegularContact(
                            contact = readContact(_stmt),
                            preferredEventId = _stmt.getText(_columnIndexOfPreferredEventId),
                            eventPersonCommunityId = _stmt.textOrNull(_columnIndexOfEventPersonCommunityId),
                            eventPersonEventId = _stmt.textOrNull(_columnIndexOfEventPersonEventId),
                        )
                    )
                }
                _result
            }
        }
    }

    override suspend fun upsert(regularContacts: List<RegularContact>, preferredEventId: String?) {
        performInTransactionSuspending(__db) {
            super.upsert(regularContacts, preferredEventId)
        }
    }

    /**
     * Reads the embedded Contact columns of the current row. A null or unknown type throws, as the
     * column backs a non-null property.
     */
    private fun readContact(stmt: SQLiteStatement): Contact {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(stmt, "userId")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(stmt, "lastName")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(stmt, "position")
        val _columnIndexOfCompany: Int = getColumnIndexOrThrow(stmt, "company")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(stmt, "image")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(stmt, "status")
        val _columnIndexOfConnected: Int = getColumnIndexOrThrow(stmt, "connected")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(stmt, "type")
        return Contact(
            id = stmt.getText(_columnIndexOfId),
            userId = stmt.textOrNull(_columnIndexOfUserId),
            firstName = stmt.getText(_columnIndexOfFirstName),
            lastName = stmt.getText(_columnIndexOfLastName),
            position = stmt.textOrNull(_columnIndexOfPosition),
            company = stmt.textOrNull(_columnIndexOfCompany),
            image = stmt.textOrNull(_columnIndexOfImage),
            status = Converters.stringToConnection(stmt.textOrNull(_columnIndexOfStatus)),
            connected = Converters.stringToDateTime(stmt.textOrNull(_columnIndexOfConnected)),
            type = Converters.stringToContactType(stmt.textOrNull(_columnIndexOfType))
                ?: error("Expected NON-NULL 'app.contacts.ContactKind', but it was NULL."),
        )
    }

    private fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

    companion object {
        /**
         * The entity's converters are called statically, so no converter class is required.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
