package com.dravono.apps.core.data.db.room.model.contacts.regularcontact

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface RegularContactDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(regularContacts: List<RegularContact>)

    @Query("DELETE FROM regular_contact where id in (:ids) and preferredEventId = (:preferredEventId)")
    suspend fun deleteByIds(ids: List<String>, preferredEventId: String)

    @Query("DELETE FROM regular_contact")
    suspend fun deleteAll()

    @Query("SELECT * FROM regular_contact WHERE preferredEventId = :eventId")
    fun observeByEventId(eventId: String): Flow<List<RegularContact>>

    /**
     * Emits rows for every preferredEventId and re-emits whenever the table changes.
     */
    @Query("SELECT * FROM regular_contact")
    fun observeAll(): Flow<List<RegularContact>>

    /**
     * Deletes then inserts in one transaction. A null preferredEventId is matched as an empty
     * string, so the delete only reaches rows stored with an empty preferredEventId.
     */
    @Transaction
    suspend fun upsert(regularContacts: List<RegularContact>, preferredEventId: String?) {
        val ids = regularContacts.map { it.contact.id }
        deleteByIds(ids, preferredEventId ?: "")
        insertAll(regularContacts)
    }
}
