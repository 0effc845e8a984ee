/*
 * Reads and writes offline qualification entities in the offline_qualification_forms table, keyed
 * by event id. Inserts go through the insert adapter, which encodes the member list as JSON with
 * the companion's Json and the time through Converters. Reads decode both the same way, and
 * deletes remove rows by event id. Every operation runs through performSuspending on the injected
 * database.
 */
package qualification

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.qualification.OfflineLeadFormsDao
import app.qualification.OfflineQualificationEntity
import com.dravono.apps.core.data.db.room.Converters
import kotlin.reflect.KClass
import kotlinx.serialization.json.Json

/**
 * Room implementation of [OfflineLeadFormsDao] (the name AppDatabase_Impl builds it under) on the
 * `offline_qualification_forms` table: the forms are stored as JSON text, the time as ISO text.
 */
class ContactInfoSynchronizationEnqueuer(
    private val __db: RoomDatabase,
) : OfflineLeadFormsDao {
    /**
     * With INSERT OR REPLACE, a row that conflicts on a table constraint is replaced instead of
     * making the insert fail.
     */
    private val __insertAdapterOfOfflineQualificationEntity = object : EntityInsertAdapter<OfflineQualificationEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `offline_qualification_forms` (`event_id`,`exhibitor_members`,`added_datetime`) VALUES (?,?,?)"

        // Bind indexes start at 1 and follow the column order in createQuery.
        override fun bind(statement: SQLiteStatement, entity: OfflineQualificationEntity) {
            statement.bindText(1, entity.eventId)
            statement.bindText(2, json.encodeToString(QualificationFormList.serializer(), entity.bravano))
            // requireNotNull throws if the converter turns the time into null.
            statement.bindText(3, requireNotNull(Converters.dateTimeToString(entity.updatedAt)))
        }
    }

    /**
     * The read-only flag is true and the transaction flag false, as this only queries.
     */
    override suspend fun findByEventId(eventId: String): OfflineQualificationEntity? =
        performSuspending(__db, true, false) { _connection ->
            _connection.prepare("SELECT * FROM offline_qualification_forms WHERE event_id = ?").use { _stmt ->
                _stmt.bindText(1, eventId)
                // Each lookup throws if the named column is missing from the result.
                val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "event_id")
                val _columnIndexOfExhibitorMembers: Int = getColumnIndexOrThrow(_stmt, "exhibitor_members")
                val _columnIndexOfAddedDatetime: Int = getColumnIndexOrThrow(_stmt, "added_datetime")
                // Only the first matching row is read; when step returns false there is no row and
                // the result is null.
                if (_stmt.step()) {
                    // A stored time that converts to null raises an IllegalStateException through
                    // error.
                    OfflineQualificationEntity(
                        eventId = _stmt.getText(_columnIndexOfEventId),
                        bravano = json.decodeFromString(QualificationFormList.serializer(), _stmt.getText(_columnIndexOfExhibitorMembers)),
                        updatedAt = Converters.stringToDateTime(_stmt.getText(_columnIndexOfAddedDatetime))
                            ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL."),
                    )
                } else {
                    null
                }
            }
        }

    /**
     * Writes run as not read-only and inside a transaction.
     */
    override suspend fun insertQualificationForms(entity: OfflineQualificationEntity) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfOfflineQualificationEntity.insert(_connection, entity)
        }
    }

    override suspend fun deleteQualificationForms(eventId: String) {
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare("DELETE FROM offline_qualification_forms WHERE event_id = ?").use { _stmt ->
                _stmt.bindText(1, eventId)
                // One step runs the delete; an event id with no row leaves the table unchanged.
                _stmt.step()
            }
        }
    }

    companion object {
        /**
         * ignoreUnknownKeys lets stored JSON with fields the current classes lack still decode.
         */
        private val json = Json { ignoreUnknownKeys = true }

        /** The converters are called statically, so no converter class is required. */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
