package answer

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.rxjava3.createCompletable
import androidx.room.rxjava3.createFlowable
import androidx.room.rxjava3.createSingle
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.dravono.apps.core.data.db.room.Converters
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.time.ZonedDateTime
import java.util.ArrayList
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
@Generated(
    value = ["androidx.room.RoomProcessor"],
)
class PrisaRioDaoImpl(
    __db: RoomDatabase,
) : PrisaRioDao {
    private val qualificationConverter: CommonConnectionsSection = CommonConnectionsSection()

    private val __db: RoomDatabase

    private val __insertAdapterOfPrisaRio: EntityInsertAdapter<PrisaRio>

    private val __deleteAdapterOfPrisaRio: EntityDeleteOrUpdateAdapter<PrisaRio>
    init {
        this.__db = __db
        this.__insertAdapterOfPrisaRio = object : EntityInsertAdapter<PrisaRio>() {
            // An id of 0 is stored as NULL so that SQLite assigns a new row id.
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `PrisaRio` (`id`,`content`,`timestamp`,`eventId`,`eventName`,`note`,`isValid`,`isSynchronized`,`userId`,`errorCode`,`rating`,`qualification_answers`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: PrisaRio) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.content)
                val _tmp: String? = Converters.dateTimeToString(entity.timestamp)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp)
                }
                statement.bindText(4, entity.eventId)
                val _tmpEventName: String? = entity.eventName
                if (_tmpEventName == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpEventName)
                }
                val _tmpNote: String? = entity.note
                if (_tmpNote == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpNote)
                }
                val _tmp_1: Int = if (entity.isValid) 1 else 0
                statement.bindLong(7, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.isSynchronized) 1 else 0
                statement.bindLong(8, _tmp_2.toLong())
                val _tmpUserId: String? = entity.userId
                if (_tmpUserId == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpUserId)
                }
                val _tmp_3: String? = Converters.kindToString(entity.errorCode)
                if (_tmp_3 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmp_3)
                }
                val _tmpRating: Double? = entity.rating
                if (_tmpRating == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindDouble(11, _tmpRating)
                }
                val _tmp_4: String? = qualificationConverter.convertToString(entity.qualification)
                if (_tmp_4 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmp_4)
                }
            }
        }
        this.__deleteAdapterOfPrisaRio = object : EntityDeleteOrUpdateAdapter<PrisaRio>() {
            protected override fun createQuery(): String = "DELETE FROM `PrisaRio` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: PrisaRio) {
                statement.bindLong(1, entity.id)
            }
        }
    }

    public override suspend fun findById(id: Long): PrisaRio? {
        val _sql: String = "SELECT * FROM prisario WHERE prisario.id=?"
        return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
                val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
                val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
                val _columnIndexOfIsValid: Int = getColumnIndexOrThrow(_stmt, "isValid")
                val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
                val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
                val _columnIndexOfQualificationAnswers: Int = getColumnIndexOrThrow(_stmt, "qualification_answers")
                val _result: PrisaRio?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpContent: String
                    _tmpContent = _stmt.getText(_columnIndexOfContent)
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfTimestamp)
                    }
                    val _tmpTimestamp: ZonedDateTime =
                            Converters.stringToDateTime(_tmp)
                                    ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                    val _tmpEventId: String
                    _tmpEventId = _stmt.getText(_columnIndexOfEventId)
                    val _tmpEventName: String?
                    if (_stmt.isNull(_columnIndexOfEventName)) {
                        _tmpEventName = null
                    } else {
                        _tmpEventName = _stmt.getText(_columnIndexOfEventName)
                    }
                    val _tmpNote: String?
                    if (_stmt.isNull(_columnIndexOfNote)) {
                        _tmpNote = null
                    } else {
                        _tmpNote = _stmt.getText(_columnIndexOfNote)
                    }
                    val _tmpIsValid: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsValid).toInt()
                    _tmpIsValid = _tmp_1 != 0
                    val _tmpIsSynchronized: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
                    _tmpIsSynchronized = _tmp_2 != 0
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfErrorCode)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfErrorCode)
                    }
                    val _tmpErrorCode: ErrorCode2? = Converters.stringToKind(_tmp_3)
                    val _tmpRating: Double?
                    if (_stmt.isNull(_columnIndexOfRating)) {
                        _tmpRating = null
                    } else {
                        _tmpRating = _stmt.getDouble(_columnIndexOfRating)
                    }
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfQualificationAnswers)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfQualificationAnswers)
                    }
                    val _tmpQualification: OfflineAnswers? =
                            qualificationConverter.convertFromString(_tmp_4)
                    _result = PrisaRio(_tmpId,_tmpContent,_tmpTimestamp,_tmpEventId,_tmpEventName,_tmpNote,_tmpIsValid,_tmpIsSynchronized,_tmpUserId,_tmpErrorCode,_tmpRating,_tmpQualification)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun observeById(prisaRioId: Long): Flow<PrisaRio?> {
        val _sql: String = "SELECT * FROM prisario WHERE prisario.id=?"
        return createFlow(__db, false, arrayOf("prisario")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, prisaRioId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
                val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
                val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
                val _columnIndexOfIsValid: Int = getColumnIndexOrThrow(_stmt, "isValid")
                val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
                val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
                val _columnIndexOfQualificationAnswers: Int = getColumnIndexOrThrow(_stmt, "qualification_answers")
                val _result: PrisaRio?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpContent: String
                    _tmpContent = _stmt.getText(_columnIndexOfContent)
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfTimestamp)
                    }
                    val _tmpTimestamp: ZonedDateTime =
                            Converters.stringToDateTime(_tmp)
                                    ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                    val _tmpEventId: String
                    _tmpEventId = _stmt.getText(_columnIndexOfEventId)
                    val _tmpEventName: String?
                    if (_stmt.isNull(_columnIndexOfEventName)) {
                        _tmpEventName = null
                    } else {
                        _tmpEventName = _stmt.getText(_columnIndexOfEventName)
                    }
                    val _tmpNote: String?
                    if (_stmt.isNull(_columnIndexOfNote)) {
                        _tmpNote = null
                    } else {
                        _tmpNote = _stmt.getText(_columnIndexOfNote)
                    }
                    val _tmpIsValid: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsValid).toInt()
                    _tmpIsValid = _tmp_1 != 0
                    val _tmpIsSynchronized: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
                    _tmpIsSynchronized = _tmp_2 != 0
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfErrorCode)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfErrorCode)
                    }
                    val _tmpErrorCode: ErrorCode2? = Converters.stringToKind(_tmp_3)
                    val _tmpRating: Double?
                    if (_stmt.isNull(_columnIndexOfRating)) {
                        _tmpRating = null
                    } else {
                        _tmpRating = _stmt.getDouble(_columnIndexOfRating)
                    }
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfQualificationAnswers)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfQualificationAnswers)
                    }
                    val _tmpQualification: OfflineAnswers? =
                            qualificationConverter.convertFromString(_tmp_4)
                    _result = PrisaRio(_tmpId,_tmpContent,_tmpTimestamp,_tmpEventId,_tmpEventName,_tmpNote,_tmpIsValid,_tmpIsSynchronized,_tmpUserId,_tmpErrorCode,_tmpRating,_tmpQualification)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteById(prisaRioId: Long) {
        val _sql: String = "DELETE FROM prisario WHERE id = ?"
        return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, prisaRioId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun insertSingle(scan: PrisaRio): Single<Long> {
        return createSingle(__db, false, true) { _connection: SQLiteConnection ->
            val _result: Long? = __insertAdapterOfPrisaRio.insertAndReturnId(_connection, scan)
            _result
        }
    }

    public override fun observeAll(): Flowable<List<PrisaRio>> {
        val _sql: String = "SELECT * FROM prisario"
        return createFlowable(__db, false, arrayOf("prisario")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
                val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
                val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
                val _columnIndexOfIsValid: Int = getColumnIndexOrThrow(_stmt, "isValid")
                val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
                val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
                val _columnIndexOfQualificationAnswers: Int = getColumnIndexOrThrow(_stmt, "qualification_answers")
                val _result: MutableList<PrisaRio> =
                        ArrayList<PrisaRio>()
                while (_stmt.step()) {
                    val _item: PrisaRio
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpContent: String
                    _tmpContent = _stmt.getText(_columnIndexOfContent)
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfTimestamp)
                    }
                    val _tmpTimestamp: ZonedDateTime =
                            Converters.stringToDateTime(_tmp)
                                    ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                    val _tmpEventId: String
                    _tmpEventId = _stmt.getText(_columnIndexOfEventId)
                    val _tmpEventName: String?
                    if (_stmt.isNull(_columnIndexOfEventName)) {
                        _tmpEventName = null
                    } else {
                        _tmpEventName = _stmt.getText(_columnIndexOfEventName)
                    }
                    val _tmpNote: String?
                    if (_stmt.isNull(_columnIndexOfNote)) {
                        _tmpNote = null
                    } else {
                        _tmpNote = _stmt.getText(_columnIndexOfNote)
                    }
                    val _tmpIsValid: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsValid).toInt()
                    _tmpIsValid = _tmp_1 != 0
                    val _tmpIsSynchronized: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
                    _tmpIsSynchronized = _tmp_2 != 0
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfErrorCode)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfErrorCode)
                    }
                    val _tmpErrorCode: ErrorCode2? = Converters.stringToKind(_tmp_3)
                    val _tmpRating: Double?
                    if (_stmt.isNull(_columnIndexOfRating)) {
                        _tmpRating = null
                    } else {
                        _tmpRating = _stmt.getDouble(_columnIndexOfRating)
                    }
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfQualificationAnswers)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfQualificationAnswers)
                    }
                    val _tmpQualification: OfflineAnswers? =
                            qualificationConverter.convertFromString(_tmp_4)
                    _item = PrisaRio(_tmpId,_tmpContent,_tmpTimestamp,_tmpEventId,_tmpEventName,_tmpNote,_tmpIsValid,_tmpIsSynchronized,_tmpUserId,_tmpErrorCode,_tmpRating,_tmpQualification)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun getAll(): Single<List<PrisaRio>> {
        val _sql: String = "SELECT * FROM prisario"
        return createSingle(__db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
                val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
                val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
                val _columnIndexOfIsValid: Int = getColumnIndexOrThrow(_stmt, "isValid")
                val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
                val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
                val _columnIndexOfQualificationAnswers: Int = getColumnIndexOrThrow(_stmt, "qualification_answers")
                val _result: MutableList<PrisaRio> =
                        ArrayList<PrisaRio>()
                while (_stmt.step()) {
                    val _item: PrisaRio
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpContent: String
                    _tmpContent = _stmt.getText(_columnIndexOfContent)
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfTimestamp)
                    }
                    val _tmpTimestamp: ZonedDateTime =
                            Converters.stringToDateTime(_tmp)
                                    ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                    val _tmpEventId: String
                    _tmpEventId = _stmt.getText(_columnIndexOfEventId)
                    val _tmpEventName: String?
                    if (_stmt.isNull(_columnIndexOfEventName)) {
                        _tmpEventName = null
                    } else {
                        _tmpEventName = _stmt.getText(_columnIndexOfEventName)
                    }
                    val _tmpNote: String?
                    if (_stmt.isNull(_columnIndexOfNote)) {
                        _tmpNote = null
                    } else {
                        _tmpNote = _stmt.getText(_columnIndexOfNote)
                    }
                    val _tmpIsValid: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsValid).toInt()
                    _tmpIsValid = _tmp_1 != 0
                    val _tmpIsSynchronized: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
                    _tmpIsSynchronized = _tmp_2 != 0
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfErrorCode)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfErrorCode)
                    }
                    val _tmpErrorCode: ErrorCode2? = Converters.stringToKind(_tmp_3)
                    val _tmpRating: Double?
                    if (_stmt.isNull(_columnIndexOfRating)) {
                        _tmpRating = null
                    } else {
                        _tmpRating = _stmt.getDouble(_columnIndexOfRating)
                    }
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfQualificationAnswers)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfQualificationAnswers)
                    }
                    val _tmpQualification: OfflineAnswers? =
                            qualificationConverter.convertFromString(_tmp_4)
                    _item = PrisaRio(_tmpId,_tmpContent,_tmpTimestamp,_tmpEventId,_tmpEventName,_tmpNote,_tmpIsValid,_tmpIsSynchronized,_tmpUserId,_tmpErrorCode,_tmpRating,_tmpQualification)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun deleteCompletable(scan: PrisaRio): Completable = createCompletable(__db, false, true) { _connection: SQLiteConnection ->
        __deleteAdapterOfPrisaRio.handle(_connection, scan)
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> {
            return emptyList()
        }
    }
}
