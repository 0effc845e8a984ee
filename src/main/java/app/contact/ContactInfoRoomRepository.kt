package app.contact

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.k_2
import io.reactivex.rxjava3.core.Maybe
import z8.d_2

class ContactInfoRoomRepository(
    private val database: RoomDatabase,
) : ContactInfoRepository {
    private val insertAdapter: EntityInsertAdapter<ContactInfo> = object : EntityInsertAdapter<ContactInfo>() {
        protected override fun createQuery(): kotlin.String {
            return "INSERT OR REPLACE INTO `contact_info` (`id`,`rating`,`note`) VALUES (?,?,?)"
        }

        protected override fun bind(statement: d_2, entity: ContactInfo) {
            statement.w0(1, entity.id)
            if (entity.rating == null) {
                statement.R(2)
            } else {
                statement.h(2, entity.rating)
            }
            if (entity.note == null) {
                statement.R(3)
            } else {
                statement.w0(3, entity.note)
            }
        }
    }

    private val deleteAdapter: EntityDeleteOrUpdateAdapter<ContactInfo> = object : EntityDeleteOrUpdateAdapter<ContactInfo>() {
        protected override fun createQuery(): kotlin.String {
            return "DELETE FROM `contact_info` WHERE `id` = ?"
        }

        protected override fun bind(statement: d_2, entity: ContactInfo) {
            statement.w0(1, entity.id)
        }
    }

    override suspend fun insert(info: ContactInfo) {
        androidx.room.util.b_2.f(database, false, true) { _connection ->
            insertAdapter.d(_connection, info)
        }
    }

    override suspend fun delete(info: ContactInfo) {
        androidx.room.util.b_2.f(database, false, true) { _connection ->
            deleteAdapter.handle(_connection, info)
        }
    }

    override suspend fun getById(id: String): ContactInfo? = androidx.room.util.b_2.f(
        database,
        true,
        false
    ) { _connection ->
        val _sql: String = "SELECT * from contact_info WHERE id=?"
        val _stmt: d_2 = _connection.X2(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.w0(_argIndex, id)
            val _columnIndexOfId: Int = k_2.c(_stmt, "id")
            val _columnIndexOfRating: Int = k_2.c(_stmt, "rating")
            val _columnIndexOfNote: Int = k_2.c(_stmt, "note")
            val _result: ContactInfo?
            if (_stmt.T2()) {
                val _tmpId: kotlin.String
                _tmpId = _stmt.n2(_columnIndexOfId)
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
                    _tmpNote = _stmt.n2(_columnIndexOfNote)
                }
                _result = ContactInfo(_tmpId,_tmpRating,_tmpNote)
            } else {
                _result = null
            }
            return@f _result
        } finally {
            _stmt.close()
        }
    }

    override fun getAll(): Maybe<List<ContactInfo>> = androidx.room.rxjava3.b_2.c(
        database,
        true,
        false
    ) { _connection ->
        val _sql: String = "SELECT * from contact_info"
        val _stmt: d_2 = _connection.X2(_sql)
        try {
            val _columnIndexOfId: Int = k_2.c(_stmt, "id")
            val _columnIndexOfRating: Int = k_2.c(_stmt, "rating")
            val _columnIndexOfNote: Int = k_2.c(_stmt, "note")
            val _result: MutableList<ContactInfo> = mutableListOf<ContactInfo>()
            while (_stmt.T2()) {
                val _item: ContactInfo
                val _tmpId: kotlin.String
                _tmpId = _stmt.n2(_columnIndexOfId)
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
                    _tmpNote = _stmt.n2(_columnIndexOfNote)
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
        androidx.room.util.b_2.f(database, false, true) { _connection ->
            val _sql: String = "DELETE FROM contact_info"
            val _stmt: d_2 = _connection.X2(_sql)
            try {
                _stmt.T2()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): kotlin.collections.List<kotlin.reflect.KClass<*>> = kotlin.collections.emptyList()
    }
}
