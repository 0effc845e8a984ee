package com.dravono.apps.core.data.db.room.model.contacts.eventcontact

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface EventLevelContactDao {

    /**
     * REPLACE overwrites any existing row that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(contacts: List<EventLevelContact>)

    @Query("DELETE FROM event_contact where id in (:ids) and eventId = (:eventId)")
    suspend fun deleteByIds(ids: List<String>, eventId: String)

    @Query("DELETE FROM event_contact")
    suspend fun deleteAll()

    @Query("DELETE FROM event_contact WHERE eventId = :eventId")
    suspend fun deleteByEventId(eventId: String)

    @Query("SELECT * FROM event_contact WHERE eventId = :eventId")
    fun observeByEventId(eventId: String): Flow<List<EventLevelContact>>

    /**
     * The given contacts replace the event's rows (a contact no longer given is dropped); delete
     * and insert run in one transaction, so observers never see the rows missing between the two
     * steps. An empty list leaves the event without contacts.
     */
    @Transaction
    suspend fun upsert(contacts: List<EventLevelContact>, eventId: String) {
        deleteByEventId(eventId)
        insertAll(contacts)
    }
}
