/*
 * Stores ContactInfo rows in the contact_info table of a Room database, behind
 * ContactInfoRepository. Two adapters turn an entity into bound INSERT and DELETE statements. The
 * suspend methods run their work through performSuspending on a connection: writes inside a
 * transaction, reads without one. getAll wraps its query in an RxJava Maybe instead. Each read
 * prepares a statement, resolves the id, rating and note column indexes, maps rows into
 * ContactInfo and closes the statement in a finally block.
 */
package app.contact

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.createMaybe
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.reactivex.rxjava3.core.Maybe

class ContactInfoRoomRepository(
    private val database: RoomDatabase,
) : ContactInfoRepository {
    private val insertAdapter: EntityInsertAdapter<ContactInfo> = object : EntityInsertAdapter<ContactInfo>() {
        protected override fun createQuery(): kotlin.String {
            // OR REPLACE makes an insert that hits a constraint conflict overwrite the existing
            // row instead of failing.
            return "INSERT OR REPLACE INTO `contact_info` (`id`,`rating`,`note`) VALUES (?,?,?)"
        }

        // Parameter positions 1 to 3 follow the column list in the query. A null rating or note is
        // bound as SQL NULL because bindDouble and bindText take non-null values.
        protected override fun bind(statement: SQLiteStatement, entity: ContactInfo) {
            statement.bindText(1, entity.id)
            if (entity.rating == null) {
                statement.bindNull(2)
            } else {
                statement.bindDouble(2, entity.rating)
            }
            if (entity.note == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, entity.note)
            }
        }
    }

    private val deleteAdapter: EntityDeleteOrUpdateAdapter<ContactInfo> = object : EntityDeleteOrUpdateAdapter<ContactInfo>() {
        protected override fun createQuery(): kotlin.String {
            return "DELETE FROM `contact_info` WHERE `id` = ?"
        }

        // Only the id is bound, so rows are matched by id alone and the entity's other fields are
        // ignored.
        protected override fun bind(statement: SQLiteStatement, entity: ContactInfo) {
            statement.bindText(1, entity.id)
        }
    }

    override suspend fun insert(info: ContactInfo) {
        // The two flags mark this as a write that runs inside a transaction.
        performSuspending(database, false, true) { _connection ->
            insertAdapter.insert(_connection, info)
        }
    }

    override suspend fun delete(info: ContactInfo) {
        // Deleting an id with no matching row changes nothing, and the affected-row count from
        // handle is discarded.
        performSuspending(database, false, true) { _connection ->
            deleteAdapter.handle(_connection, info)
        }
    }

    override suspend fun getById(id: String): ContactInfo? = performSuspending(
        database,
        true,
        false
    ) { _connection ->
        val _sql: String = "SELECT * from contact_info WHERE id=?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, id)
            // Column indexes are resolved by name from the SELECT * result, so a missing column
            // throws before any row is read.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
            val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
            val _result: ContactInfo?
            if (_stmt.step()) {
                val _tmpId: kotlin.String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpRating: kotlin.Double?
                if (_stmt.isNull(_columnIndexOfRating)) {
                    _tmpRating = null
                } else {
                    _tmpRating = _stmt.getDouble(_columnIndexOfRating)
                }
                val _tmpNote: kotlin.String?
                if (_stmt.isNull(_columnIndexOfNote)) {
                    _tmpNote = null
                } else {
                    _tmpNote = _stmt.getText(_columnIndexOfNote)
                }
                _result = ContactInfo(_tmpId,_tmpRating,_tmpNote)
            } else {
                _result = null
            }
            return@performSuspending _result
        } finally {
            // Closing in finally releases the statement whether mapping succeeds or throws.
            _stmt.close()
        }
    }

    /**
     * The block runs as a read-only query outside a transaction. It never returns null, so the
     * Maybe emits a list, which is empty when the table has no rows.
     */
    override fun getAll(): Maybe<List<ContactInfo>> = createMaybe(
        database,
        true,
        false
    ) { _connection ->
        val _sql: String = "SELECT * from contact_info"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
            val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
            val _result: MutableList<ContactInfo> = mutableListOf<ContactInfo>()
            // Each step advances one row until the result is exhausted. With no ORDER BY, the list
            // keeps whatever order SQLite returns.
            while (_stmt.step()) {
                val _item: ContactInfo
                val _tmpId: kotlin.String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpRating: kotlin.Double?
                if (_stmt.isNull(_columnIndexOfRating)) {
                    _tmpRating = null
                } else {
                    _tmpRating = _stmt.getDouble(_columnIndexOfRating)
                }
                val _tmpNote: kotlin.String?
                if (_stmt.isNull(_columnIndexOfNote)) {
                    _tmpNote = null
                } else {
                    _tmpNote = _stmt.getText(_columnIndexOfNote)
                }
                _item = ContactInfo(_tmpId,_tmpRating,_tmpNote)
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    override suspend fun deleteAll() {
        performSuspending(database, false, true) { _connection ->
            val _sql: String = "DELETE FROM contact_info"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A single step executes the DELETE, and the statement yields no rows to read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Empty because every column maps straight to text or real values without type converters.
         */
        public fun getRequiredConverters(): kotlin.collections.List<kotlin.reflect.KClass<*>> = kotlin.collections.emptyList()
    }
}
