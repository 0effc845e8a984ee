/*
 * Room data access for the offline_qualification_forms table, with one row per event id. It reads,
 * stores or deletes one event's forms. Storing uses REPLACE, so saving forms again for an event
 * overwrites its earlier row.
 */
package app.qualification

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The qualification forms stored per event for offline lead qualification. */
@Dao
interface OfflineLeadFormsDao {
    /**
     * Returns null when no row exists for the event.
     */
    @Query("SELECT * FROM offline_qualification_forms WHERE event_id = :eventId")
    suspend fun findByEventId(eventId: String): OfflineQualificationEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQualificationForms(entity: OfflineQualificationEntity)

    /**
     * Deletes only that event's row; an event with no row leaves the table unchanged.
     */
    @Query("DELETE FROM offline_qualification_forms WHERE event_id = :eventId")
    suspend fun deleteQualificationForms(eventId: String)
}
