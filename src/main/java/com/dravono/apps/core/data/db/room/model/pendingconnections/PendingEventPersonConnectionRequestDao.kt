package com.dravono.apps.core.data.db.room.model.pendingconnections

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface PendingEventPersonConnectionRequestDao {
    /**
     * A row with the same event and person key replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(requests: List<PendingEventPersonConnectionRequest>)

    /**
     * Oldest request first.
     */
    @Query("SELECT * FROM pending_connection_request WHERE event_id = :eventId ORDER BY connection_request_date ASC")
    fun observeRequests(eventId: String): Flow<List<PendingEventPersonConnectionRequest>>

    @Query("SELECT COUNT(*) FROM pending_connection_request WHERE event_id = :eventId")
    fun observeRequestCount(eventId: String): Flow<Int>

    @Query("DELETE FROM pending_connection_request WHERE event_id = :eventId AND eventPersonId IN (:eventPersonIds)")
    suspend fun deleteByEventPersonIds(eventPersonIds: List<String>, eventId: String)

    @Query("DELETE FROM pending_connection_request")
    suspend fun deleteAll()

    @Query("DELETE FROM pending_connection_request WHERE event_id = :eventId")
    suspend fun deleteByEventId(eventId: String)

    /**
     * The given requests replace the event's rows (a request no longer given, answered, is
     * dropped). Delete and insert run in one transaction, so observers never see a half-applied
     * batch. The delete uses the eventId argument, not each row's own event_id.
     */
    @Transaction
    suspend fun upsert(requests: List<PendingEventPersonConnectionRequest>, eventId: String) {
        deleteByEventId(eventId)
        insert(requests)
    }
}
