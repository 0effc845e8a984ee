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

    @Query("DELETE FROM regular_contact WHERE preferredEventId = :preferredEventId")
    suspend fun deleteByPreferredEventId(preferredEventId: String)

    @Query("SELECT * FROM regular_contact WHERE preferredEventId = :eventId")
    fun observeByEventId(eventId: String): Flow<List<RegularContact>>

    /**
     * Emits rows for every preferredEventId and re-emits whenever the table changes.
     */
    @Query("SELECT * FROM regular_contact")
    fun observeAll(): Flow<List<RegularContact>>

    /**
     * The given contacts replace the rows of the preferredEventId (a contact no longer given is
     * dropped), deleted then inserted in one transaction. A null preferredEventId is matched as an
     * empty string, so the delete only reaches rows stored with an empty preferredEventId.
     */
    @Transaction
    suspend fun upsert(regularContacts: List<RegularContact>, preferredEventId: String?) {
        deleteByPreferredEventId(preferredEventId ?: "")
        insertAll(regularContacts)
    }
}
